/*
 * Callback that the map wrapper calls with each touch event before the map handles it.
 */
package pe.renrarix.pasajero.util.ui.map

import android.view.MotionEvent

interface CustomOnDragListener {
    fun onMapDrag(event: MotionEvent?)
}
