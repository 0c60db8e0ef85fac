/*
 * Binds a LinearLayout-rooted layout that holds a RecyclerView and two TextViews. Either inflate
 * overload builds the view and passes it to bind, which resolves the three children by resource ID
 * in order and constructs the binding only when all of them are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 布局的 ViewBinding 封装。
 */
public final class RecyclerListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    /**
     * Exposed as the framework RecyclerView, so callers attach its adapter and layout manager
     * through this field; the binding sets neither.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public RecyclerListBinding(@NonNull LinearLayout root,
                               @NonNull RecyclerView recyclerView,
                               @NonNull TextView titleText,
                               @NonNull TextView subtitleText) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflated without attaching so the returned view is this layout's root, not parent;
        // attaching afterward needs a non-null parent.
        View view = inflater.inflate(2131492920, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The RecyclerView is looked up first, so a missing one throws before the text views are
     * checked. A root that is not a LinearLayout fails at the final cast.
     */
    @NonNull
    public static RecyclerListBinding bind(@NonNull View view) {
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, 2131297213);
        if (recyclerView == null) {
            throw missingId(view, 2131297213);
        }
        TextView titleText = ViewBindings.findChildViewById(view, 2131297724);
        if (titleText == null) {
            throw missingId(view, 2131297724);
        }
        TextView subtitleText = ViewBindings.findChildViewById(view, 2131297742);
        if (subtitleText == null) {
            throw missingId(view, 2131297742);
        }
        return new RecyclerListBinding((LinearLayout) view, recyclerView, titleText, subtitleText);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View view, int id) {
        // Names the resource in the message, so a failing layout shows which entry is absent
        // rather than a bare integer.
        String resourceName = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
