/*
 * Shows a focus indicator image centred on a chosen point and later hides it once focusing gives a
 * result. showAt moves the view through its RelativeLayout margins, shows the focusing image and
 * plays the focus animation. showSuccess and showFailure then queue a hide on a main-looper
 * Handler one second later. The disappear flag controls both the result image swap and that
 * delayed hide, while hide cancels every pending callback and hides at once.
 */
package com.jalvovik.Fedup.photos.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.jalvovik.Fedup.R;

public class FocusImageView extends AppCompatImageView {

    /**
     * Delay before the queued hideIfDisappearing runs after a focus result.
     */
    public static final long DISAPPEAR_DELAY_MS = 1000L;

    public int focusResId;
    public int successResId;
    public int failResId;

    /**
     * When false, the result calls keep the focusing image and the delayed hide leaves the view
     * visible.
     */
    public volatile boolean disappear;

    public Handler handler;
    public Animation focusAnimation;

    public FocusImageView(Context context) {
        super(context);
        init();
        focusResId = R.mipmap.photos_focus_focusing;
        successResId = R.mipmap.photos_focus_focused;
        failResId = R.mipmap.photos_focus_failed;
    }

    public FocusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

        // Each id falls back to the built-in image when its attribute is absent; the array is
        // recycled only after all three reads.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FocusImageView);
        focusResId = typedArray.getResourceId(R.styleable.FocusImageView_fiv_focus_image, R.mipmap.photos_focus_focusing);
        successResId = typedArray.getResourceId(R.styleable.FocusImageView_fiv_success_image, R.mipmap.photos_focus_focused);
        failResId = typedArray.getResourceId(R.styleable.FocusImageView_fiv_fail_image, R.mipmap.photos_focus_failed);
        typedArray.recycle();
    }

    private void init() {
        setVisibility(INVISIBLE);
        focusAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.photos_anim_focus);
        // Bound to the main looper, so the delayed hides run on the UI thread.
        handler = new Handler(Looper.getMainLooper());
    }

    private void setFocusResource(@DrawableRes int resId) {
        setImageResource(resId);
    }

    public void hide() {
        // Passing null removes every pending hide, so a hide queued by an earlier result cannot
        // fire after this.
        handler.removeCallbacksAndMessages(null);
        setVisibility(INVISIBLE);
    }

    public void showAt(Point point) {
        // The cast requires the parent to be a RelativeLayout. Half the measured size is
        // subtracted so the centre lands on the point: at (300, 400) with an 80x80 view the
        // margins become top 360 and left 260.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
        params.topMargin = point.y - getMeasuredHeight() / 2;
        params.leftMargin = point.x - getMeasuredWidth() / 2;
        setLayoutParams(params);

        setVisibility(VISIBLE);
        setFocusResource(focusResId);
        startAnimation(focusAnimation);
    }

    public void showSuccess() {
        if (disappear) {
            setFocusResource(successResId);
        }
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideIfDisappearing();
            }
        }, DISAPPEAR_DELAY_MS);

    }

    public void showFailure() {
        if (disappear) {
            setFocusResource(failResId);
        }
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideIfDisappearing();
            }
        }, DISAPPEAR_DELAY_MS);
    }

    public void setDisappear(boolean disappear) {
        this.disappear = disappear;
    }

    public final void hideIfDisappearing() {
        if (disappear) {
            setVisibility(INVISIBLE);
        }
    }
}
