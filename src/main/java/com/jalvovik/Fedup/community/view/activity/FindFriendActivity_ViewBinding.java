/*
 * Connects the one look-mail view of FindFriendActivity to its viewClick method with a debouncing
 * listener, and unbind removes that listener. unbind may run once after construction; because it
 * nulls target, a second call throws IllegalStateException.
 */
package com.jalvovik.Fedup.community.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

import androidx.annotation.UiThread;

public final class FindFriendActivity_ViewBinding implements Unbinder {
    public FindFriendActivity target;
    public View viewLookMail;

    @UiThread
    public FindFriendActivity_ViewBinding(FindFriendActivity findFriendActivity) {
        this(findFriendActivity, findFriendActivity.getWindow().getDecorView());
    }

    @UiThread
    public FindFriendActivity_ViewBinding(final FindFriendActivity findFriendActivity, View view) {
        this.target = findFriendActivity;
        // If R.id.ll_look_mail is not under the root, construction throws IllegalStateException
        // naming the viewClick method.
        View findRequiredView = Utils.findRequiredView(view, R.id.ll_look_mail, "method 'viewClick'");
        this.viewLookMail = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                findFriendActivity.viewClick(view2);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        if (this.target != null) {
            // Clearing target before detaching is what turns a second unbind into an exception.
            this.target = null;
            this.viewLookMail.setOnClickListener(null);
            this.viewLookMail = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
