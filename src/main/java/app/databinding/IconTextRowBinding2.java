/*
 * Binds a row layout whose LinearLayout root holds an IconFontImageView and a TextView. inflate
 * loads the layout and hands the root to bind. bind finds the icon, then the label, by ID and
 * builds the holder, or throws a NullPointerException naming the first ID not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvovik.core.widget.IconFontImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 描述：带图标/标题条目
 */
public final class IconTextRowBinding2 implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final IconFontImageView iconView;
    @NonNull
    public final TextView labelText;

    public IconTextRowBinding2(
            @NonNull LinearLayout rootView,
            @NonNull IconFontImageView iconView,
            @NonNull TextView labelText
    ) {
        this.rootLayout = rootView;
        this.iconView = iconView;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static IconTextRowBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with attach set to false, so the view is added to parent at
     * most once, here. Passing attachToParent true with a null parent fails at addView.
     */
    @NonNull
    public static IconTextRowBinding2 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(2131493131, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconTextRowBinding2 bind(@NonNull View rootView) {
        // Tracks the ID being searched so the message after the labeled block can name the view
        // that was missing.
        int id;
        missingId: {

        id = 2131296728;
        IconFontImageView iconView = ViewBindings.findChildViewById(rootView, id);
        if (iconView == null) {
            break missingId;
        }

        id = 2131297722;
        TextView labelText = ViewBindings.findChildViewById(rootView, id);
        if (labelText == null) {
            break missingId;
        }

        // Casting fails with ClassCastException if the layout's root is not a LinearLayout.
        return new IconTextRowBinding2((LinearLayout) rootView, iconView, labelText);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
