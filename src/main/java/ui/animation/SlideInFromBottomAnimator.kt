/*
 * Slides the view up from one measured height below its place to translationY 0 over 400 ms.
 * measuredHeight is read when this is called; an unmeasured view reads 0 and does not move.
 */
package ui.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideInFromBottomAnimator :
    ViewAnimation {

    override fun createAnimators(view: View): Array<Animator> {
        val slideIn = ObjectAnimator.ofFloat(
            view,
            "translationY",
            view.measuredHeight.toFloat(),
            0f
        ).apply {
            duration = 400L
            interpolator = DecelerateInterpolator(1.3f)
        }

        return arrayOf(slideIn)
    }
}
