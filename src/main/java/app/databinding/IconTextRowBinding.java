/*
 * Binds a row layout rooted at a LinearLayout that holds an IconFontView and two TextViews. The
 * inflate overloads create the view and hand it to bind, which resolves the three children by
 * resource ID and builds the binding. The root is stored twice, once as root and once as
 * container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvovik.core.widget.IconFontView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 布局的 ViewBinding 封装。
 */
public final class IconTextRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    /**
     * Always the same object as root, because bind passes the cast root view for both constructor
     * arguments.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final IconFontView iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public IconTextRowBinding(@NonNull LinearLayout root,
                              @NonNull LinearLayout container,
                              @NonNull IconFontView iconView,
                              @NonNull TextView titleText,
                              @NonNull TextView subtitleText) {
        this.root = root;
        this.container = container;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static IconTextRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconTextRowBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the row itself; parent must be
        // non-null whenever attachToParent is true.
        View view = inflater.inflate(2131493046, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static IconTextRowBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // before any missing child would be reported.
        LinearLayout container = (LinearLayout) view;
        IconFontView iconView = ViewBindings.findChildViewById(view, 2131297580);
        if (iconView == null) {
            throw missingId(view, 2131297580);
        }
        TextView titleText = ViewBindings.findChildViewById(view, 2131297490);
        if (titleText == null) {
            throw missingId(view, 2131297490);
        }
        TextView subtitleText = ViewBindings.findChildViewById(view, 2131297794);
        if (subtitleText == null) {
            throw missingId(view, 2131297794);
        }
        // container fills both the root and container arguments, so both fields hold the root
        // view.
        return new IconTextRowBinding(container, container, iconView, titleText, subtitleText);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View view, int id) {
        String resourceName = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
