/*
 * Binds a layout rooted at a RelativeLayout with an ImageView and a TextView. inflate builds the
 * view and calls bind, which finds both children by resource ID and stores the root twice, once as
 * root and once as contentLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 布局的 ViewBinding 封装。
 */
public final class RelativeImageTextBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ImageView imageView;
    /**
     * The same object as root; bind passes the cast root view in both positions.
     */
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView textView;

    public RelativeImageTextBinding(@NonNull RelativeLayout root,
                                    @NonNull ImageView imageView,
                                    @NonNull RelativeLayout contentLayout,
                                    @NonNull TextView textView) {
        this.root = root;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.textView = textView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static RelativeImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RelativeImageTextBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflated without attaching so bind gets this root and not parent; attaching then
        // requires a non-null parent.
        View view = inflater.inflate(2131493296, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The image lookup runs before the root cast, so a missing image is reported as a
     * NullPointerException even when the root type is also wrong.
     */
    @NonNull
    public static RelativeImageTextBinding bind(@NonNull View view) {
        ImageView imageView = ViewBindings.findChildViewById(view, 2131296728);
        if (imageView == null) {
            throw missingId(view, 2131296728);
        }
        RelativeLayout contentLayout = (RelativeLayout) view;
        TextView textView = ViewBindings.findChildViewById(view, 2131297809);
        if (textView == null) {
            throw missingId(view, 2131297809);
        }
        return new RelativeImageTextBinding(contentLayout, imageView, contentLayout, textView);
    }

    /**
     * Turns the ID into its resource name so the exception message identifies the absent view
     * rather than a bare integer.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View view, int id) {
        String resourceName = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
