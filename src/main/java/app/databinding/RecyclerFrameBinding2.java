/*
 * Wraps a FrameLayout holding a single RecyclerView, with bind looking that child up; either
 * inflate overload builds the layout and sends it through bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerFrameBinding2 implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final FrameLayout rootView;
    @androidx.annotation.NonNull
    public final RecyclerView listView;

    public RecyclerFrameBinding2(@androidx.annotation.NonNull FrameLayout frameLayout, @androidx.annotation.NonNull RecyclerView recyclerView) {
        this.rootView = frameLayout;
        this.listView = recyclerView;
    }

    @androidx.annotation.NonNull
    public static RecyclerFrameBinding2 bind(@androidx.annotation.NonNull View view) {
        // With only one child there is no missingId variable, so the ID is repeated in the throw
        // below; changing one copy without the other would report the wrong resource.
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297213);
        if (recyclerView != null) {
            // The root is cast to FrameLayout only after the list is found.
            return new RecyclerFrameBinding2((FrameLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297213)));
    }

    @androidx.annotation.NonNull
    public static RecyclerFrameBinding2 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static RecyclerFrameBinding2 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only; attaching through addView keeps the returned
        // binding rooted at the FrameLayout.
        View inflate = layoutInflater.inflate(2131492968, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
