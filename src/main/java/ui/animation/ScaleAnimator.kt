/*
 * Builds two 300 ms decelerating animators that scale the view's X and Y from startScale (0.5 by
 * default) up to 1. Both use the same duration and interpolator, so they stay in step when played
 * together. With 0.5, the view starts at half its width and height around its pivot.
 */
package ui.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class ScaleAnimator @JvmOverloads constructor(private val startScale: Float = DEFAULT_START_SCALE) :
    ViewAnimation {

    override fun createAnimators(view: View): Array<Animator> {
        val scaleX = ObjectAnimator.ofFloat(
            view,
            "scaleX",
            startScale,
            1f
        ).apply {
            duration = 300L
            interpolator = DecelerateInterpolator()
        }

        val scaleY = ObjectAnimator.ofFloat(
            view,
            "scaleY",
            startScale,
            1f
        ).apply {
            duration = 300L
            interpolator = DecelerateInterpolator()
        }

        return arrayOf(scaleX, scaleY)
    }

    companion object {
        const val DEFAULT_START_SCALE = 0.5f
    }
}
