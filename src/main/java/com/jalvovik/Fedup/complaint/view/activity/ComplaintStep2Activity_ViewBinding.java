/*
 * Connects five clickable views in ComplaintStep2Activity's layout to the activity's
 * viewClick(View) callback through ButterKnife. All five listeners call the same method and pass
 * on the clicked View. The only state is the fields, which hold the views so unbind can detach the
 * listeners later. Bind once per activity instance and unbind once.
 */
package com.jalvovik.Fedup.complaint.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

public final class ComplaintStep2Activity_ViewBinding implements Unbinder {

    public ComplaintStep2Activity target;
    /**
     * Named after its numeric id, which is passed straight to the lookup below; view2131297677
     * follows the same pattern.
     */
    public View view2131297454;
    public View viewDelayTime;
    public View viewActualLoss;
    public View viewReasonsPrompt;
    public View view2131297677;

    @UiThread
    public ComplaintStep2Activity_ViewBinding(ComplaintStep2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ComplaintStep2Activity_ViewBinding(final com.jalvovik.Fedup.complaint.view.activity.ComplaintStep2Activity target, View source) {
        this.target = target;

        View view;
        // Lookups run in field order, and any failure throws out of the constructor, so no
        // instance is returned with some views bound and others not.
        view = Utils.findRequiredView(source, 2131297454, "method 'viewClick'");
        view2131297454 = view;
        // The DebouncingOnClickListener ignores a further click arriving before the previous one
        // has been dispatched, so a quick double tap reaches viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_delay_time, "method 'viewClick'");
        viewDelayTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_actual_loss, "method 'viewClick'");
        viewActualLoss = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llReasonsPrompt, "method 'viewClick'");
        viewReasonsPrompt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297677, "method 'viewClick'");
        view2131297677 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind hits this check and throws IllegalStateException instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131297454.setOnClickListener(null);
        view2131297454 = null;

        viewDelayTime.setOnClickListener(null);
        viewDelayTime = null;

        viewActualLoss.setOnClickListener(null);
        viewActualLoss = null;

        viewReasonsPrompt.setOnClickListener(null);
        viewReasonsPrompt = null;

        view2131297677.setOnClickListener(null);
        view2131297677 = null;
    }
}
