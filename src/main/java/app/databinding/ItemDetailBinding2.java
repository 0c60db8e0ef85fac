package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvovik.core.widget.IconFontImageView;

/**
 * All five child views are required. bind throws rather than leave any field null.
 */
public final class ItemDetailBinding2 implements z1.a_2 {
    @d.N_2
    public final LinearLayout rootView;
    @d.N_2
    public final TextView nameView;
    @d.N_2
    public final TextView valueView;
    @d.N_2
    public final IconFontImageView iconView;
    @d.N_2
    public final TextView statusView;
    @d.N_2
    public final View divider;

    public ItemDetailBinding2(@d.N_2 LinearLayout linearLayout, @d.N_2 TextView textView, @d.N_2 TextView textView2, @d.N_2 IconFontImageView iconFontImageView, @d.N_2 TextView textView3, @d.N_2 View view) {
        this.rootView = linearLayout;
        this.nameView = textView;
        this.valueView = textView2;
        this.iconView = iconFontImageView;
        this.statusView = textView3;
        this.divider = view;
    }

    @d.N_2
    public static ItemDetailBinding2 bind(@d.N_2 View view) {
        View dividerView;
        int missingId = 2131297591;
        TextView textView = (TextView) z1.b_2.a(view, 2131297591);
        if (textView != null) {
            missingId = 2131297607;
            TextView textView2 = (TextView) z1.b_2.a(view, 2131297607);
            if (textView2 != null) {
                missingId = 2131297674;
                IconFontImageView iconFontImageView = (IconFontImageView) z1.b_2.a(view, 2131297674);
                if (iconFontImageView != null) {
                    missingId = 2131297809;
                    TextView textView3 = (TextView) z1.b_2.a(view, 2131297809);
                    // missingId is assigned inside the condition. If the status text is null, &&
                    // skips both the assignment and the divider lookup, so the status text's ID is
                    // the one reported.
                    if (textView3 != null && (dividerView = z1.b_2.a(view, (missingId = 2131297890))) != null) {
                        return new ItemDetailBinding2((LinearLayout) view, textView, textView2, iconFontImageView, textView3, dividerView);
                    }
                }
            }
        }
        // Only reached when a lookup returned null. If every view is found but the root is not a
        // LinearLayout, the cast above throws ClassCastException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @d.N_2
    public static ItemDetailBinding2 inflate(@d.N_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @d.N_2
    public LinearLayout a() {
        return this.rootView;
    }

    @d.N_2
    public static ItemDetailBinding2 inflate(@d.N_2 LayoutInflater layoutInflater, @d.P_2 ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here; it is attached below on request.
        View inflate = layoutInflater.inflate(2131493151, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
