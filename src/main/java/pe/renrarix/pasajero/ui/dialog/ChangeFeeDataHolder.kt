package pe.renrarix.pasajero.ui.dialog

/**
 * Data holder for dialogs fragment
 */
data class ChangeFeeDataHolder (
        val currentFee: String,
        val originLatitude: Double,
        val originLongitude: Double,
        val destinationLatitude: Double,
        val destinationLongitude: Double
)
