package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The root must be a FrameLayout. If the list is found under a root of another type, bind throws
 * ClassCastException rather than NullPointerException.
 */
public final class RecyclerFrameBinding2 implements z1.a_2 {
    @d.N_2
    public final FrameLayout rootView;
    @d.N_2
    public final RecyclerView listView;

    public RecyclerFrameBinding2(@d.N_2 FrameLayout frameLayout, @d.N_2 RecyclerView recyclerView) {
        this.rootView = frameLayout;
        this.listView = recyclerView;
    }

    @d.N_2
    public static RecyclerFrameBinding2 bind(@d.N_2 View view) {
        RecyclerView recyclerView = (RecyclerView) z1.b_2.a(view, 2131297213);
        if (recyclerView != null) {
            return new RecyclerFrameBinding2((FrameLayout) view, recyclerView);
        }
        // With a single lookup, the ID is named directly and no tracking variable is needed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297213)));
    }

    @d.N_2
    public static RecyclerFrameBinding2 inflate(@d.N_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @d.N_2
    public FrameLayout a() {
        return this.rootView;
    }

    @d.N_2
    public static RecyclerFrameBinding2 inflate(@d.N_2 LayoutInflater layoutInflater, @d.P_2 ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only; it is attached below on request.
        View inflate = layoutInflater.inflate(2131492968, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
