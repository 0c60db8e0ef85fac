/*
 * Exposes the eighteen required children of a LinearLayout panel as final fields: a divider View,
 * four ImageViews, a RelativeLayout, a RecyclerView and eleven TextViews. bind resolves them in
 * one deep chain of null checks, setting missingId before each lookup so that a failure reports
 * the first child absent in lookup order. When all are found, the root is cast and passed with
 * them to the constructor, which assigns each argument by position. Both inflate overloads hand
 * their result to bind, so a caller never gets a partly filled holder.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class MainPanelBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;
    @androidx.annotation.NonNull
    public final TextView addressView;
    @androidx.annotation.NonNull
    public final TextView countView;
    @androidx.annotation.NonNull
    public final TextView dateView;
    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final TextView emailView;
    @androidx.annotation.NonNull
    public final TextView footerView;
    @androidx.annotation.NonNull
    public final ImageView iconBottom;
    @androidx.annotation.NonNull
    public final ImageView iconLeft;
    @androidx.annotation.NonNull
    public final ImageView iconRight;
    @androidx.annotation.NonNull
    public final ImageView iconTop;
    @androidx.annotation.NonNull
    public final RecyclerView listView;
    @androidx.annotation.NonNull
    public final TextView noteView;
    @androidx.annotation.NonNull
    public final TextView phoneView;
    @androidx.annotation.NonNull
    public final TextView priceView;
    /**
     * A RelativeLayout child found by ID 2131297148 inside the root, distinct from rootView.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout toolbar;
    @androidx.annotation.NonNull
    public final TextView subtitleView;
    @androidx.annotation.NonNull
    public final TextView timeView;
    @androidx.annotation.NonNull
    public final TextView titleView;

    /**
     * The nineteen parameters arrive in bind's lookup order and are assigned by position. The four
     * ImageViews go to iconLeft, iconRight, iconTop and iconBottom, and the eleven TextViews go to
     * titleView through footerView in the sequence of the assignments below. The field declaration
     * order above therefore says nothing about which ID a field holds.
     */
    public MainPanelBinding(@androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull View view, @androidx.annotation.NonNull ImageView imageView, @androidx.annotation.NonNull ImageView imageView2, @androidx.annotation.NonNull ImageView imageView3, @androidx.annotation.NonNull ImageView imageView4, @androidx.annotation.NonNull RelativeLayout relativeLayout, @androidx.annotation.NonNull RecyclerView recyclerView, @androidx.annotation.NonNull TextView textView, @androidx.annotation.NonNull TextView textView2, @androidx.annotation.NonNull TextView textView3, @androidx.annotation.NonNull TextView textView4, @androidx.annotation.NonNull TextView textView5, @androidx.annotation.NonNull TextView textView6, @androidx.annotation.NonNull TextView textView7, @androidx.annotation.NonNull TextView textView8, @androidx.annotation.NonNull TextView textView9, @androidx.annotation.NonNull TextView textView10, @androidx.annotation.NonNull TextView textView11) {
        this.rootView = linearLayout;
        this.divider = view;
        this.iconLeft = imageView;
        this.iconRight = imageView2;
        this.iconTop = imageView3;
        this.iconBottom = imageView4;
        this.toolbar = relativeLayout;
        this.listView = recyclerView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.dateView = textView3;
        this.timeView = textView4;
        this.priceView = textView5;
        this.countView = textView6;
        this.noteView = textView7;
        this.addressView = textView8;
        this.phoneView = textView9;
        this.emailView = textView10;
        this.footerView = textView11;
    }

    @androidx.annotation.NonNull
    public static MainPanelBinding bind(@androidx.annotation.NonNull View view) {
        // First of eighteen checks; if the divider is missing, the message names this ID and none
        // of the other seventeen lookups run.
        int missingId = 2131296457;
        View dividerView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296457);
        if (dividerView != null) {
            missingId = 2131296716;
            // The image IDs are not checked in ascending order, since 2131296716 comes before
            // 2131296670; reordering these four lookups would change which ID is reported first
            // when several are absent.
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296716);
            if (imageView != null) {
                missingId = 2131296670;
                ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296670);
                if (imageView2 != null) {
                    missingId = 2131296744;
                    ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296744);
                    if (imageView3 != null) {
                        missingId = 2131296676;
                        ImageView imageView4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296676);
                        if (imageView4 != null) {
                            missingId = 2131297148;
                            // Typed as RelativeLayout, so a different widget class at this ID
                            // fails with ClassCastException rather than being treated as missing.
                            RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297148);
                            if (relativeLayout != null) {
                                missingId = 2131297213;
                                // The same ID 2131297213 is used for the list in other bindings of
                                // this package; the lookup searches under the given view only, so
                                // each binding resolves the child of its own layout.
                                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297213);
                                if (recyclerView != null) {
                                    missingId = 2131297424;
                                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297424);
                                    if (textView != null) {
                                        missingId = 2131297448;
                                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297448);
                                        if (textView2 != null) {
                                            missingId = 2131297588;
                                            TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297588);
                                            if (textView3 != null) {
                                                missingId = 2131297591;
                                                // 2131297591 goes to timeView here, while the header
                                                // and detail bindings map the same ID to titleView
                                                // and nameView, so a field name does not imply the
                                                // same ID across classes.
                                                TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297591);
                                                if (textView4 != null) {
                                                    missingId = 2131297598;
                                                    TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297598);
                                                    if (textView5 != null) {
                                                        missingId = 2131297463;
                                                        // 2131297463 is smaller than several earlier IDs yet
                                                        // is checked as the sixth TextView, because the
                                                        // chain follows constructor argument order rather
                                                        // than ID order.
                                                        TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297463);
                                                        if (textView6 != null) {
                                                            missingId = 2131297616;
                                                            TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297616);
                                                            if (textView7 != null) {
                                                                missingId = 2131297624;
                                                                TextView textView8 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297624);
                                                                if (textView8 != null) {
                                                                    missingId = 2131297487;
                                                                    // textView9 (2131297487) and textView10 (2131297489)
                                                                    // become phoneView and emailView; keeping these
                                                                    // numbered variables in step with the constructor
                                                                    // call is the only thing that ties each ID to its
                                                                    // field.
                                                                    TextView textView9 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297487);
                                                                    if (textView9 != null) {
                                                                        missingId = 2131297489;
                                                                        TextView textView10 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297489);
                                                                        if (textView10 != null) {
                                                                            missingId = 2131297742;
                                                                            TextView textView11 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297742);
                                                                            if (textView11 != null) {
                                                                                // Reached only when all eighteen lookups succeeded;
                                                                                // the root is cast to LinearLayout here, and the
                                                                                // arguments must stay in constructor order because
                                                                                // most share the TextView type and a swap would
                                                                                // still compile.
                                                                                return new MainPanelBinding((LinearLayout) view, dividerView, imageView, imageView2, imageView3, imageView4, relativeLayout, recyclerView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // At this point missingId holds the ID whose lookup just returned null, since each
        // assignment precedes its lookup and the chain exits at the first failure.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @androidx.annotation.NonNull
    public static MainPanelBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and false, which gives a detached root with no parent-supplied
        // layout params.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static MainPanelBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is handled by addView rather than by the inflater, so bind receives the panel
        // root and not the parent that inflate returns when attaching; a null viewGroup with
        // attachToParent true fails at addView.
        View inflate = layoutInflater.inflate(2131493289, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
