/*
 * Binds eight views of the home page fragment, one of them from the core module's resources, so
 * each click reaches HomePageFragment.viewClick through a debounced listener. The constructor
 * resolves every view under the given source and keeps it in a field; unbind reverses this by
 * nulling target, removing each listener and dropping each view reference. There is no
 * single-argument constructor, so the caller always supplies the root, and a second unbind throws.
 */
package com.jalvovik.Fedup.homepage.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

import androidx.annotation.UiThread;

public final class HomePageFragment_ViewBinding
        implements Unbinder {
    public HomePageFragment target;
    public View indexView;
    public View flightClaimView;
    public View baggageClaimView;
    public View travelTipsView;
    public View secondClickView;
    public View firstClickView;
    public View queryFlightsView;
    public View loadingView;

    /**
     * source is the root searched by every lookup below, so all eight ids must sit in its view
     * tree.
     */
    @UiThread
    public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.llFlightClaim, "method 'viewClick'");
        this.flightClaimView = view;
        // ButterKnife's debouncing listener ignores a click arriving while an earlier click from
        // any of its listeners is still pending on the main thread, so a quick double tap reaches
        // viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        // All eight listeners call the same viewClick, so the fragment has to tell the clicks
        // apart by the view passed in.
        view = Utils.findRequiredView(source, R.id.llBaggageClaim, "method 'viewClick'");
        this.baggageClaimView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.llTravelTips, "method 'viewClick'");
        this.travelTipsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, 2131297452, "method 'viewClick'");
        this.firstClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, 2131297189, "method 'viewClick'");
        this.secondClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvQueryFlights, "method 'viewClick'");
        this.queryFlightsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_index, "method 'viewClick'");
        this.indexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        // This id comes from the core module's R class rather than this app's, so the loading view
        // must be in the fragment's layout under that id or binding throws.
        view = Utils.findRequiredView(source, com.jalvovik.core.R.id.llLoading, "method 'viewClick'");
        this.loadingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Checking target first makes unbind one-shot: after the first call target is null, and a
        // repeat reaches the exception instead of touching already-null view fields.
        if (target != null) {
            target = null;
            this.flightClaimView.setOnClickListener(null);
            this.flightClaimView = null;
            this.baggageClaimView.setOnClickListener(null);
            this.baggageClaimView = null;
            this.travelTipsView.setOnClickListener(null);
            this.travelTipsView = null;
            this.firstClickView.setOnClickListener(null);
            this.firstClickView = null;
            this.secondClickView.setOnClickListener(null);
            this.secondClickView = null;
            this.queryFlightsView.setOnClickListener(null);
            this.queryFlightsView = null;
            this.indexView.setOnClickListener(null);
            this.indexView = null;
            this.loadingView.setOnClickListener(null);
            this.loadingView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
