/*
 * An Animation that drives a CircularProgressBar's progress instead of moving a view.
 */
package pe.renrarix.pasajero.util.ui

import android.view.animation.Animation
import android.view.animation.Transformation
import com.mikhaellopez.circularprogressbar.CircularProgressBar

/**
 * Moves the bar's progress from start to end over the animation's duration.
 */
class CircularProgressBarAnimation(
    private val progressBar: CircularProgressBar,
    private val start: Int,
    private val end: Int
) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        super.applyTransformation(interpolatedTime, t)
        // Linear between the two ends: start 20 and end 80 at interpolatedTime 0.5 set 50.
        progressBar.progress = start + (end - start) * interpolatedTime
    }
}
