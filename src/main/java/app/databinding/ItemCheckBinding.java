package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvovik.core.widget.IconFontCheckView;

/**
 * Holds the views of one inflated layout. Every field is final and set only in the constructor, so
 * an instance always refers to views from a single inflation.
 */
public final class ItemCheckBinding implements z1.a_2 {
    @d.N_2
    public final LinearLayout rootView;
    @d.N_2
    public final IconFontCheckView checkView;
    @d.N_2
    public final TextView titleView;

    public ItemCheckBinding(@d.N_2 LinearLayout linearLayout, @d.N_2 IconFontCheckView iconFontCheckView, @d.N_2 TextView textView) {
        this.rootView = linearLayout;
        this.checkView = iconFontCheckView;
        this.titleView = textView;
    }

    @d.N_2
    public static ItemCheckBinding bind(@d.N_2 View view) {
        // Updated before each lookup so the exception names the first required ID that came back
        // null.
        int missingId = 2131296412;
        IconFontCheckView iconFontCheckView = (IconFontCheckView) z1.b_2.a(view, 2131296412);
        if (iconFontCheckView != null) {
            missingId = 2131297748;
            TextView textView = (TextView) z1.b_2.a(view, 2131297748);
            if (textView != null) {
                return new ItemCheckBinding((LinearLayout) view, iconFontCheckView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @d.N_2
    public static ItemCheckBinding inflate(@d.N_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @d.N_2
    public LinearLayout a() {
        return this.rootView;
    }

    @d.N_2
    public static ItemCheckBinding inflate(@d.N_2 LayoutInflater layoutInflater, @d.P_2 ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so its layout params apply; attaching happens below. A true
        // attachToParent with a null parent throws there.
        View inflate = layoutInflater.inflate(2131493098, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
