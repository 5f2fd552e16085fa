/*
 * Each call returns a new, unstarted animator that moves a value linearly from 0 to 1 over 1500
 * milliseconds.
 */
package pe.renrarix.core.ui.map

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator

object MapsUtil {
    fun markerAnimator(): ValueAnimator {
        val length = 1500
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = length.toLong()
        animator.interpolator = LinearInterpolator()

        return animator
    }
}
