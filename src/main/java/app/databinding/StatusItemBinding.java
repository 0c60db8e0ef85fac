package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvovik.core.widget.IconFontView;

/**
 * Binds a required TextView and IconFontView under a LinearLayout root.
 */
public final class StatusItemBinding implements z1.a_2 {
    @d.N_2
    public final LinearLayout rootView;
    @d.N_2
    public final IconFontView iconView;
    @d.N_2
    public final TextView textView;

    /**
     * The TextView comes before the IconFontView here, unlike the field order. The types differ,
     * so a swap fails to compile.
     */
    public StatusItemBinding(@d.N_2 LinearLayout linearLayout, @d.N_2 TextView textView, @d.N_2 IconFontView iconFontView) {
        this.rootView = linearLayout;
        this.textView = textView;
        this.iconView = iconFontView;
    }

    @d.N_2
    public static StatusItemBinding bind(@d.N_2 View view) {
        // Updated before each lookup so the exception names the first missing ID.
        int missingId = 2131297625;
        TextView textView = (TextView) z1.b_2.a(view, 2131297625);
        if (textView != null) {
            missingId = 2131297754;
            IconFontView iconFontView = (IconFontView) z1.b_2.a(view, 2131297754);
            if (iconFontView != null) {
                return new StatusItemBinding((LinearLayout) view, textView, iconFontView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @d.N_2
    public static StatusItemBinding inflate(@d.N_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @d.N_2
    public LinearLayout a() {
        return this.rootView;
    }

    @d.N_2
    public static StatusItemBinding inflate(@d.N_2 LayoutInflater layoutInflater, @d.P_2 ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only; it is attached below only when asked.
        View inflate = layoutInflater.inflate(2131493291, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
