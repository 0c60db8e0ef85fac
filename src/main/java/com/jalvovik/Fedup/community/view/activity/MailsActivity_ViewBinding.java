/*
 * Connects one view of MailsActivity's layout, looked up by a raw id, to the activity's viewClick
 * method through a debouncing listener, and unbind detaches it. Calls must go constructor then
 * unbind once; a repeated unbind throws.
 */
package com.jalvovik.Fedup.community.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;

public final class MailsActivity_ViewBinding implements Unbinder {
    public MailsActivity target;
    public View viewAdd;

    @UiThread
    public MailsActivity_ViewBinding(MailsActivity mailsActivity) {
        this(mailsActivity, mailsActivity.getWindow().getDecorView());
    }

    @UiThread
    public MailsActivity_ViewBinding(final MailsActivity mailsActivity, View view) {
        this.target = mailsActivity;
        // If no view with this id exists under the root, IllegalStateException is thrown and the
        // binding is never created.
        View findRequiredView = Utils.findRequiredView(view, 2131297632, "method 'viewClick'");
        this.viewAdd = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                mailsActivity.viewClick(view2);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        if (this.target != null) {
            this.target = null;
            // Removing the listener drops the activity reference held by the anonymous listener.
            this.viewAdd.setOnClickListener(null);
            this.viewAdd = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
