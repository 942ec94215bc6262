/*
 * Pushes each float animation value to a CircularProgressBar and ignores values of any other type.
 * In indeterminate mode the value is passed to CircularProgressBar.b and also sets a rotation;
 * otherwise it sets the progress directly.
 */
package progress.listener

import android.animation.ValueAnimator
import com.mikhaellopez.circularprogressbar.CircularProgressBar

/**
 * Listener for CircularProgressBar
 */
class ProgressUpdateListener(
    private val progressBar: CircularProgressBar
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = (animation.animatedValue as? Float) ?: return

        // Indeterminate mode
        if (progressBar.indeterminateMode) {
            CircularProgressBar.b(progressBar, progress)
        } else {
            progressBar.setProgress(progress)
        }

        // Rotate by the progress angle in indeterminate mode
        if (progressBar.indeterminateMode) {
            // Maps progress 0..100 to degrees: 25 gives 90, and e(K) picks +90 or -90, offset from
            // 270 to 360 or 180.
            val angle = 360 * progress / 100
            val newAngle = if (progressBar.e(progressBar.K)) angle else -angle
            CircularProgressBar.c(progressBar, 270f + newAngle)
        }
    }
}
