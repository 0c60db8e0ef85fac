/*
 * Binds four views of MessageSwitchActivity's layout, looked up by raw ids, to its one viewClick
 * method. The constructor finds each view under a root view, stores it in a field and attaches a
 * debouncing listener that forwards the view, so viewClick must tell the four apart itself. unbind
 * clears target, then removes the four listeners and nulls the four fields; a second unbind
 * throws.
 */
package com.jalvovik.Fedup.community.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;

public final class MessageSwitchActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind; unbind checks it before touching the
     * view fields.
     */
    public MessageSwitchActivity target;
    public View viewFirstSwitch;
    public View viewSecondSwitch;
    public View viewThirdSwitch;
    public View viewFourthSwitch;

    @UiThread
    public MessageSwitchActivity_ViewBinding(MessageSwitchActivity messageSwitchActivity) {
        // The decor view contains these ids only once the activity's content view has been set.
        this(messageSwitchActivity, messageSwitchActivity.getWindow().getDecorView());
    }

    @UiThread
    public MessageSwitchActivity_ViewBinding(final MessageSwitchActivity messageSwitchActivity, View view) {
        this.target = messageSwitchActivity;
        // A missing id throws IllegalStateException; the string is only the description used in
        // that message.
        View findRequiredView = Utils.findRequiredView(view, 2131296412, "method 'viewClick'");
        this.viewFirstSwitch = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                messageSwitchActivity.viewClick(view2);
            }
        });
        // Lookups are not undone on failure, so if this one throws, the first view keeps its
        // listener.
        View findRequiredView2 = Utils.findRequiredView(view, 2131296414, "method 'viewClick'");
        this.viewSecondSwitch = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                messageSwitchActivity.viewClick(view2);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, 2131296415, "method 'viewClick'");
        this.viewThirdSwitch = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                messageSwitchActivity.viewClick(view2);
            }
        });
        // Fourth and final lookup; once it returns, every field unbind uses is non-null.
        View findRequiredView4 = Utils.findRequiredView(view, 2131296416, "method 'viewClick'");
        this.viewFourthSwitch = findRequiredView4;
        // Debouncing means two quick taps, even on two different switches, can reach viewClick
        // only once.
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                messageSwitchActivity.viewClick(view2);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Passing this check guarantees the constructor finished, so the four dereferences below
        // have values.
        if (this.target != null) {
            this.target = null;
            // Each listener is removed before its field is nulled, since the field is the only
            // reference to the view.
            this.viewFirstSwitch.setOnClickListener(null);
            this.viewFirstSwitch = null;
            this.viewSecondSwitch.setOnClickListener(null);
            this.viewSecondSwitch = null;
            this.viewThirdSwitch.setOnClickListener(null);
            this.viewThirdSwitch = null;
            this.viewFourthSwitch.setOnClickListener(null);
            this.viewFourthSwitch = null;
            return;
        }
        // Reached on any unbind after the first.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
