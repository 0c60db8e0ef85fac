/*
 * Binds a LinearLayout-rooted row with an ImageView and a TextView. inflate creates the view and
 * calls bind, which finds the two children by resource ID and reuses the root as contentLayout.
 * The resulting binding's root and contentLayout fields are one object.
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

/**
 * 布局的 ViewBinding 封装。
 */
public final class ImageTextRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView imageView;
    /**
     * Not a separate child: bind supplies the root view here, so this field equals root.
     */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView textView;

    public ImageTextRowBinding(@NonNull LinearLayout root,
                               @NonNull ImageView imageView,
                               @NonNull LinearLayout contentLayout,
                               @NonNull TextView textView) {
        this.root = root;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The root is inflated detached so bind gets it directly; an attachToParent of true then
        // needs a non-null parent for addView.
        View view = inflater.inflate(2131493104, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ImageTextRowBinding bind(@NonNull View view) {
        ImageView imageView = ViewBindings.findChildViewById(view, 2131296730);
        if (imageView == null) {
            throw missingId(view, 2131296730);
        }
        // The cast comes after the image lookup, so a missing image is reported before a wrong
        // root type would raise ClassCastException.
        LinearLayout contentLayout = (LinearLayout) view;
        TextView textView = ViewBindings.findChildViewById(view, 2131297799);
        if (textView == null) {
            throw missingId(view, 2131297799);
        }
        // The same cast root fills the first and third arguments, so both fields refer to it.
        return new ImageTextRowBinding(contentLayout, imageView, contentLayout, textView);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View view, int id) {
        String resourceName = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
