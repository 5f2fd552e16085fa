/*
 * Holds the origin and destination selected on the search screen. It also supplies a map rectangle
 * used to bias place searches. That rectangle is chosen from the branch id in preference storage.
 * The getter re-evaluates idSucursal on every access, so a changed id takes effect on the next
 * read.
 */
package pe.renrarix.pasajero.ui.search

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import javax.inject.Inject
import pe.renrarix.core.base.BaseViewModel
import pe.renrarix.core.data.local.sp.PreferenceStorage
import pe.renrarix.core.model.Direction

class SearchDirectionViewModel @Inject constructor(
    private val preferenceStorage: PreferenceStorage
) : BaseViewModel() {

    /**
     * Both start empty and are filled by the activity from its intent extras.
     */
    val originDirectionDataEvent: MutableLiveData<Direction?> = MutableLiveData()
    val destinationDirectionDataEvent: MutableLiveData<Direction?> = MutableLiveData()

    companion object {
        // Each rectangle is given southwest corner first, then northeast corner. LatLngBounds
        // rejects a southwest latitude greater than the northeast latitude.
        private val BOUNDS_AREQUIPA = LatLngBounds(
            LatLng(-16.473055, -71.619015),
            LatLng(-16.352849, -71.445637)
        )
        private val BOUNDS_TACNA = LatLngBounds(
            LatLng(-18.119294, -70.357710),
            LatLng(-17.898241, -70.122020)
        )

        private val BOUNDS_CUSCO = LatLngBounds(
            LatLng(-13.594914, -72.043939),
            LatLng(-13.448029, -71.846700)
        )

        private val BOUNDS_LIMA = LatLngBounds(
            LatLng(-12.284966, -77.175313),
            LatLng(-11.799426, -76.812421)
        )
        private val BOUNDS_PUNO = LatLngBounds(
            LatLng(-15.909347, -70.055820),
            LatLng(-15.790109, -69.941670)
        )
    }

    val boundsToSearch: LatLngBounds
        get() = when (preferenceStorage.idSucursal) {
            2 -> BOUNDS_TACNA
            5 -> BOUNDS_PUNO
            8 -> BOUNDS_CUSCO
            4 -> BOUNDS_LIMA
            else -> BOUNDS_AREQUIPA
        }
}
