/*
 * Wires four views of IDCardActivity's layout to the activity's single viewClick method, and later
 * detaches them. Either constructor finds each view by resource id under a root view, keeps it in
 * a field and gives it a debouncing click listener that passes the clicked view to viewClick.
 * Because all four share one handler, viewClick must tell them apart by the view it receives.
 * unbind is meant to run once after construction; a second call throws.
 */
package com.jalvovik.Fedup.attachment.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

import androidx.annotation.UiThread;

public final class IDCardActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first thing in unbind; unbind treats a null value as
     * proof that the bindings were already released.
     */
    public IDCardActivity target;
    public View viewIdCardFront;
    public View viewIdCardBack;
    public View viewTrackFront;
    public View viewTrackBack;

    @UiThread
    public IDCardActivity_ViewBinding(IDCardActivity iDCardActivity) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs, or the required lookups below throw.
        this(iDCardActivity, iDCardActivity.getWindow().getDecorView());
    }

    @UiThread
    public IDCardActivity_ViewBinding(final IDCardActivity iDCardActivity, View view) {
        this.target = iDCardActivity;
        // findRequiredView throws IllegalStateException when no view with this id exists under the
        // root; the description string only feeds that error message.
        View findRequiredView = Utils.findRequiredView(view, R.id.fl_idcard_front, "method 'viewClick'");
        this.viewIdCardFront = findRequiredView;
        // The anonymous listener holds the final activity parameter directly rather than reading
        // target, so the activity stays reachable from this view until unbind removes the
        // listener.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                iDCardActivity.viewClick(view2);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.fl_idcard_back, "method 'viewClick'");
        this.viewIdCardBack = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                iDCardActivity.viewClick(view2);
            }
        });
        // These last two views are looked up by raw numeric ids; the lookup and the click routing
        // work exactly as for the two views above.
        View findRequiredView3 = Utils.findRequiredView(view, 2131296701, "method 'viewClick'");
        this.viewTrackFront = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                iDCardActivity.viewClick(view2);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, 2131296702, "method 'viewClick'");
        this.viewTrackBack = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                iDCardActivity.viewClick(view2);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // The null check on target is what makes a repeated unbind throw instead of calling
        // setOnClickListener on fields that are already null.
        if (this.target != null) {
            this.target = null;
            // Removing the listener drops the view's path to the activity; nulling the field then
            // drops the binding's path to the view.
            this.viewIdCardFront.setOnClickListener(null);
            this.viewIdCardFront = null;
            this.viewIdCardBack.setOnClickListener(null);
            this.viewIdCardBack = null;
            this.viewTrackFront.setOnClickListener(null);
            this.viewTrackFront = null;
            this.viewTrackBack.setOnClickListener(null);
            this.viewTrackBack = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
