/*
 * SimpleDialog is a popup on BasePopupWindow that places a caller's layout inside the fl_content
 * FrameLayout of the simple_dialog layout. Builder collects size, gravity, layout id,
 * dismiss-on-click and animations; build() applies the duration to both animations and returns an
 * anonymous subclass whose animation hooks return the builder's animations, while the base class
 * returns null for both. Dismissal runs through dismiss(boolean), which records animatedDismiss,
 * and onBeforeDismiss uses that flag to decide whether dismissCallback runs.
 */
package com.jalvovik.core.widget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;


import com.jalvovik.core.ResourceIds;

import androidx.annotation.LayoutRes;
import androidx.annotation.AnimRes;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class SimpleDialog extends BasePopupWindow implements View.OnClickListener {

    public Builder builder;

    public View contentView;
    public Runnable dismissCallback;
    /**
     * Holds the tryAnimate value of the last dismiss(boolean) call; false is what lets
     * onBeforeDismiss run the callback.
     */
    public boolean animatedDismiss;


    @Override
    public Animation onCreateShowAnimation() {
        return null;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return null;
    }

    /**
     * Whatever layout id is passed, the popup content becomes the simple_dialog layout.
     */
    @Override
    public void setContentView(int layoutInflaterResId) {
        super.setContentView(createPopupById(com.jalvovik.core.R.layout.simple_dialog));
    }


    /**
     * Returns the caller's inflated view, not the popup root; init reaches the root and its
     * fl_content through super.getContentView().
     */
    public View getContentView() {
        return contentView;
    }

    /**
     * Construction inflates right away, so the builder's layoutResId, which starts at 0, must be
     * set before build().
     */
    public SimpleDialog(Context context, Builder builder) {
        super(context);
        init(builder);
    }

    /**
     * Inflating with a null parent drops the root layout params from the XML; the builder's width,
     * height and gravity replace them, by default MATCH_PARENT by WRAP_CONTENT at BOTTOM.
     * dismissOnClick controls clicks on fl_content, outside touches and the back key together, and
     * builder is stored last because onClick reads it.
     */
    public final void init(Builder builder) {
        setContentView(createPopupById(ResourceIds.layout.simple_dialog));
        FrameLayout content = (FrameLayout) super.getContentView().findViewById(ResourceIds.id.fl_content);
        contentView = LayoutInflater.from(getContext()).inflate(Builder.getLayoutResId(builder), null, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(Builder.getWidth(builder), Builder.getHeight(builder), Builder.getGravity(builder));
        content.addView(contentView, params);

        content.setOnClickListener(this);
        setKeyboardAdaptive(true);
        setOutSideDismiss(Builder.getDismissOnClick(builder));
        setBackPressEnable(Builder.getDismissOnClick(builder));
        this.builder = builder;

    }

    public void onDismissStateChanged(boolean inAnimate) {

    }

    /**
     * The callback runs only when super.onBeforeDismiss() returns true and the last i() call had tryAnimate
     * false, which is the path through dismiss().
     */
    @Override
    public boolean onBeforeDismiss() {
        boolean handle = super.onBeforeDismiss();
        if (handle) {
            if (dismissCallback != null && !animatedDismiss) {
                dismissCallback.run();
                animatedDismiss = false;
            }
        }
        return handle;
    }

    /**
     * Replaces any earlier callback; null means nothing runs.
     */
    public void setDismissCallback(Runnable callback) {
        dismissCallback = callback;
    }

    public static class Builder {

        /**
         * In milliseconds, as Animation.setDuration takes them; build() applies it to both
         * animations.
         */
        public static final int DEFAULT_DURATION = 300;

        public int width;
        public int height;
        public int gravity;
        public int duration;
        public int layoutResId;
        public boolean dismissOnClick;
        public Animation dismissAnimation, showAnimation;
        public Context context;

        public static Builder create(Context context) {
            return new Builder(context);
        }

        public Builder(Context context) {
            this.context = context;
            width = ViewGroup.LayoutParams.MATCH_PARENT;
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
            duration = DEFAULT_DURATION;
            dismissOnClick = true;
            gravity = Gravity.BOTTOM;
            // Defaults slide the popup down out of view on dismiss and up from the bottom on show.
            dismissAnimation = AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
            showAnimation = AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public static int getGravity(Builder builder) {
            return builder.gravity;
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public static boolean getDismissOnClick(Builder builder) {
            return builder.dismissOnClick;
        }

        public static Animation getDismissAnimation(Builder builder) {
            return builder.dismissAnimation;
        }

        public static Animation getShowAnimation(Builder builder) {
            return builder.showAnimation;
        }


        public Builder setDismissOnClick(boolean dismissOnClick) {
            this.dismissOnClick = dismissOnClick;
            return this;
        }

        public static int getLayoutResId(Builder builder) {
            return builder.layoutResId;
        }

        /**
         * Animations loaded here keep their XML settings except duration, which build()
         * overwrites.
         */
        public Builder setAnimationResources(@AnimRes int dismissAnimationRes, @AnimRes int showAnimationRes) {
            dismissAnimation = AnimationUtils.loadAnimation(context, dismissAnimationRes);
            showAnimation = AnimationUtils.loadAnimation(context, showAnimationRes);
            return this;
        }

        public Builder setAnimations(Animation dismissAnimation, Animation showAnimation) {
            this.dismissAnimation = dismissAnimation;
            this.showAnimation = showAnimation;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public static int getWidth(Builder builder) {
            return builder.width;
        }

        public static int getHeight(Builder builder) {
            return builder.height;
        }

        public Builder setLayoutResId(@LayoutRes int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        /**
         * Each build() returns a new dialog, but dialogs built from one Builder share the same
         * Animation objects.
         */
        public SimpleDialog build() {
            dismissAnimation.setDuration(duration);
            showAnimation.setDuration(duration);
            return new SimpleDialog(context, this) {
                @Override
                public Animation onCreateShowAnimation() {
                    return Builder.getShowAnimation(Builder.this);
                }

                @Override
                public Animation onCreateDismissAnimation() {
                    return Builder.getDismissAnimation(Builder.this);
                }
            };
        }
    }

    public void show() {
        showAt(null);
    }

    public void showAt(View view) {
        // Nothing is shown when the activity is gone or finishing.
        Activity activity = getContext();
        if (activity == null || activity.isFinishing()) return;
        // When isShowing() is true, dismiss() runs first, which goes through dismiss(false).
        if (isShowing()) dismiss();
        // A non-null view is passed to showPopupWindow as the anchor; show() passes null for the
        // call without one.
        if (view != null) {
            showPopupWindow(view);
        } else {
            showPopupWindow();
        }
    }


    /**
     * super always receives true, so tryAnimate here only decides through animatedDismiss whether
     * onBeforeDismiss runs the callback.
     */
    @Override
    public void dismiss(boolean tryAnimate) {
        this.animatedDismiss = tryAnimate;
        super.dismiss(true);
    }

    @Override
    public void dismiss() {
        dismiss(false);
    }

    /**
     * Only clicks on fl_content itself reach this check, and they dismiss only when dismissOnClick
     * is set.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == com.jalvovik.core.R.id.fl_content) {
            if (Builder.getDismissOnClick(builder)) {
                dismiss();
            }
        }
    }
}
