/*
 * Holds a LinearLayout with a TextView and an IconFontView, which bind resolves in that order. The
 * constructor takes the text view before the icon, matching bind's lookups rather than the field
 * order, and both inflate overloads feed bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvovik.core.widget.IconFontView;

public final class StatusItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;
    @androidx.annotation.NonNull
    public final IconFontView iconView;
    /**
     * The field shares its name with the constructor parameter, so the constructor needs its this.
     * prefix to assign it.
     */
    @androidx.annotation.NonNull
    public final TextView textView;

    public StatusItemBinding(@androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull TextView textView, @androidx.annotation.NonNull IconFontView iconFontView) {
        this.rootView = linearLayout;
        this.textView = textView;
        this.iconView = iconFontView;
    }

    @androidx.annotation.NonNull
    public static StatusItemBinding bind(@androidx.annotation.NonNull View view) {
        // The text view is checked first; if it is present but the icon is missing, missingId has
        // moved on to 2131297754 for the message.
        int missingId = 2131297625;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297625);
        if (textView != null) {
            missingId = 2131297754;
            IconFontView iconFontView = (IconFontView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297754);
            if (iconFontView != null) {
                // Reached only with both children present; the root is cast to LinearLayout here.
                return new StatusItemBinding((LinearLayout) view, textView, iconFontView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @androidx.annotation.NonNull
    public static StatusItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static StatusItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated detached and then added by hand, so attachToParent true needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(2131493291, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
