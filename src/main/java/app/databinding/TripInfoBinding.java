/*
 * Exposes three TextViews inside a LinearLayout as firstView, secondView and thirdView. bind looks
 * them up one after another, recording each ID before its lookup so the NullPointerException names
 * the first one absent. It builds the holder only when all three exist, and both inflate overloads
 * finish in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TripInfoBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;
    @androidx.annotation.NonNull
    public final TextView firstView;
    @androidx.annotation.NonNull
    public final TextView secondView;
    @androidx.annotation.NonNull
    public final TextView thirdView;

    /**
     * All parameters are positional and three share the TextView type, so callers must pass them
     * in lookup order or the fields silently swap.
     */
    public TripInfoBinding(@androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull TextView textView, @androidx.annotation.NonNull TextView textView2, @androidx.annotation.NonNull TextView textView3) {
        this.rootView = linearLayout;
        this.firstView = textView;
        this.secondView = textView2;
        this.thirdView = textView3;
    }

    @androidx.annotation.NonNull
    public static TripInfoBinding bind(@androidx.annotation.NonNull View view) {
        // For example, with 2131297697 found and 2131297837 missing, missingId is 2131297837 at
        // the throw and 2131297847 is never looked up.
        int missingId = 2131297697;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297697);
        if (textView != null) {
            missingId = 2131297837;
            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297837);
            if (textView2 != null) {
                missingId = 2131297847;
                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297847);
                if (textView3 != null) {
                    return new TripInfoBinding((LinearLayout) view, textView, textView2, textView3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @androidx.annotation.NonNull
    public static TripInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static TripInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is honoured through addView, not through the inflater, so bind receives
        // this layout's root; with true and a null viewGroup the call fails at addView.
        View inflate = layoutInflater.inflate(2131493099, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
