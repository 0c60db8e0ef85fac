/*
 * Maps start and finish style enums to enter and exit animation resource ids, and wraps the start
 * pair in ActivityOptionsCompat for launching an Activity. Three two-element arrays, filled once
 * in the static initializer, hold the ids. Each getter picks an array by style and an index into
 * it, and a null style falls back to COMMON.
 */
package app.anim;

import android.content.Context;
import android.view.View;

import com.jalvovik.core.R;
import com.jalvovik.core.mvp.FinishStyle;
import com.jalvovik.core.mvp.StartStyle;

import androidx.core.app.ActivityOptionsCompat;

/**
 * Activity跳转动画Wrapper
 */
public class TransitionAnimations {


    /**
     * Across all three arrays, index 0 holds the enter animation and index 1 the exit animation,
     * which the getters below rely on.
     */
    public static final int[] forwardAnims = new int[2];
    public static final int[] backAnims = new int[2];
    public static final int[] homeAnims = new int[2];

    static {
        {
            forwardAnims[0] = R.anim.slide_in_from_left;
            forwardAnims[1] = R.anim.slide_out_to_right;
        }
        {
            backAnims[0] = R.anim.slide_in_from_right;
            backAnims[1] = R.anim.slide_out_to_left;
        }
        {
            homeAnims[0] = R.anim.home_enter;
            homeAnims[1] = R.anim.home_exit;
        }
    }

    /**
     * 跳转动画
     *
     * @param startStyle 跳转动画样式
     * @return 跳转动画Options
     */
    public static ActivityOptionsCompat makeStartOptionsFromView(View view, StartStyle startStyle) {
        // Only the view's Context is used; the view plays no other part in the animation.
        return makeStartOptions(view.getContext(), startStyle);
    }

    /**
     * 跳转动画
     *
     * @param context    Context
     * @param startStyle 跳转动画样式
     * @return 跳转动画Options
     */
    public static ActivityOptionsCompat makeStartOptions(Context context, StartStyle startStyle) {
        // The ids come from getStartEnterAnim and getStartExitAnim, so a null style gets the
        // COMMON pair here too.
        return ActivityOptionsCompat.makeCustomAnimation(context, getStartEnterAnim(startStyle), getStartExitAnim(startStyle));
    }

    /**
     * 获取finish Activity的进入动画Res
     *
     * @param finishStyle 动画样式
     * @return Anim Res
     */
    public static int getFinishEnterAnim(FinishStyle finishStyle) {
        // A null style recurses once with COMMON, which lands in the default branch.
        if (finishStyle == null) {
            return getFinishEnterAnim(FinishStyle.COMMON);
        }

        switch (finishStyle) {
            case HOME:
                return homeAnims[0];

            // Every style except HOME, including COMMON, gets forwardAnims[0], the same id a
            // REVERSE start uses.
            default:
                return forwardAnims[0];
        }
    }

    /**
     * 获取finish Activity的退出动画Res
     *
     * @param finishStyle 动画样式
     * @return Anim Res
     */
    public static int getFinishExitAnim(FinishStyle finishStyle) {
        if (finishStyle == null) {
            return getFinishExitAnim(FinishStyle.COMMON);
        }

        switch (finishStyle) {
            case HOME:
                return homeAnims[1];

            default:
                return forwardAnims[1];
        }
    }

    /**
     * 获取Start Activity的跳入动画Res
     *
     * @param startStyle 动画样式
     * @return Anim Res
     */
    public static int getStartEnterAnim(StartStyle startStyle) {
        if (startStyle == null) {
            return getStartEnterAnim(StartStyle.COMMON);
        }

        switch (startStyle) {

            // Only REVERSE takes forwardAnims; COMMON and every other style fall to backAnims
            // below.
            case REVERSE:
                return forwardAnims[0];

            default:
                return backAnims[0];
        }
    }

    /**
     * 获取Start Activity的退出动画Res
     *
     * @param startStyle 动画样式
     * @return Anim Res
     */
    public static int getStartExitAnim(StartStyle startStyle) {
        // The same null fallback and branch choice as getStartEnterAnim, so enter and exit always
        // come from the same array.
        if (startStyle == null) {
            return getStartExitAnim(StartStyle.COMMON);
        }

        switch (startStyle) {
            case REVERSE:
                return forwardAnims[1];

            default:
                return backAnims[1];
        }
    }
}
