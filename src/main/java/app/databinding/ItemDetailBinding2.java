/*
 * Holds a LinearLayout row with three TextViews, an IconFontImageView and a plain divider View,
 * all looked up by bind. Both inflate overloads end in bind, which checks the five children one
 * after another. It either returns a holder whose fields are set by position from the constructor,
 * or throws a NullPointerException carrying the resource name of the first child it could not
 * find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvovik.core.widget.IconFontImageView;

public final class ItemDetailBinding2 implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;
    @androidx.annotation.NonNull
    public final TextView nameView;
    @androidx.annotation.NonNull
    public final TextView valueView;
    @androidx.annotation.NonNull
    public final IconFontImageView iconView;
    @androidx.annotation.NonNull
    public final TextView statusView;
    @androidx.annotation.NonNull
    public final View divider;

    public ItemDetailBinding2(@androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull TextView textView, @androidx.annotation.NonNull TextView textView2, @androidx.annotation.NonNull IconFontImageView iconFontImageView, @androidx.annotation.NonNull TextView textView3, @androidx.annotation.NonNull View view) {
        this.rootView = linearLayout;
        this.nameView = textView;
        this.valueView = textView2;
        this.iconView = iconFontImageView;
        this.statusView = textView3;
        this.divider = view;
    }

    @androidx.annotation.NonNull
    public static ItemDetailBinding2 bind(@androidx.annotation.NonNull View view) {
        // Declared ahead of the chain because its lookup happens inside the final if condition
        // rather than in its own statement.
        View dividerView;
        int missingId = 2131297591;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297591);
        if (textView != null) {
            missingId = 2131297607;
            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297607);
            if (textView2 != null) {
                missingId = 2131297674;
                IconFontImageView iconFontImageView = (IconFontImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297674);
                if (iconFontImageView != null) {
                    missingId = 2131297809;
                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297809);
                    // Because && short-circuits, missingId becomes 2131297890 only when textView3
                    // was found: a missing status view leaves it at 2131297809, while a missing
                    // divider sets it to 2131297890 just before the lookup, so either way the
                    // message names the failing child.
                    if (textView3 != null && (dividerView = androidx.viewbinding.ViewBindings.findChildViewById(view, (missingId = 2131297890))) != null) {
                        // Arguments must follow constructor order, which is name, value, icon,
                        // status, divider; swapping two of the TextViews would still compile but
                        // would bind the wrong fields.
                        return new ItemDetailBinding2((LinearLayout) view, textView, textView2, iconFontImageView, textView3, dividerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @androidx.annotation.NonNull
    public static ItemDetailBinding2 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static ItemDetailBinding2 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed for layout params only; attachToParent true with a null viewGroup
        // would fail at addView.
        View inflate = layoutInflater.inflate(2131493151, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
