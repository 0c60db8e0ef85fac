/*
 * Wraps the user_recommend layout, whose root is a SmartRefreshLayout holding a ClassicsFooter, a
 * LinearLayout, a RecyclerView, a TextView and a RecommendUserView. inflate builds the tree and
 * passes the root to bind, which finds the children by id and throws naming the first one absent.
 * The refreshLayout field and rootView are the same object, so either can be used to reach the
 * refresh container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.R;

import com.jalvovik.Fedup.community.view.widget.RecommendUserView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserRecommendBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvUserRecommend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecommendUserView tvUserRecommend;

  /**
   * Stores the views unchecked. When bind builds the binding, rootView and refreshLayout are
   * passed the same instance.
   */
  public UserRecommendBinding(@NonNull SmartRefreshLayout rootView, @NonNull LinearLayout linearLayout3,
      @NonNull ClassicsFooter refreshFooter, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvUserRecommend, @NonNull TextView tvTitle,
      @NonNull RecommendUserView tvUserRecommend) {
    this.rootView = rootView;
    this.linearLayout3 = linearLayout3;
    this.refreshFooter = refreshFooter;
    this.refreshLayout = refreshLayout;
    this.rvUserRecommend = rvUserRecommend;
    this.tvTitle = tvTitle;
    this.tvUserRecommend = tvUserRecommend;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. addView attaches the root when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.user_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRecommendBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.refreshFooter;
      ClassicsFooter refreshFooter = (ClassicsFooter) ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is taken by casting rootView instead of a
      // lookup: findChildViewById only searches children and would never match the root's own id.
      // No check is needed, and id is left unchanged because nothing can go missing here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_user_recommend;
      RecyclerView rvUserRecommend = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvUserRecommend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_recommend;
      // A view under tv_user_recommend must be a RecommendUserView, or the cast throws
      // ClassCastException rather than the missing-view exception.
      RecommendUserView tvUserRecommend = (RecommendUserView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserRecommend == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the root must be a SmartRefreshLayout.
      // Both SmartRefreshLayout parameters end up referring to the same object.
      return new UserRecommendBinding((SmartRefreshLayout) rootView, linearLayout3, refreshFooter,
          refreshLayout, rvUserRecommend, tvTitle, tvUserRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
