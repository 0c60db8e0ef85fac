/*
 * Binds a layout rooted in a RelativeLayout that holds a label, two edit fields, two icon views
 * and two text views, so code reads fields instead of searching the tree. The inflate overloads
 * build the tree and delegate to bind. bind finds the seven children by id in field order, then
 * either builds the instance or throws with the resource name of the first missing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.core.widget.IconFontImageView;

public final class ItemEditFormBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final EditText extraEdit;

    @NonNull
    public final IconFontImageView leftIcon;

    @NonNull
    public final IconFontImageView rightIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * Receives views that are already found; bind passes them in declaration order, so changing
     * the parameter order means changing that call too.
     */
    public ItemEditFormBinding(@NonNull RelativeLayout root, @NonNull TextView labelText,
            @NonNull EditText inputEdit, @NonNull EditText extraEdit,
            @NonNull IconFontImageView leftIcon, @NonNull IconFontImageView rightIcon,
            @NonNull TextView titleText, @NonNull TextView valueText) {
        this.root = root;
        this.labelText = labelText;
        this.inputEdit = inputEdit;
        this.extraEdit = extraEdit;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemEditFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEditFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the returned view is the layout root, not parent.
        View root = inflater.inflate(2131493036, parent, false);
        if (attachToParent) {
            // Appended only on request; a true flag with a null parent fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEditFormBinding bind(@NonNull View rootView) {
        int id;
        // Once any lookup returns null, the break skips the remaining lookups and the constructor
        // call.
        missingId: {
            id = 2131296386;
            // findChildViewById looks only below rootView, so a root that itself carries this id
            // would not match.
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = 2131296523;
            EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
            if (inputEdit == null) {
                break missingId;
            }

            id = 2131296525;
            EditText extraEdit = ViewBindings.findChildViewById(rootView, id);
            if (extraEdit == null) {
                break missingId;
            }

            id = 2131296757;
            IconFontImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = 2131296805;
            IconFontImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = 2131297455;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131297476;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // The root cast expects a RelativeLayout. The seven children are all non-null here,
            // since any null broke out earlier.
            return new ItemEditFormBinding((RelativeLayout) rootView, labelText, inputEdit,
                    extraEdit, leftIcon, rightIcon, titleText, valueText);
        }
        // Example: if both labelText and extraEdit are missing, the first check breaks with id set
        // to the labelText id, so only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
