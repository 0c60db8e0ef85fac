/*
 * Binds the message_item layout, rooted at a RelativeLayout, to an icon view, a LinearLayout
 * container and three TextViews. inflate builds the tree and passes it to bind. bind checks the
 * five children in order through nested ifs and returns a binding only if all of them exist.
 * Otherwise it throws a NullPointerException naming the first id not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvovik.core.widget.IconFontView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final IconFontView icon;

    /**
     * Bound from R.id.message_container, so the field name and the layout id differ.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView action;

    public MessageItemBinding(@NonNull RelativeLayout rootView, @NonNull IconFontView icon,
                              @NonNull LinearLayout container, @NonNull TextView title,
                              @NonNull TextView subtitle, @NonNull TextView action) {
        this.rootView = rootView;
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The layout is inflated with attach set to false so the parent supplies layout params,
        // then attached explicitly if requested. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.message_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageItemBinding bind(@NonNull View rootView) {
        // The nested ifs go deeper only while each lookup succeeds. id is updated before every
        // lookup, so when an if fails and control drops out of the labeled block, id holds that
        // view's resource. Example: icon and message_container found but title absent leaves id as
        // R.id.title.
        int id;
        missingId:
        {
            id = R.id.icon;
            IconFontView icon = (IconFontView) ViewBindings.findChildViewById(rootView, R.id.icon);
            if (icon != null) {
                id = R.id.message_container;
                LinearLayout container =
                        (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.message_container);
                if (container != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                    if (title != null) {
                        id = R.id.subtitle;
                        TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitle);
                        if (subtitle != null) {
                            id = R.id.action;
                            TextView action = (TextView) ViewBindings.findChildViewById(rootView, R.id.action);
                            if (action != null) {
                                // All five children were found. Casting the root throws
                                // ClassCastException if it is not a RelativeLayout.
                                return new MessageItemBinding((RelativeLayout) rootView, icon, container,
                                        title, subtitle, action);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
