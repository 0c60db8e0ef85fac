/*
 * A Lottie view the user can drag around the screen. On release it slides horizontally to a side,
 * and a short press counts as a click. ACTION_DOWN cancels any running slide and records the raw
 * press point. ACTION_MOVE places the view with the finger at the correction offset, clamping only
 * vertically. ACTION_UP animates translationX and calls performClick when the movement stayed
 * under CLICK_SLOP. The screen bounds come from the two-argument constructor or the setters.
 */
package com.jalvovik.core.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MoveFloatButton extends com.airbnb.lottie.LottieAnimationView {

    /**
     * Raw-pixel movement per axis below which a press and release count as a click; for example,
     * moving 10 px right and 5 px down still clicks.
     */
    public static final float CLICK_SLOP = 18f;

    public int viewHeight;

    public int viewWidth;

    public float downRawX;

    public float downRawY;

    public int xCorrection = 0;
    public int yCorrection = 0;

    private boolean xCorrectionSet = false;
    private boolean yCorrectionSet = false;

    private ObjectAnimator snapAnimator;

    public int screenWidth = 0;
    public int screenHeight = 0;

    public MoveFloatButton(Context context) {
        super(context);
    }

    public MoveFloatButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) return;
        screenWidth = ScreenUtils.getAppScreenWidth();
        // The usable height leaves out 64pt converted to pixels, which raises the bottom clamp
        // used while dragging.
        screenHeight = ScreenUtils.getAppScreenHeight() - AutoSizeUtils.pt2px(getContext(), 64f);
        initScreenSize();
    }

    private void initScreenSize() {
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        viewWidth = getWidth();
        viewHeight = getHeight();
        // Unless set through the setters, half the view size keeps the finger at the button's
        // centre while dragging. Until the first draw both values are 0, so the drag is anchored
        // at the top-left corner.
        if (!xCorrectionSet) {
            xCorrection = viewWidth / 2;
        }
        if (!yCorrectionSet) {
            yCorrection = viewHeight / 2;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a running slide so that the drag starts from where the view currently is.
                clearAnimation();
                if (snapAnimator != null) {
                    snapAnimator.cancel();
                }
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                return true;

            case MotionEvent.ACTION_MOVE:
                float x = event.getRawX() - xCorrection;
                float y = event.getRawY() - yCorrection;

                // Clamps y between 0 and screenHeight minus the view height; with screenHeight
                // 1800 and a 200 px view, y ranges from 0 to 1600.
                if (y < 0) {
                    y = 0;
                } else if (y + viewHeight > screenHeight) {
                    y = screenHeight - viewHeight;
                }

                setY(y);
                setX(x);
                return true;

            case MotionEvent.ACTION_UP:
                float upRawX = event.getRawX();
                float upRawY = event.getRawY();

                float sideX = 0;
                float toX = 0;
                // The targets are translations, not absolute x. A target of 0 returns the view to
                // its layout position, and -screenWidth + viewWidth shifts it left by that amount.
                // For example, with a 1080 screen and a 160 view, a release at x 700 animates to
                // 0, while a release at 300 animates to -920.
                if (upRawX > screenWidth / 2) {//靠右吸附
                    sideX = 0;
                    toX = sideX;
                } else {//靠左吸附
                    sideX = -screenWidth + viewWidth;
                    toX = sideX;
                }
                snapAnimator = ObjectAnimator.ofFloat(this, "translationX", toX);
                snapAnimator.setDuration(250).start();

                if (Math.abs(upRawX - downRawX) < CLICK_SLOP && Math.abs(upRawY - downRawY) < CLICK_SLOP) {
                    performClick();
                }
                return true;

            default:
                break;
        }
        return super.onTouchEvent(event);

    }

    //设置屏幕最大宽度
    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    //设置屏幕最大高度
    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setxCorrection(int xCorrection) {
        this.xCorrection = xCorrection;
        this.xCorrectionSet = true;
    }

    public void setyCorrection(int yCorrection) {
        this.yCorrection = yCorrection;
        this.yCorrectionSet = true;
    }
}
