/*
 * Binds two views of PublishSuccessActivity, each found by a literal id, to its onClick handler,
 * which must tell them apart by the View it receives. Binding happens once, in the constructor.
 * unbind detaches both listeners, drops the references and throws if it is called a second time.
 */
package com.jalvovik.Fedup.roast.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class PublishSuccessActivity_ViewBinding implements Unbinder {
    public PublishSuccessActivity target;
    public View firstClickView;
    public View secondClickView;

    @UiThread
    public PublishSuccessActivity_ViewBinding(PublishSuccessActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public PublishSuccessActivity_ViewBinding(final PublishSuccessActivity target, View view) {
        this.target = target;
        // This is a required lookup: if the layout lacks this id, construction fails at once with
        // an exception whose message names the method 'onClick'.
        View bound = Utils.findRequiredView(view, 2131297520, "method 'onClick'");
        this.firstClickView = bound;
        // The anonymous listener captures the final target parameter rather than the field, and it
        // forwards every click that debouncing lets through.
        bound.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        bound = Utils.findRequiredView(view, 2131297515, "method 'onClick'");
        this.secondClickView = bound;
        bound.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PublishSuccessActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target first marks the binding as cleared, so a repeated unbind throws
            // above.
            this.target = null;
            this.firstClickView.setOnClickListener(null);
            this.firstClickView = null;
            this.secondClickView.setOnClickListener(null);
            this.secondClickView = null;
        }
    }
}
