package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Three required TextViews. Argument position alone decides which becomes firstView, secondView or
 * thirdView.
 */
public final class TripInfoBinding implements z1.a_2 {
    @d.N_2
    public final LinearLayout rootView;
    @d.N_2
    public final TextView firstView;
    @d.N_2
    public final TextView secondView;
    @d.N_2
    public final TextView thirdView;

    public TripInfoBinding(@d.N_2 LinearLayout linearLayout, @d.N_2 TextView textView, @d.N_2 TextView textView2, @d.N_2 TextView textView3) {
        this.rootView = linearLayout;
        this.firstView = textView;
        this.secondView = textView2;
        this.thirdView = textView3;
    }

    @d.N_2
    public static TripInfoBinding bind(@d.N_2 View view) {
        // Tracks the current lookup so the exception reports the first missing ID in this order.
        int missingId = 2131297697;
        TextView textView = (TextView) z1.b_2.a(view, 2131297697);
        if (textView != null) {
            missingId = 2131297837;
            TextView textView2 = (TextView) z1.b_2.a(view, 2131297837);
            if (textView2 != null) {
                missingId = 2131297847;
                TextView textView3 = (TextView) z1.b_2.a(view, 2131297847);
                if (textView3 != null) {
                    return new TripInfoBinding((LinearLayout) view, textView, textView2, textView3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @d.N_2
    public static TripInfoBinding inflate(@d.N_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @d.N_2
    public LinearLayout a() {
        return this.rootView;
    }

    @d.N_2
    public static TripInfoBinding inflate(@d.N_2 LayoutInflater layoutInflater, @d.P_2 ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below, and a null parent with
        // attachToParent true throws there.
        View inflate = layoutInflater.inflate(2131493099, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
