/*
 * Binds the image_card layout, a FrameLayout holding a plain ImageView and a ShapeableImageView,
 * and exposes them as final fields. inflate creates the layout detached from any parent, adds it
 * to parent only when attachToParent is set, then calls bind. bind looks up imageView3 first and
 * then shape_image, and throws NullPointerException naming whichever id is missing first.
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

import com.jalvovik.Fedup.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ImageCardBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ShapeableImageView shapeableImageView;

    public ImageCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView3,
            @NonNull ShapeableImageView shapeableImageView) {
        this.rootView = rootView;
        this.imageView3 = imageView3;
        this.shapeableImageView = shapeableImageView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Called with attachToParent false so that the returned view is the layout root rather
        // than the parent.
        View root = inflater.inflate(R.layout.image_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageCardBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block leaves id at the failed lookup, and the code after the block
        // turns that id into the exception message.
        missingId:
        {
            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }
            id = R.id.shape_image;
            ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(rootView, id);
            if (shapeableImageView == null) {
                break missingId;
            }
            return new ImageCardBinding((FrameLayout) rootView, imageView3, shapeableImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
