/*
 * Binds a LinearLayout-rooted layout containing one image view and two text views. inflate creates
 * the tree and passes it to bind, which looks up each child by id in turn. bind returns a binding
 * only when all three are found, and otherwise throws with the resource name of the first missing
 * view.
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

public final class ItemImageTwoTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Assigns the four views as passed; the null-safety of instances comes from bind, not from
     * this constructor.
     */
    public ItemImageTwoTextBinding(@NonNull LinearLayout root, @NonNull ImageView iconImage,
            @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.root = root;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemImageTwoTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root is left unattached and without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageTwoTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the layout root that bind casts; parent only
        // supplies layout params.
        View root = inflater.inflate(2131493096, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageTwoTextBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first null and break to the throw; the return is reached only after
        // all three checks pass.
        missingId: {
            id = 2131296672;
            // The result is cast to ImageView on assignment, so an unrelated view class under this
            // id fails with ClassCastException, not the missing-view error.
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131297452;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131297482;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, and the three children are non-null since
            // every null broke out above.
            return new ItemImageTwoTextBinding((LinearLayout) rootView, iconImage, titleText,
                    subtitleText);
        }
        // id still holds the failing lookup, so the message names the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
