/*
 * Binds four views of CommunityTopicActivity's layout to its viewClick method: each is found by id
 * under a root view, stored in a field and given a debouncing listener that passes the view along.
 * unbind clears target first, then removes each listener and nulls each field in construction
 * order. It may run once; a second call throws because target is null.
 */
package com.jalvovik.Fedup.community.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

import androidx.annotation.UiThread;

public final class CommunityTopicActivity_ViewBinding implements Unbinder {
    /**
     * Doubles as the liveness flag for unbind; nothing else reads it here.
     */
    public CommunityTopicActivity target;
    public View viewTopBack;
    public View viewTopAction;
    public View viewShare;
    public View viewPublish;

    @UiThread
    public CommunityTopicActivity_ViewBinding(CommunityTopicActivity communityTopicActivity) {
        // Convenience path that roots the lookups at the window's decor view, so the layout must
        // already be inflated into the activity.
        this(communityTopicActivity, communityTopicActivity.getWindow().getDecorView());
    }

    @UiThread
    public CommunityTopicActivity_ViewBinding(final CommunityTopicActivity communityTopicActivity, View view) {
        this.target = communityTopicActivity;
        // Same id as the back view in ArticleDetailActivity's binding; lookups are scoped to this
        // root, so there is no clash.
        View findRequiredView = Utils.findRequiredView(view, R.id.rl_top_back, "method 'viewClick'");
        this.viewTopBack = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                communityTopicActivity.viewClick(view2);
            }
        });
        // A missing view here throws IllegalStateException after the first view has already been
        // given its listener.
        View findRequiredView2 = Utils.findRequiredView(view, 2131297625, "method 'viewClick'");
        this.viewTopAction = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                communityTopicActivity.viewClick(view2);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, 2131296770, "method 'viewClick'");
        this.viewShare = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                communityTopicActivity.viewClick(view2);
            }
        });
        // Fourth and last lookup; after it succeeds, all four fields are non-null, which unbind
        // relies on.
        View findRequiredView4 = Utils.findRequiredView(view, R.id.iv_publish, "method 'viewClick'");
        this.viewPublish = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                communityTopicActivity.viewClick(view2);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Passing this check means the constructor completed, so the four fields below are
        // non-null when dereferenced.
        if (this.target != null) {
            this.target = null;
            this.viewTopBack.setOnClickListener(null);
            this.viewTopBack = null;
            this.viewTopAction.setOnClickListener(null);
            this.viewTopAction = null;
            this.viewShare.setOnClickListener(null);
            this.viewShare = null;
            // Nulling the last field leaves the binding holding no views and no activity.
            this.viewPublish.setOnClickListener(null);
            this.viewPublish = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
