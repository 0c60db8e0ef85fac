/*
 * Wraps the tip_text layout, whose root is itself a TextView. The binding therefore has no child
 * lookups and exposes only that root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TipTextBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public TipTextBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TipTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TipTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false lets the parent supply layout params. addView then
        // attaches the view when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.tip_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TipTextBinding bind(@NonNull View rootView) {
        // An explicit check despite the annotation: a null root throws NullPointerException with
        // the message rootView. A root that is not a TextView throws ClassCastException in the
        // cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new TipTextBinding((TextView) rootView);
    }
}
