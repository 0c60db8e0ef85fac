/*
 * Connects four clickable views of PublishRoastActivity to its single viewClick handler. That
 * handler receives the clicked View, so it must tell the four views apart by id. Each view is
 * found as required, stored in a field and given a debouncing listener. unbind clears those
 * listeners and fields in the same order and throws if the bindings were already cleared.
 */
package com.jalvovik.Fedup.roast.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

/**
 * 吐槽
 */
public final class PublishRoastActivity_ViewBinding implements Unbinder {
    public PublishRoastActivity target;
    public View topBackView;
    public View labels;
    public View Airlines;
    public View fourthClick;

    @UiThread
    public PublishRoastActivity_ViewBinding(PublishRoastActivity activity) {
        // Searches the decor view, so setContentView must have run before this constructor.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public PublishRoastActivity_ViewBinding(final PublishRoastActivity target, View source) {
        this.target = target;
        // bound is reused for every lookup; the field assignment after each lookup is what keeps
        // each view reachable for unbind.
        View bound = Utils.findRequiredView(source, R.id.rl_top_back, "method 'viewClick'");
        this.topBackView = bound;
        // DebouncingOnClickListener uses one enabled flag shared by all such listeners and turns
        // it back on from a post to the main thread. A double tap, or taps on two bound views in
        // the same frame, therefore calls viewClick only once.
        bound.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // The lookups run in order: if one id is missing, findRequiredView throws, the views after
        // it are never bound, and the listeners already set stay in place.
        bound = Utils.findRequiredView(source, R.id.rlLabels, "method 'viewClick'");
        this.labels = bound;
        bound.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });


        bound = Utils.findRequiredView(source, R.id.rlAirlines, "method 'viewClick'");
        this.Airlines = bound;
        bound.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        bound = Utils.findRequiredView(source, 2131297747, "method 'viewClick'");
        this.fourthClick = bound;
        bound.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PublishRoastActivity target = this.target;
        // A null target means unbind already ran, and throwing makes a second unbind fail loudly
        // instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared before the views, so any later unbind call hits the check above.
            this.target = null;
            this.topBackView.setOnClickListener(null);
            this.topBackView = null;
            this.labels.setOnClickListener(null);
            this.labels = null;
            this.Airlines.setOnClickListener(null);
            this.Airlines = null;
            this.fourthClick.setOnClickListener(null);
            this.fourthClick = null;

        }
    }
}
