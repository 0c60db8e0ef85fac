/*
 * Binds five row views of EditInfoActivity's layout to its viewClick method. Each row is found by
 * id under a root view, kept in a field and given a debouncing listener that forwards the tapped
 * view, so viewClick decides what to do from the view alone. unbind clears target, then detaches
 * and nulls the five views in order; it can succeed once, and later calls throw.
 */
package com.jalvovik.Fedup.community.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

import androidx.annotation.UiThread;

public final class EditInfoActivity_ViewBinding implements Unbinder {
    /**
     * Serves as the flag that the binding is still live.
     */
    public EditInfoActivity target;
    public View viewNickName;
    public View viewSex;
    public View viewBirthday;
    public View viewAddress;
    public View viewJianjie;

    @UiThread
    public EditInfoActivity_ViewBinding(EditInfoActivity editInfoActivity) {
        // Roots the lookups at the window's decor view, which contains the layout only after the
        // activity has set its content view.
        this(editInfoActivity, editInfoActivity.getWindow().getDecorView());
    }

    @UiThread
    public EditInfoActivity_ViewBinding(final EditInfoActivity editInfoActivity, View view) {
        // The binding needs target only for unbind's check; the listeners use the constructor
        // parameter instead.
        this.target = editInfoActivity;
        // Throws IllegalStateException if R.id.rl_nickName is absent; nothing after it would run.
        View findRequiredView = Utils.findRequiredView(view, R.id.rl_nickName, "method 'viewClick'");
        this.viewNickName = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                editInfoActivity.viewClick(view2);
            }
        });
        // Each later lookup can still throw after earlier rows already have listeners, since
        // completed steps are not undone.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.rl_sex, "method 'viewClick'");
        this.viewSex = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                editInfoActivity.viewClick(view2);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.rl_birthday, "method 'viewClick'");
        this.viewBirthday = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                editInfoActivity.viewClick(view2);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.rl_address, "method 'viewClick'");
        this.viewAddress = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                editInfoActivity.viewClick(view2);
            }
        });
        // Fifth and last row; after it, all five fields are set.
        View findRequiredView5 = Utils.findRequiredView(view, R.id.rl_jianjie, "method 'viewClick'");
        this.viewJianjie = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                editInfoActivity.viewClick(view2);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // A finished constructor plus no previous unbind is the only state that passes this check.
        if (this.target != null) {
            this.target = null;
            // Five listener removals mirror the five installs; each precedes the nulling of its
            // field so the view is still reachable.
            this.viewNickName.setOnClickListener(null);
            this.viewNickName = null;
            this.viewSex.setOnClickListener(null);
            this.viewSex = null;
            this.viewBirthday.setOnClickListener(null);
            this.viewBirthday = null;
            this.viewAddress.setOnClickListener(null);
            this.viewAddress = null;
            this.viewJianjie.setOnClickListener(null);
            this.viewJianjie = null;
            return;
        }
        // Signals a repeated unbind rather than returning quietly.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
