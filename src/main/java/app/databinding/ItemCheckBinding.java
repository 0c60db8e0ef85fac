/*
 * Wraps a LinearLayout row holding an IconFontCheckView and a TextView and exposes both as final
 * fields. inflate creates the layout detached, optionally adds it to a parent and passes it to
 * bind. bind finds the two children in order and builds the holder, or throws naming the first
 * absent ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvovik.core.widget.IconFontCheckView;

public final class ItemCheckBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;
    @androidx.annotation.NonNull
    public final IconFontCheckView checkView;
    @androidx.annotation.NonNull
    public final TextView titleView;

    public ItemCheckBinding(@androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull IconFontCheckView iconFontCheckView, @androidx.annotation.NonNull TextView textView) {
        this.rootView = linearLayout;
        this.checkView = iconFontCheckView;
        this.titleView = textView;
    }

    @androidx.annotation.NonNull
    public static ItemCheckBinding bind(@androidx.annotation.NonNull View view) {
        // Starts at the check view's ID and is reassigned to the text view's ID before that
        // lookup, so a missing text view is reported as 2131297748 rather than as the check view.
        int missingId = 2131296412;
        IconFontCheckView iconFontCheckView = (IconFontCheckView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296412);
        if (iconFontCheckView != null) {
            missingId = 2131297748;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297748);
            if (textView != null) {
                // The root is cast to LinearLayout only after both children are found, so any
                // other root type throws ClassCastException here instead.
                return new ItemCheckBinding((LinearLayout) view, iconFontCheckView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @androidx.annotation.NonNull
    public static ItemCheckBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static ItemCheckBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is not passed to the inflater, so the parent only supplies layout params;
        // the addView below does the attaching.
        View inflate = layoutInflater.inflate(2131493098, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
