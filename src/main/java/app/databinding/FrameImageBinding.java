/*
 * Binds a layout whose root is a FrameLayout and whose single required child is an ImageView.
 * inflate produces the view, bind finds the ImageView by resource ID, and the binding keeps both
 * for the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 布局的 ViewBinding 封装。
 */
public final class FrameImageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final ImageView imageView;

    public FrameImageBinding(@NonNull FrameLayout root, @NonNull ImageView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FrameImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameImageBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflated without attaching so that bind receives the FrameLayout itself; the optional
        // addView follows and needs a non-null parent.
        View view = inflater.inflate(2131493157, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Throws a NullPointerException naming the resource when the ImageView is absent, and a
     * ClassCastException from the final cast if the given view is not a FrameLayout.
     */
    @NonNull
    public static FrameImageBinding bind(@NonNull View view) {
        ImageView imageView = ViewBindings.findChildViewById(view, 2131296758);
        if (imageView == null) {
            throw missingId(view, 2131296758);
        }
        return new FrameImageBinding((FrameLayout) view, imageView);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View view, int id) {
        String resourceName = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
