/*
 * Binds a LinearLayout-rooted layout holding an image, a text view and a plain view, exposed as
 * final fields. The inflate overloads create the tree and pass it to bind. bind looks up the three
 * children by id, one after another, and either constructs the binding or throws with the resource
 * name of the first missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemImageTextViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    /**
     * Typed as plain View, so any view class under this id binds without a cast failure; only its
     * absence stops bind.
     */
    @NonNull
    public final View dividerView;

    /**
     * Stores the views unchanged; bind makes sure none of them is null.
     */
    public ItemImageTextViewBinding(@NonNull LinearLayout root, @NonNull ImageView iconImage,
            @NonNull TextView titleText, @NonNull View dividerView) {
        this.root = root;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemImageTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageTextViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that bind receives the layout root, not parent; parent only shapes
        // layout params.
        View root = inflater.inflate(2131493149, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageTextViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run image, text, then divider; a break at any step skips the rest.
            id = 2131296728;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131297576;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131297890;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }
            // Assumes the root is a LinearLayout; all three children are non-null at this point.
            return new ItemImageTextViewBinding((LinearLayout) rootView, iconImage, titleText,
                    dividerView);
        }
        // id names the view whose lookup failed; its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
