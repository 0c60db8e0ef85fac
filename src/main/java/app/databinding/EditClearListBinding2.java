/*
 * Holds typed references to the views of one layout: a LinearLayout root with an EditClearView, a
 * FrameLayout, two RecyclerViews and a SideBartwo. Either inflate overload loads the layout
 * resource and passes its root to bind. bind looks each child up by ID and builds the holder only
 * when all five are found; otherwise it throws with the resource name of the first missing ID.
 * Every field is final and set once by the constructor, so a holder keeps pointing at the tree it
 * was bound to.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.widget.EditClearView;
import com.jalvovik.core.widget.SideBartwo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 描述：输入框 & 列表 & 侧边栏
 */
public final class EditClearListBinding2 implements ViewBinding {

    /**
     * Root of the bound tree and the value getRoot returns; bind fills it by casting the view it
     * receives.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final EditClearView clearEditText;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final RecyclerView listFirst;
    @NonNull
    public final RecyclerView listSecond;
    @NonNull
    public final SideBartwo sideBar;

    public EditClearListBinding2(
            @NonNull LinearLayout rootView,
            @NonNull EditClearView clearEditText,
            @NonNull FrameLayout frameContainer,
            @NonNull RecyclerView listFirst,
            @NonNull RecyclerView listSecond,
            @NonNull SideBartwo sideBar
    ) {
        this.rootLayout = rootView;
        this.clearEditText = clearEditText;
        this.frameContainer = frameContainer;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.sideBar = sideBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static EditClearListBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told never to attach, so the parent only supplies layout parameters. The
     * view is added here when attachToParent is true, and a null parent then fails at addView with
     * NullPointerException.
     */
    @NonNull
    public static EditClearListBinding2 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(2131492895, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup, so after a break it still holds the ID that failed. For
     * example, if listSecond is absent, the first three lookups succeed and the exception names
     * listSecond's resource.
     */
    @NonNull
    public static EditClearListBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {

        id = 2131296495;
        EditClearView clearEditText = ViewBindings.findChildViewById(rootView, id);
        if (clearEditText == null) {
            break missingId;
        }

        id = 2131296573;
        FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
        if (frameContainer == null) {
            break missingId;
        }

        id = 2131297213;
        RecyclerView listFirst = ViewBindings.findChildViewById(rootView, id);
        if (listFirst == null) {
            break missingId;
        }

        id = 2131297216;
        RecyclerView listSecond = ViewBindings.findChildViewById(rootView, id);
        if (listSecond == null) {
            break missingId;
        }

        id = 2131297292;
        SideBartwo sideBar = ViewBindings.findChildViewById(rootView, id);
        if (sideBar == null) {
            break missingId;
        }

        // Reached only when all five lookups found a view; a root that is not a LinearLayout
        // throws ClassCastException here.
        return new EditClearListBinding2((LinearLayout) rootView, clearEditText, frameContainer, listFirst, listSecond, sideBar);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
