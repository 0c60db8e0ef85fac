/*
 * Binds ten views of ArticleDetailActivity's layout to its one viewClick method. The constructor
 * resolves each id under a root view, keeps the view in a field and installs a listener that
 * forwards the clicked view, so viewClick has to branch on the view (for example its id) to learn
 * which of the ten was pressed. unbind undoes this in construction order: it clears target, then
 * for each field removes the listener and nulls the field. A second unbind throws.
 */
package com.jalvovik.Fedup.community.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

import androidx.annotation.UiThread;

public final class ArticleDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between a finished construction and the first unbind.
     */
    public ArticleDetailActivity target;
    public View viewTopBack;
    public View viewTopAction;
    public View viewShare;
    public View viewLiked;
    public View viewCollect;
    public View viewComment;
    public View viewExtraFirst;
    public View viewExtraSecond;
    public View viewUser;
    public View viewMore;

    @UiThread
    public ArticleDetailActivity_ViewBinding(ArticleDetailActivity articleDetailActivity) {
        // Uses the decor view of the activity's window as search root, which holds the content
        // view once it has been set.
        this(articleDetailActivity, articleDetailActivity.getWindow().getDecorView());
    }

    @UiThread
    public ArticleDetailActivity_ViewBinding(final ArticleDetailActivity articleDetailActivity, View view) {
        // target is stored before the lookups; if any lookup throws, the constructor never
        // returns, so no half-built binding can be unbound.
        this.target = articleDetailActivity;
        // Lookups run in field order and are not rolled back: if, say, the third id were missing,
        // the first two views would already carry listeners calling viewClick when the exception
        // escapes.
        View findRequiredView = Utils.findRequiredView(view, R.id.rl_top_back, "method 'viewClick'");
        this.viewTopBack = findRequiredView;
        // ButterKnife's debouncing listener drops clicks that arrive before it re-enables itself,
        // so a fast double tap reaches viewClick once; doClick only forwards the view.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                articleDetailActivity.viewClick(view2);
            }
        });
        // The same raw id is also bound as viewTopAction in the CommunityTopicActivity and
        // CommunityUserActivity bindings; each binding resolves it inside its own root.
        View findRequiredView2 = Utils.findRequiredView(view, 2131297625, "method 'viewClick'");
        this.viewTopAction = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                articleDetailActivity.viewClick(view2);
            }
        });
        // This raw id is shared with the viewShare fields of the CommunityTopicActivity and
        // CommunityUserActivity bindings.
        View findRequiredView3 = Utils.findRequiredView(view, 2131296770, "method 'viewClick'");
        this.viewShare = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                articleDetailActivity.viewClick(view2);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.ll_liked, "method 'viewClick'");
        this.viewLiked = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                articleDetailActivity.viewClick(view2);
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, R.id.ll_collect, "method 'viewClick'");
        this.viewCollect = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                articleDetailActivity.viewClick(view2);
            }
        });
        View findRequiredView6 = Utils.findRequiredView(view, R.id.ll_comment, "method 'viewClick'");
        this.viewComment = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                articleDetailActivity.viewClick(view2);
            }
        });
        // The two extra views use raw ids and are wired the same way as the named ones.
        View findRequiredView7 = Utils.findRequiredView(view, 2131296930, "method 'viewClick'");
        this.viewExtraFirst = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                articleDetailActivity.viewClick(view2);
            }
        });
        View findRequiredView8 = Utils.findRequiredView(view, 2131297146, "method 'viewClick'");
        this.viewExtraSecond = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                articleDetailActivity.viewClick(view2);
            }
        });
        View findRequiredView9 = Utils.findRequiredView(view, R.id.rl_user, "method 'viewClick'");
        this.viewUser = findRequiredView9;
        findRequiredView9.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                articleDetailActivity.viewClick(view2);
            }
        });
        // Last of the ten lookups; a missing id here would leave the other nine listeners
        // installed when construction throws.
        View findRequiredView10 = Utils.findRequiredView(view, R.id.iv_more, "method 'viewClick'");
        this.viewMore = findRequiredView10;
        findRequiredView10.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                articleDetailActivity.viewClick(view2);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Only a live binding passes; after one unbind, target is null and control falls through
        // to the exception.
        if (this.target != null) {
            this.target = null;
            // Each pair removes the listener before nulling the field, because the field is the
            // only handle this binding has on the view; ten pairs mirror the ten lookups.
            this.viewTopBack.setOnClickListener(null);
            this.viewTopBack = null;
            this.viewTopAction.setOnClickListener(null);
            this.viewTopAction = null;
            this.viewShare.setOnClickListener(null);
            this.viewShare = null;
            this.viewLiked.setOnClickListener(null);
            this.viewLiked = null;
            this.viewCollect.setOnClickListener(null);
            this.viewCollect = null;
            this.viewComment.setOnClickListener(null);
            this.viewComment = null;
            this.viewExtraFirst.setOnClickListener(null);
            this.viewExtraFirst = null;
            this.viewExtraSecond.setOnClickListener(null);
            this.viewExtraSecond = null;
            this.viewUser.setOnClickListener(null);
            this.viewUser = null;
            this.viewMore.setOnClickListener(null);
            this.viewMore = null;
            return;
        }
        // Reached only when target is already null, which after a successful construction means
        // unbind has already run.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
