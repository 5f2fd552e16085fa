package pe.renrarix.pasajero.ui.search.autocomplete
