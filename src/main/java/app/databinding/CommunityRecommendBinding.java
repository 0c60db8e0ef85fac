/*
 * Binds the community_recommend layout, whose root is a SmartRefreshLayout, to typed fields for a
 * LinearLayout container, a RecommendUserView, a ClassicsFooter and a RecyclerView. inflate builds
 * the view tree and hands it to bind. bind looks the children up by id in a fixed order and either
 * returns a fully populated binding or throws, naming the first child it could not find. rootView
 * and refreshRoot always end up as the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.community.view.widget.RecommendUserView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommunityRecommendBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecommendUserView recommendUser;

    @NonNull
    public final ClassicsFooter refreshFooter;

    /**
     * Same object as rootView: bind casts the root itself instead of looking up a child, so there
     * is no separate lookup for this field.
     */
    @NonNull
    public final SmartRefreshLayout refreshRoot;

    @NonNull
    public final RecyclerView recyclerView;

    public CommunityRecommendBinding(@NonNull SmartRefreshLayout rootView,
                                     @NonNull LinearLayout container,
                                     @NonNull RecommendUserView recommendUser,
                                     @NonNull ClassicsFooter refreshFooter,
                                     @NonNull SmartRefreshLayout refreshRoot,
                                     @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.container = container;
        this.recommendUser = recommendUser;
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
    public static CommunityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunityRecommendBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The layout is inflated unattached so the parent still supplies layout params, then added
        // by hand if requested. When attachToParent is true, parent must be non-null because
        // addView is called on it.
        View root = inflater.inflate(R.layout.community_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunityRecommendBinding bind(@NonNull View rootView) {
        // Each step sets id before its lookup, so when a lookup returns null and control falls out
        // of the nested ifs, id holds that step's resource. Example: if container and
        // recommend_user are found but refresh_footer is absent, id is R.id.refresh_footer, the
        // message names it, and recycler_view is never searched.
        int id;
        missingId:
        {
            id = R.id.container;
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.container);
            if (container != null) {
                id = R.id.recommend_user;
                RecommendUserView recommendUser =
                        (RecommendUserView) ViewBindings.findChildViewById(rootView, R.id.recommend_user);
                if (recommendUser != null) {
                    id = R.id.refresh_footer;
                    ClassicsFooter refreshFooter =
                            (ClassicsFooter) ViewBindings.findChildViewById(rootView, R.id.refresh_footer);
                    if (refreshFooter != null) {
                        // The root is taken as refreshRoot without a lookup. A root that is not a
                        // SmartRefreshLayout throws ClassCastException here rather than the
                        // missing-view exception.
                        SmartRefreshLayout refreshRoot = (SmartRefreshLayout) rootView;
                        id = R.id.recycler_view;
                        RecyclerView recyclerView =
                                (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
                        if (recyclerView != null) {
                            return new CommunityRecommendBinding((SmartRefreshLayout) rootView, container,
                                    recommendUser, refreshFooter, refreshRoot, recyclerView);
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its full package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
