package com.jalvovik.core.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.jalvovik.core.ResourceIds;

import org.jetbrains.annotations.Nullable;

public final class CodeCountDownTimer extends CountDownTimer {

    @Nullable public TextView textView;

    /**
     * @param millisInFuture The number of millis in the future from the call
     *   to {@link #start()} until the countdown is done and {@link #onFinish()}
     *   is called.
     * @param countDownInterval The interval along the way to receive
     *   {@link #onTick(long)} callbacks.
     */
    public CodeCountDownTimer(long millisInFuture, long countDownInterval, @Nullable TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    /**
     * Cancels and drops the view, so later callbacks do nothing and the view is no longer held.
     */
    public final void release(){
        this.cancel();
        this.textView = null;
    }

    @Override
    public void onFinish() {
        if(textView != null) {
            textView.setEnabled(true);
            textView.setText(ResourceIds.string.reacquire);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if(textView != null) {
            textView.setEnabled(false);
            // Whole seconds, truncated: 59,500 ms left shows "(59)". The view stays disabled until
            // onFinish.
            textView.setText(textView.getContext().getString(ResourceIds.string.sent) + "(" + (millisUntilFinished / 1000) + ")");
        }
    }
}
