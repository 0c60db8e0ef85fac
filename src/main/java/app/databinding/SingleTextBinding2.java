/*
 * Wraps a layout whose root is a single TextView. bind casts that root and stores it in both
 * fields, so primaryText and secondaryText refer to the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * 描述：单文本项
 */
public final class SingleTextBinding2 implements ViewBinding {

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    public SingleTextBinding2(@NonNull TextView rootView, @NonNull TextView label) {
        this.primaryText = rootView;
        this.secondaryText = label;
    }

    /**
     * Returns primaryText, which is the inflated root itself.
     */
    @Override
    @NonNull
    public TextView getRoot() {
        return primaryText;
    }

    @NonNull
    public static SingleTextBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleTextBinding2 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(2131493184, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleTextBinding2 bind(@NonNull View rootView) {
        // Rejects a null root with a NullPointerException named rootView; the casts below would
        // otherwise accept null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        TextView label = (TextView) rootView;

        return new SingleTextBinding2((TextView) rootView, label);
    }
}
