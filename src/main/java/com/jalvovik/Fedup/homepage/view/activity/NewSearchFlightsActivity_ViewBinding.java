/*
 * Binds five clickable views of a flight search activity to its onClick method and releases them
 * again. Either constructor ends in the two-argument one, which looks each view up under source,
 * stores it in a field and attaches a debounced listener; unbind then clears the target, detaches
 * every listener and drops each view, and a second unbind throws because target is already null.
 */
package com.jalvovik.Fedup.homepage.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

import androidx.annotation.UiThread;

public final class NewSearchFlightsActivity_ViewBinding
        implements Unbinder {
    public NewSearchFlightsActivity target;
    public View inviteBackView;
    public View complaintView;
    public View secondClickView;
    public View goPublishView;
    public View firstClickView;

    @UiThread
    public NewSearchFlightsActivity_ViewBinding(NewSearchFlightsActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view has to
        // be in place already or the required-view lookups below will throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewSearchFlightsActivity_ViewBinding(final NewSearchFlightsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_invite_back, "method 'onClick'");
        this.inviteBackView = view;
        // The anonymous listener captures the final target parameter, not the field, so it keeps
        // calling target.onClick until unbind removes the listener itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, 2131297619, "method 'onClick'");
        this.firstClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, 2131296385, "method 'onClick'");
        this.secondClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go_publish, "method 'onClick'");
        this.goPublishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_complaint, "method 'onClick'");
        this.complaintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // A null target doubles as the unbound flag: the first call passes and nulls it, while a
        // repeated call falls through to the exception below.
        if (target != null) {
            target = null;
            this.inviteBackView.setOnClickListener(null);
            this.inviteBackView = null;
            this.firstClickView.setOnClickListener(null);
            this.firstClickView = null;
            this.secondClickView.setOnClickListener(null);
            this.secondClickView = null;
            this.goPublishView.setOnClickListener(null);
            this.goPublishView = null;
            this.complaintView.setOnClickListener(null);
            this.complaintView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
