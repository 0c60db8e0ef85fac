/*
 * Builds one 300 ms linear fade of the view's alpha from startAlpha (0 by default) to fully
 * opaque. For example, startAlpha 0.5 fades from half to full opacity.
 */
package ui.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class AlphaAnimator @JvmOverloads constructor(private val startAlpha: Float = DEFAULT_START_ALPHA) :
    ViewAnimation {

    override fun createAnimators(view: View): Array<Animator> {

        val alpha = ObjectAnimator.ofFloat(
            view,
            "alpha",
            startAlpha,
            1f
        ).apply {
            duration = 300L
            interpolator = LinearInterpolator()
        }

        return arrayOf(alpha)
    }

    companion object {
        const val DEFAULT_START_ALPHA = 0f
    }
}
