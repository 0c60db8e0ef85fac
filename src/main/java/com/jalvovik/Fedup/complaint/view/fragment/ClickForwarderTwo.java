/*
 * Debounced click listener that relays each click surviving ButterKnife's debounce to the stored
 * fragment's viewClick, passing the clicked view, and holds the binding and fragment as fields.
 */
package com.jalvovik.Fedup.complaint.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public class ClickForwarderTwo extends DebouncingOnClickListener {
    public final ComplaintFragment_ViewBinding binding;
    public final ComplaintFragment fragment;

    public ClickForwarderTwo(ComplaintFragment_ViewBinding binding, ComplaintFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.viewClick(view);
    }
}
