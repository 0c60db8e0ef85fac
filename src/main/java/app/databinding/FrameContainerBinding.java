/*
 * Wraps a layout whose root is a FrameLayout; inflate loads the resource, and bind casts the root
 * without searching for any child view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * 描述：FrameLayout 容器
 */
public final class FrameContainerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootFrame;

    /**
     * bind sets this to the same object as rootFrame, so both fields refer to one view.
     */
    @NonNull
    public final FrameLayout innerFrame;

    public FrameContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout inner) {
        this.rootFrame = rootView;
        this.innerFrame = inner;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootFrame;
    }

    @NonNull
    public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameContainerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(2131493075, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameContainerBinding bind(@NonNull View rootView) {
        // Rejects a null root with a NullPointerException whose message is rootView. Without it
        // the casts below would accept null and the holder would carry null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout fails here with ClassCastException.
        FrameLayout inner = (FrameLayout) rootView;

        return new FrameContainerBinding((FrameLayout) rootView, inner);
    }
}
