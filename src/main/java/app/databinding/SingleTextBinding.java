/*
 * Binds a LinearLayout-rooted layout holding one TextView: inflate creates the view, bind finds
 * the TextView by resource ID, and the binding keeps both.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 布局的 ViewBinding 封装。
 */
public final class SingleTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView textView;

    public SingleTextBinding(@NonNull LinearLayout root, @NonNull TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflated detached so bind gets the root itself; when attachToParent is true, parent must
        // be non-null for addView.
        View view = inflater.inflate(2131493105, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Throws a NullPointerException naming the resource if the TextView is absent, and a
     * ClassCastException if the given view is not a LinearLayout.
     */
    @NonNull
    public static SingleTextBinding bind(@NonNull View view) {
        TextView textView = ViewBindings.findChildViewById(view, 2131297470);
        if (textView == null) {
            throw missingId(view, 2131297470);
        }
        return new SingleTextBinding((LinearLayout) view, textView);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View view, int id) {
        String resourceName = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
