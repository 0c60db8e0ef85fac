/*
 * Binds eight views of PublishActivity's layout to its single viewClick method. The constructor
 * looks up each view by id under a root view, keeps it in a field and installs a debouncing
 * listener that passes the clicked view to viewClick, which must work out from the view which
 * control fired. unbind matches construction: eight listeners installed, eight removed, eight
 * fields nulled, after target is cleared. Only the first unbind succeeds; later calls throw.
 */
package com.jalvovik.Fedup.community.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

import androidx.annotation.UiThread;

public final class PublishActivity_ViewBinding implements Unbinder {
    /**
     * Used only by unbind, as the sign that the bindings are still in place.
     */
    public PublishActivity target;
    public View viewHeaderAction;
    public View viewLocation;
    public View viewSelLocation;
    public View viewShowLocation;
    public View viewLocationStatus;
    public View viewSaveDraft;
    public View viewActivity;
    public View viewScope;

    @UiThread
    public PublishActivity_ViewBinding(PublishActivity publishActivity) {
        // Requires the content view to be set already, because lookups start at the window's decor
        // view.
        this(publishActivity, publishActivity.getWindow().getDecorView());
    }

    @UiThread
    public PublishActivity_ViewBinding(final PublishActivity publishActivity, View view) {
        // Stored before the eight lookups; an exception in any of them means no binding object is
        // returned.
        this.target = publishActivity;
        // Raw id shared with viewHeaderAction in the SearchDetailActivity binding; each binding
        // searches only its own root.
        View findRequiredView = Utils.findRequiredView(view, 2131297563, "method 'viewClick'");
        this.viewHeaderAction = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                publishActivity.viewClick(view2);
            }
        });
        // Three location-related views follow, two by raw id and one by name; all three route to
        // the same handler.
        View findRequiredView2 = Utils.findRequiredView(view, 2131296919, "method 'viewClick'");
        this.viewLocation = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                publishActivity.viewClick(view2);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.rl_sel_location, "method 'viewClick'");
        this.viewSelLocation = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                publishActivity.viewClick(view2);
            }
        });
        // A missing view here throws after three views already have live listeners.
        View findRequiredView4 = Utils.findRequiredView(view, 2131296917, "method 'viewClick'");
        this.viewShowLocation = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                publishActivity.viewClick(view2);
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, 2131297691, "method 'viewClick'");
        this.viewLocationStatus = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                publishActivity.viewClick(view2);
            }
        });
        // Sixth lookup; the failure message names viewClick, not this field.
        View findRequiredView6 = Utils.findRequiredView(view, R.id.tv_save_draft, "method 'viewClick'");
        this.viewSaveDraft = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                publishActivity.viewClick(view2);
            }
        });
        View findRequiredView7 = Utils.findRequiredView(view, 2131296739, "method 'viewClick'");
        this.viewActivity = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                publishActivity.viewClick(view2);
            }
        });
        // Eighth and last lookup; its success completes the set of non-null fields unbind
        // dereferences.
        View findRequiredView8 = Utils.findRequiredView(view, 2131297717, "method 'viewClick'");
        this.viewScope = findRequiredView8;
        // A quick second tap is swallowed by the debouncing listener and never reaches doClick.
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                publishActivity.viewClick(view2);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // A non-null target is the only state in which the eight fields are known to hold views.
        if (this.target != null) {
            this.target = null;
            // Teardown keeps construction order; removing each listener breaks the chain from view
            // to activity before the field is dropped.
            this.viewHeaderAction.setOnClickListener(null);
            this.viewHeaderAction = null;
            this.viewLocation.setOnClickListener(null);
            this.viewLocation = null;
            this.viewSelLocation.setOnClickListener(null);
            this.viewSelLocation = null;
            this.viewShowLocation.setOnClickListener(null);
            this.viewShowLocation = null;
            this.viewLocationStatus.setOnClickListener(null);
            this.viewLocationStatus = null;
            this.viewSaveDraft.setOnClickListener(null);
            this.viewSaveDraft = null;
            this.viewActivity.setOnClickListener(null);
            this.viewActivity = null;
            // After this line the binding holds no view and no activity.
            this.viewScope.setOnClickListener(null);
            this.viewScope = null;
            return;
        }
        // Thrown when unbind runs again after a successful unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
