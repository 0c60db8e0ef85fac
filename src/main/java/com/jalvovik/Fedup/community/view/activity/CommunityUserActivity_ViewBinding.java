/*
 * Binds nine views of CommunityUserActivity's layout to its single viewClick method. The
 * constructor resolves each id under a root view, stores the view in a field and attaches a
 * debouncing listener that forwards the clicked view, so viewClick receives the view and must
 * distinguish the nine itself. unbind reverses the work: nine findRequiredView calls and nine
 * listeners at construction are matched by nine setOnClickListener(null) calls and nine nulled
 * fields. Calling unbind again throws, since target is cleared on the first call.
 */
package com.jalvovik.Fedup.community.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

import androidx.annotation.UiThread;

public final class CommunityUserActivity_ViewBinding implements Unbinder {
    /**
     * Cleared at the start of unbind, which is what makes unbind a one-shot operation.
     */
    public CommunityUserActivity target;
    /**
     * The nine view fields keep the views found at construction so unbind can detach exactly those
     * listeners later.
     */
    public View viewTopBack;
    public View viewTopAction;
    public View viewFollowCount;
    public View viewFansCount;
    public View viewTalentCount;
    public View viewFollow;
    public View viewMore;
    public View viewShare;
    public View viewHead;

    @UiThread
    public CommunityUserActivity_ViewBinding(CommunityUserActivity communityUserActivity) {
        // The decor-view root only finds these ids after the activity has set its content view.
        this(communityUserActivity, communityUserActivity.getWindow().getDecorView());
    }

    @UiThread
    public CommunityUserActivity_ViewBinding(final CommunityUserActivity communityUserActivity, View view) {
        // Assigned before any lookup; if a lookup throws, the object never escapes the
        // constructor, so target is never observed half-set.
        this.target = communityUserActivity;
        // The description passed to findRequiredView appears only in the error thrown when this id
        // is absent from the root.
        View findRequiredView = Utils.findRequiredView(view, R.id.rl_top_back, "method 'viewClick'");
        this.viewTopBack = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                communityUserActivity.viewClick(view2);
            }
        });
        // Raw id also bound as viewTopAction in the ArticleDetailActivity and
        // CommunityTopicActivity bindings.
        View findRequiredView2 = Utils.findRequiredView(view, 2131297625, "method 'viewClick'");
        this.viewTopAction = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                communityUserActivity.viewClick(view2);
            }
        });
        // Three count views in a row all route to the same handler; viewClick sees which one by
        // the view argument.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.ll_follow_count, "method 'viewClick'");
        this.viewFollowCount = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                communityUserActivity.viewClick(view2);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.ll_fans_count, "method 'viewClick'");
        this.viewFansCount = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                communityUserActivity.viewClick(view2);
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, R.id.ll_talent_count, "method 'viewClick'");
        this.viewTalentCount = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                communityUserActivity.viewClick(view2);
            }
        });
        // Looked up by raw id; missing it would throw after the first five views already have
        // listeners.
        View findRequiredView6 = Utils.findRequiredView(view, 2131297599, "method 'viewClick'");
        this.viewFollow = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                communityUserActivity.viewClick(view2);
            }
        });
        View findRequiredView7 = Utils.findRequiredView(view, R.id.iv_more, "method 'viewClick'");
        this.viewMore = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                communityUserActivity.viewClick(view2);
            }
        });
        // Raw id shared with viewShare in two other bindings, resolved here within this activity's
        // root.
        View findRequiredView8 = Utils.findRequiredView(view, 2131296770, "method 'viewClick'");
        this.viewShare = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                communityUserActivity.viewClick(view2);
            }
        });
        // Ninth and final lookup; success here means every field unbind dereferences is non-null.
        View findRequiredView9 = Utils.findRequiredView(view, R.id.fl_head, "method 'viewClick'");
        this.viewHead = findRequiredView9;
        // A fast second tap is dropped by the debouncing listener before it reaches doClick.
        findRequiredView9.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                communityUserActivity.viewClick(view2);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Guards all nine dereferences below: target is non-null only after a complete
        // construction and before any unbind.
        if (this.target != null) {
            this.target = null;
            // Teardown follows the construction order; removing each listener breaks the reference
            // the anonymous listener keeps to the activity.
            this.viewTopBack.setOnClickListener(null);
            this.viewTopBack = null;
            this.viewTopAction.setOnClickListener(null);
            this.viewTopAction = null;
            this.viewFollowCount.setOnClickListener(null);
            this.viewFollowCount = null;
            this.viewFansCount.setOnClickListener(null);
            this.viewFansCount = null;
            this.viewTalentCount.setOnClickListener(null);
            this.viewTalentCount = null;
            this.viewFollow.setOnClickListener(null);
            this.viewFollow = null;
            this.viewMore.setOnClickListener(null);
            this.viewMore = null;
            this.viewShare.setOnClickListener(null);
            this.viewShare = null;
            // Last of nine detach steps; afterwards the binding references nothing.
            this.viewHead.setOnClickListener(null);
            this.viewHead = null;
            return;
        }
        // Thrown on the second and every later unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
