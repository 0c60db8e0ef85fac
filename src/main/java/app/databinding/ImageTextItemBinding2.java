/*
 * Binds an item layout with a RelativeLayout root holding an ImageView, an IconFontView and two
 * TextViews. inflate loads the layout and gives its root to bind. bind looks the four children up
 * by ID in a fixed order (image, icon, title, subtitle) and builds the holder only if all are
 * found. A missing child ends the search at once and raises a NullPointerException naming its
 * resource, so later views are not looked up.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvovik.core.widget.IconFontView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 描述：带图标/标题/副标题的条目
 */
public final class ImageTextItemBinding2 implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final IconFontView iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public ImageTextItemBinding2(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView imageView,
            @NonNull IconFontView iconView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText
    ) {
        this.rootLayout = rootView;
        this.imageView = imageView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ImageTextItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent only controls the addView call below, since the inflater itself never
     * attaches. A true flag with a null parent fails with NullPointerException.
     */
    @NonNull
    public static ImageTextItemBinding2 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(2131493000, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextItemBinding2 bind(@NonNull View rootView) {
        int id;
        // Each break jumps past the return to the error lines. For example, if the title is
        // missing, id still holds the title's ID when the message is built.
        missingId: {

        id = 2131296662;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            break missingId;
        }

        id = 2131296691;
        IconFontView iconView = ViewBindings.findChildViewById(rootView, id);
        if (iconView == null) {
            break missingId;
        }

        id = 2131297559;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            break missingId;
        }

        id = 2131297626;
        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            break missingId;
        }

        // Casting throws ClassCastException if the root is not a RelativeLayout.
        return new ImageTextItemBinding2((RelativeLayout) rootView, imageView, iconView, titleText, subtitleText);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
