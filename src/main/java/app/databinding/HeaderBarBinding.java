/*
 * Binds a RelativeLayout header holding an IconFontView, a TextView and an IconFontImageView to
 * typed final fields, so callers reach those children without repeated lookups. Either inflate
 * overload builds the layout and hands it to bind. bind resolves each required child in turn and
 * throws if one is absent; otherwise it builds the holder through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvovik.core.widget.IconFontImageView;
import com.jalvovik.core.widget.IconFontView;

public final class HeaderBarBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final RelativeLayout rootView;
    @androidx.annotation.NonNull
    public final IconFontImageView badgeView;
    @androidx.annotation.NonNull
    public final RelativeLayout contentLayout;
    @androidx.annotation.NonNull
    public final IconFontView iconView;
    @androidx.annotation.NonNull
    public final TextView titleView;

    public HeaderBarBinding(@androidx.annotation.NonNull RelativeLayout relativeLayout, @androidx.annotation.NonNull IconFontView iconFontView, @androidx.annotation.NonNull RelativeLayout relativeLayout2, @androidx.annotation.NonNull TextView textView, @androidx.annotation.NonNull IconFontImageView iconFontImageView) {
        this.rootView = relativeLayout;
        this.iconView = iconFontView;
        this.contentLayout = relativeLayout2;
        this.titleView = textView;
        this.badgeView = iconFontImageView;
    }

    @androidx.annotation.NonNull
    public static HeaderBarBinding bind(@androidx.annotation.NonNull View view) {
        // missingId is moved forward before each lookup, so when a lookup returns null the
        // exception below names that exact ID; with the icon present but the text view missing, it
        // holds 2131297591 at the throw.
        int missingId = 2131296797;
        IconFontView iconFontView = (IconFontView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296797);
        if (iconFontView != null) {
            // The cast runs only once the first child is found; a root that is not a
            // RelativeLayout fails here with ClassCastException rather than with the missing-view
            // message.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            missingId = 2131297591;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297591);
            if (textView != null) {
                missingId = 2131297704;
                IconFontImageView iconFontImageView = (IconFontImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297704);
                if (iconFontImageView != null) {
                    return new HeaderBarBinding(relativeLayout, iconFontView, relativeLayout, textView, iconFontImageView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @androidx.annotation.NonNull
    public static HeaderBarBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static HeaderBarBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build layout params from
        // viewGroup without adding the view; attaching is done by hand below, so attachToParent
        // true requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(2131493152, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
