/*
 * Binds a small LinearLayout-rooted layout with one icon view and one text view. inflate builds
 * the tree and passes it to bind. bind finds the two children by id and throws with the resource
 * name of the missing view if either lookup returns null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.core.widget.IconFontImageView;

public final class ItemIconLabelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final IconFontImageView iconView;

    @NonNull
    public final TextView labelText;

    /**
     * Stores the three views as passed; bind is what makes sure none is null.
     */
    public ItemIconLabelBinding(@NonNull LinearLayout root, @NonNull IconFontImageView iconView,
            @NonNull TextView labelText) {
        this.root = root;
        this.iconView = iconView;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemIconLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is built without container layout params and left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIconLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView so that the view given to bind is the layout root and not
        // parent.
        View root = inflater.inflate(2131493038, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIconLabelBinding bind(@NonNull View rootView) {
        int id;
        // The icon is checked before the label, so when both are missing the message names the
        // icon's id.
        missingId: {
            id = 2131296701;
            IconFontImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = 2131297626;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // Casting assumes the layout's top view is a LinearLayout; both children are non-null
            // here.
            return new ItemIconLabelBinding((LinearLayout) rootView, iconView, labelText);
        }
        // Builds the message from the resource name of the id that broke out.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
