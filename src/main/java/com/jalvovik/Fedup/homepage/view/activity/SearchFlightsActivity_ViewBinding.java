/*
 * Attaches debounced click listeners on two views of a search activity, both forwarding to
 * viewClick, and removes them on unbind. The one-argument constructor resolves views from the
 * activity's decor view; unbind is allowed once, and repeats throw IllegalStateException.
 */
package com.jalvovik.Fedup.homepage.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

import androidx.annotation.UiThread;

public final class SearchFlightsActivity_ViewBinding
        implements Unbinder {
    public SearchFlightsActivity target;
    public View clickView;
    public View topBackView;

    @UiThread
    public SearchFlightsActivity_ViewBinding(SearchFlightsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchFlightsActivity_ViewBinding(final SearchFlightsActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws with 'viewClick' in its message if the view is missing, so a layout
        // that lacks this id fails at bind time.
        view = Utils.findRequiredView(source, R.id.rl_top_back, "method 'viewClick'");
        this.topBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, 2131296833, "method 'viewClick'");
        this.clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Each listener is cleared before its field is nulled, so the views stop holding listeners
        // that capture the activity.
        if (target != null) {
            target = null;
            this.topBackView.setOnClickListener(null);
            this.topBackView = null;
            this.clickView.setOnClickListener(null);
            this.clickView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
