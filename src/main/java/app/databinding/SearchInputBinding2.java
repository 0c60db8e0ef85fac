package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binds an EditText and a TextView, both required, under a LinearLayout root.
 */
public final class SearchInputBinding2 implements z1.a_2 {
    @d.N_2
    public final LinearLayout rootView;
    @d.N_2
    public final EditText inputView;
    @d.N_2
    public final TextView labelView;

    public SearchInputBinding2(@d.N_2 LinearLayout linearLayout, @d.N_2 EditText editText, @d.N_2 TextView textView) {
        this.rootView = linearLayout;
        this.inputView = editText;
        this.labelView = textView;
    }

    @d.N_2
    public static SearchInputBinding2 bind(@d.N_2 View view) {
        // Updated before each lookup so the message names the first missing ID.
        int missingId = 2131296497;
        EditText editText = (EditText) z1.b_2.a(view, 2131296497);
        if (editText != null) {
            missingId = 2131297746;
            TextView textView = (TextView) z1.b_2.a(view, 2131297746);
            if (textView != null) {
                return new SearchInputBinding2((LinearLayout) view, editText, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @d.N_2
    public static SearchInputBinding2 inflate(@d.N_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @d.N_2
    public LinearLayout a() {
        return this.rootView;
    }

    @d.N_2
    public static SearchInputBinding2 inflate(@d.N_2 LayoutInflater layoutInflater, @d.P_2 ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with false applies its layout params without attaching. A null parent
        // with attachToParent true throws at addView.
        View inflate = layoutInflater.inflate(2131493039, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
