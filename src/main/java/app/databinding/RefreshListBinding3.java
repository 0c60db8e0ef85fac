/*
 * Binds the refresh_list layout: a SmartRefreshLayout root holding a ClassicsFooter and a
 * RecyclerView. inflate builds the tree and calls bind. bind looks up both children by id and
 * throws a NullPointerException naming the first one missing. rootView and refreshRoot end up as
 * the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefreshListBinding3 implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout rootView;

    @NonNull
    public final ClassicsFooter refreshFooter;

    @NonNull
    public final SmartRefreshLayout refreshRoot;

    @NonNull
    public final RecyclerView recyclerView;

    public RefreshListBinding3(@NonNull SmartRefreshLayout rootView,
                               @NonNull ClassicsFooter refreshFooter,
                               @NonNull SmartRefreshLayout refreshRoot,
                               @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.refreshFooter = refreshFooter;
        this.refreshRoot = refreshRoot;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached so the parent can provide layout params, then added
        // when attachToParent is true. That case needs a non-null parent because addView is called
        // on it.
        View root = inflater.inflate(R.layout.refresh_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshListBinding3 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.refresh_footer;
            ClassicsFooter refreshFooter =
                    (ClassicsFooter) ViewBindings.findChildViewById(rootView, R.id.refresh_footer);
            if (refreshFooter == null) {
                break missingId;
            }

            // The root itself serves as refreshRoot, so this cast replaces a lookup. A root of
            // another type throws ClassCastException before the recycler view is searched.
            SmartRefreshLayout refreshRoot = (SmartRefreshLayout) rootView;

            // The RecyclerView is looked up by refresh_recycler_view, which differs from the
            // recycler_view id used by CommunityRecommendBinding.
            id = R.id.refresh_recycler_view;
            RecyclerView recyclerView =
                    (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.refresh_recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            return new RefreshListBinding3((SmartRefreshLayout) rootView, refreshFooter, refreshRoot,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
