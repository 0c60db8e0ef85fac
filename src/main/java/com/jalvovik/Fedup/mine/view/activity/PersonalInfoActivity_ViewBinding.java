/*
 * Wires the commit view and the gender row of PersonalInfoActivity to its viewClick handler. Each
 * view is looked up under the root by an id from the app's R class, stored, and given a debounced
 * listener. unbind undoes all of that once, and throws if the instance was already cleared.
 */
package com.jalvovik.Fedup.mine.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

public final class PersonalInfoActivity_ViewBinding implements Unbinder {
    public PersonalInfoActivity activity;
    public View tvCommitView;
    public View rlGenderView;

    @UiThread
    public PersonalInfoActivity_ViewBinding(PersonalInfoActivity activity) {
        // Requires the activity's content view to be set, since both required lookups search from
        // the decor view.
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        if (this.activity != null) {
            this.activity = null;
            this.tvCommitView.setOnClickListener(null);
            this.tvCommitView = null;
            this.rlGenderView.setOnClickListener(null);
            this.rlGenderView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
        this.activity = target;
        View findRequiredView = Utils.findRequiredView(source, R.id.tvCommit, "method 'viewClick'");
        this.tvCommitView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // The commit view is wired first, so a missing gender row throws here with the commit
        // listener already attached.
        View findRequiredView2 = Utils.findRequiredView(source, R.id.rlGender, "method 'viewClick'");
        this.rlGenderView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }
}
