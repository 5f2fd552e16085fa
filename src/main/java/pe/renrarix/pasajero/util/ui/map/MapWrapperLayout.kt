/*
 * Forwards each touch reaching this frame layout to an optional drag listener, then continues
 * normal dispatch so the map still receives the gesture. It also holds the map instance for
 * private helpers that switch all map gestures off at once, or back on after a 50 ms delay.
 */
package pe.renrarix.pasajero.util.ui.map

import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout
import com.google.android.libraries.maps.GoogleMap

class MapWrapperLayout(context: Context) : FrameLayout(context) {

    /**
     * While this is null, touches are dispatched without any notification.
     */
    private var dragListener: CustomOnDragListener? = null
    private var googleMap: GoogleMap? = null

    // Reports every touch to the drag listener before normal dispatch
    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        // The listener is called even if a child later consumes the event, and it cannot stop
        // dispatch.
        dragListener?.onMapDrag(motionEvent)
        return super.dispatchTouchEvent(motionEvent)
    }

    fun setDragListener(dragListener: CustomOnDragListener?) {
        this.dragListener = dragListener
    }

    fun setGoogleMap(googleMap: GoogleMap) {
        this.googleMap = googleMap
    }

    private fun enableScrolling() {
        if (googleMap?.uiSettings?.isScrollGesturesEnabled == true) {
            // The re-enable is posted to the view's handler, so disableScrolling can cancel it if
            // it runs within the 50 ms.
            handler.postDelayed({ googleMap?.uiSettings?.setAllGesturesEnabled(true) }, 50)
        }
    }

    private fun disableScrolling() {
        // Cancels any pending re-enable before turning gestures off
        handler.removeCallbacksAndMessages(null)
        if (googleMap?.uiSettings?.isScrollGesturesEnabled == true) {
            googleMap?.uiSettings?.setAllGesturesEnabled(false)
        }
    }

}
