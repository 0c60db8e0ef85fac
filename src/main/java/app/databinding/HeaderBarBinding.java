package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvovik.core.widget.IconFontImageView;
import com.jalvovik.core.widget.IconFontView;

/**
 * The root itself is used as contentLayout, so rootView and contentLayout always refer to the same
 * RelativeLayout.
 */
public final class HeaderBarBinding implements z1.a_2 {
    @d.N_2
    public final RelativeLayout rootView;
    @d.N_2
    public final IconFontImageView badgeView;
    @d.N_2
    public final RelativeLayout contentLayout;
    @d.N_2
    public final IconFontView iconView;
    @d.N_2
    public final TextView titleView;

    /**
     * Parameter order (icon, content, title, badge) differs from the field order above. Callers
     * must follow the parameters.
     */
    public HeaderBarBinding(@d.N_2 RelativeLayout relativeLayout, @d.N_2 IconFontView iconFontView, @d.N_2 RelativeLayout relativeLayout2, @d.N_2 TextView textView, @d.N_2 IconFontImageView iconFontImageView) {
        this.rootView = relativeLayout;
        this.iconView = iconFontView;
        this.contentLayout = relativeLayout2;
        this.titleView = textView;
        this.badgeView = iconFontImageView;
    }

    @d.N_2
    public static HeaderBarBinding bind(@d.N_2 View view) {
        int missingId = 2131296797;
        IconFontView iconFontView = (IconFontView) z1.b_2.a(view, 2131296797);
        if (iconFontView != null) {
            // The root is cast only after the first lookup succeeds. A root of another type with a
            // missing icon gives NullPointerException, not ClassCastException.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            missingId = 2131297591;
            TextView textView = (TextView) z1.b_2.a(view, 2131297591);
            if (textView != null) {
                missingId = 2131297704;
                IconFontImageView iconFontImageView = (IconFontImageView) z1.b_2.a(view, 2131297704);
                if (iconFontImageView != null) {
                    return new HeaderBarBinding(relativeLayout, iconFontView, relativeLayout, textView, iconFontImageView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @d.N_2
    public static HeaderBarBinding inflate(@d.N_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @d.N_2
    public RelativeLayout a() {
        return this.rootView;
    }

    @d.N_2
    public static HeaderBarBinding inflate(@d.N_2 LayoutInflater layoutInflater, @d.P_2 ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only; a null parent with attachToParent true throws.
        View inflate = layoutInflater.inflate(2131493152, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
