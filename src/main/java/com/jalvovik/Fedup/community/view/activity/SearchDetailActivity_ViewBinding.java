/*
 * Binds two views of SearchDetailActivity's layout, both looked up by raw ids, to its viewClick
 * method with debouncing listeners, and unbind removes them. The handler gets the clicked view and
 * must tell the two apart. unbind clears target first, so it works once and throws on any later
 * call.
 */
package com.jalvovik.Fedup.community.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;

public final class SearchDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while the two listeners are installed.
     */
    public SearchDetailActivity target;
    public View viewClean;
    public View viewHeaderAction;

    @UiThread
    public SearchDetailActivity_ViewBinding(SearchDetailActivity searchDetailActivity) {
        // The decor-view root finds these ids only after the activity has set its content view.
        this(searchDetailActivity, searchDetailActivity.getWindow().getDecorView());
    }

    @UiThread
    public SearchDetailActivity_ViewBinding(final SearchDetailActivity searchDetailActivity, View view) {
        this.target = searchDetailActivity;
        // If this id is absent, IllegalStateException is thrown before the second view is touched.
        View findRequiredView = Utils.findRequiredView(view, 2131296660, "method 'viewClick'");
        this.viewClean = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                searchDetailActivity.viewClick(view2);
            }
        });
        // If this lookup fails, the first view keeps its listener, since nothing undoes it.
        View findRequiredView2 = Utils.findRequiredView(view, 2131297563, "method 'viewClick'");
        this.viewHeaderAction = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                searchDetailActivity.viewClick(view2);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Two detach steps follow, matching the two installs in the constructor.
        if (this.target != null) {
            this.target = null;
            this.viewClean.setOnClickListener(null);
            this.viewClean = null;
            this.viewHeaderAction.setOnClickListener(null);
            this.viewHeaderAction = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
