/*
 * Shows a MaskView that highlights one target view and carries custom component views, then
 * removes it on the back key, on touch or on a direct call. A Configuration, the component array
 * and optional listeners are set first. showInGroup then builds the mask with createMaskView,
 * attaches it, and reports onShown either at once or after the enter animation. dismiss and
 * removeGuide detach the mask and call reset, which clears all of that state, so every later show
 * needs the setters called again. The overlay is also the mask's key and touch listener, so onKey
 * and onTouch read the same config and maskView fields.
 */
package com.jalvovik.core.widget.guideview;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class GuideOverlay implements View.OnKeyListener, View.OnTouchListener {
    /**
     * Minimum vertical travel in dp for a gesture to count as a slide up or down; it is converted
     * to pixels on each touch-up.
     */
    public static final int SLIDE_THRESHOLD_DP = 30;
    public Configuration config;
    public MaskView maskView;
    public GuideComponent[] customViews;
    public GuideBuilder.GuideListener callback;
    public GuideBuilder.OnSlideListener slideListener;
    public GuideBuilder.OnHighTargetClickListener highTargetClickListener;
    public boolean cancelable = true;

    /**
     * Position of the last ACTION_DOWN on the mask, -1 until the first press; the highlight click
     * test and the slide distance both use it rather than the lift position.
     */
    public float touchDownX = -1;
    public float touchDownY = -1;
    /**
     * Detaches the mask with no exit animation and without calling onDismiss; it does nothing when
     * there is no mask or the mask is not attached.
     */
    public void removeGuide() {
        if (null == maskView) {
            return;
        }
        ViewGroup parent = (ViewGroup) maskView.getParent();
        if (null == parent) {
            return;
        }
        parent.removeView(maskView);
        reset();
    }

    public void dismiss() {
        if (null == maskView) {
            return;
        }
        final ViewGroup parent = (ViewGroup) maskView.getParent();
        if (null == parent) {
            return;
        }
        // -1 means no exit animation; otherwise removal, onDismiss and reset all wait for the
        // animation to end, so the mask stays visible while it plays.
        if (config.exitAnim != -1) {
            Animation exitAnimation = AnimationUtils.loadAnimation(maskView.getContext(), config.exitAnim);
            exitAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    parent.removeView(maskView);
                    // onDismiss has to run before reset, because reset clears callback.
                    if (callback != null) {
                        callback.onDismiss();
                    }
                    reset();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            maskView.startAnimation(exitAnimation);
        } else {
            parent.removeView(maskView);
            if (callback != null) {
                callback.onDismiss();
            }
            reset();
        }
    }

    /**
     * Builds the mask but does not attach it. With no parent given it uses the activity's decor
     * view, and it passes that parent's position in the window to HighlightHelper.getViewAbsRect
     * so the highlight is placed relative to the parent. config and customViews are read without
     * null checks, so both must be set first.
     */
    public final MaskView createMaskView(Activity activity, ViewGroup parentView) {

        if (null == parentView) {
            ViewGroup ancestor = (ViewGroup) activity.getWindow().getDecorView();
            parentView = ancestor;
        }
        MaskView mMaskView = new MaskView(activity);
        mMaskView.setFullingColor(activity.getResources().getColor(config.maskColor));
        mMaskView.setFullingAlpha(config.alpha);
        mMaskView.setHighTargetGraphStyle(config.style);
        mMaskView.setHighTargetPaddingLeft(config.paddingLeft);
        mMaskView.setHighTargetPaddingTop(config.paddingTop);
        mMaskView.setHighTargetPaddingRight(config.paddingRight);
        mMaskView.setHighTargetPaddingBottom(config.paddingBottom);
        mMaskView.setHighTargetCornerRadius(config.cornerRadius);
        mMaskView.setBlurRadius(config.blurRadius);
        mMaskView.setShadowColor(config.shadowColor);
        mMaskView.setOnKeyListener(this);

        int offsetX = 0;
        int offsetY = 0;
        if (null != parentView) {
            int[] location = new int[2];
            parentView.getLocationInWindow(location);
            offsetX = location[0];
            offsetY = location[1];
        }
        // A direct view reference takes precedence over targetId; if neither yields a view, no
        // highlight rectangle is set.
        if (config.targetView != null) {
            mMaskView.setHighlightRect(HighlightHelper.getViewAbsRect(config.targetView, offsetX, offsetY));
        } else {
            View target = activity.findViewById(config.targetId);
            if (target != null) {
                mMaskView.setHighlightRect(HighlightHelper.getViewAbsRect(target, offsetX, offsetY));
            }
        }
        // With notClickable the mask gets no touch listener, so onTouch never runs and touches
        // cannot dismiss it.
        if (config.notClickable) {
            mMaskView.setClickable(false);
        } else {
            mMaskView.setOnTouchListener(GuideOverlay.this);
        }
        for (GuideComponent component : customViews) {
            mMaskView.addView(HighlightHelper.componentToView(activity.getLayoutInflater(), component));
        }
        return mMaskView;
    }

    /**
     * Clears the config, components and listeners and drops the mask's child views. It
     * dereferences maskView, so callers check that it is non-null first, as removeGuide and
     * dismiss do.
     */
    public final void reset() {
        config = null;
        customViews = null;
        callback = null;
        slideListener = null;
        highTargetClickListener = null;
        maskView.removeAllViews();
        maskView = null;
    }

    public void setCustomViews(GuideComponent[] customViews) {
        this.customViews = customViews;
    }

    public void setConfiguration(Configuration config) {
        this.config = config;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void show(Activity activity) {
        showInGroup(activity, null);
    }

    /**
     * Each call builds a new mask. The mask is attached only when config.targetView is set; a
     * guide configured only by targetId is built but never added, and onShown is then not called.
     */
    public void showInGroup(Activity activity, ViewGroup parentView) {
        maskView = createMaskView(activity, parentView);
        if (null == parentView) {
            parentView = (ViewGroup) activity.getWindow().getDecorView();
        }
        if (null == maskView.getParent() && config.targetView != null) {
            parentView.addView(maskView);
            // -1 means no enter animation, so onShown fires at once; otherwise it fires when the
            // animation ends.
            if (config.enterAnim != -1) {
                Animation animation = AnimationUtils.loadAnimation(activity, config.enterAnim);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (callback != null) {
                            callback.onShown();
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                maskView.startAnimation(animation);
            } else {
                if (callback != null) {
                    callback.onShown();
                }
            }
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acts only on release of the back key, so the press itself is not consumed; the null
        // check covers key events that arrive after reset.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (null != config && config.dismissOnBack) {
                    dismiss();
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = event.getX();
            touchDownY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // A click counts when the press started inside the highlight rectangle, wherever the
            // finger is lifted.
            if (highTargetClickListener != null && maskView.getHighlightRect().contains(touchDownX, touchDownY)) {
                highTargetClickListener.onHighTargetClick();
            }
            // If the threshold converts to 90 px, pressing at y=500 and lifting at y=400 travels
            // 100 px up and reports UP; lifting at y=450 reports neither direction.
            if (touchDownY - event.getY() > DensityUtil.dp2px(v.getContext(), SLIDE_THRESHOLD_DP)) {
                if (slideListener != null) {
                    slideListener.onSlide(GuideBuilder.SlideState.UP);
                }
            } else if (event.getY() - touchDownY > DensityUtil.dp2px(v.getContext(), SLIDE_THRESHOLD_DP)) {
                if (slideListener != null) {
                    slideListener.onSlide(GuideBuilder.SlideState.DOWN);
                }
            }
            // When dismissOnBack is set, any completed touch also dismisses the guide, after the
            // click and slide listeners have run.
            if (null != config && config.dismissOnBack) {
                dismiss();
            }
        }
        // Returning true consumes every touch, so views under the mask never receive it.
        return true;
    }

    public void setCallback(GuideBuilder.GuideListener callback) {
        this.callback = callback;
    }

    public void setOnHighTargetClickListener(GuideBuilder.OnHighTargetClickListener listener) {
        this.highTargetClickListener = listener;
    }

    public void setOnSlideListener(GuideBuilder.OnSlideListener listener) {
        this.slideListener = listener;
    }
}
