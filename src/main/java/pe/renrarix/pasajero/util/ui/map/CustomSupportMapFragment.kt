/*
 * Supplies a map fragment whose view is the map's own view placed inside a MapWrapperLayout, so a
 * drag listener sees touches first. The map instance and the listener are passed through to that
 * wrapper, so both setters have no effect until onCreateView has built it.
 */
package pe.renrarix.pasajero.util.ui.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.libraries.maps.GoogleMap
import com.google.android.libraries.maps.SupportMapFragment

class CustomSupportMapFragment: SupportMapFragment() {

    private var originalView: View? = null
    private var mapWrapperLayout: MapWrapperLayout? = null

    // Wraps the map view so touch events can be observed before the map handles them
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        originalView = super.onCreateView(inflater, container, savedInstanceState)
        // If context is null, no wrapper is created, addView is skipped and the fragment returns
        // null as its view.
        context?.let { mapWrapperLayout = MapWrapperLayout(it) }
        mapWrapperLayout?.addView(originalView)
        return mapWrapperLayout
    }

    fun setGoogleMap(googleMap: GoogleMap) {
        mapWrapperLayout?.setGoogleMap(googleMap)
    }

    fun setDragListener(dragListener: CustomOnDragListener?) {
        mapWrapperLayout?.setDragListener(dragListener)
    }

}
