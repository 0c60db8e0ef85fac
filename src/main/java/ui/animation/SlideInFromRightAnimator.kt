/*
 * Slides the view in from one root-view width to the right to translationX 0 over 400 ms. The root
 * width is read at call time; if it is 0, the view does not move.
 */
package ui.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideInFromRightAnimator :
    ViewAnimation {

    override fun createAnimators(view: View): Array<Animator> {
        val slideIn = ObjectAnimator.ofFloat(
            view,
            "translationX",
            view.rootView.width.toFloat(),
            0f
        ).apply {
            duration = 400L
            interpolator = DecelerateInterpolator(1.8f)
        }

        return arrayOf(slideIn)
    }
}
