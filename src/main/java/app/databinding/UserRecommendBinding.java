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

import d.N_2;
import d.P_2;
import z1.a_2;
import z1.b_2;

/**
 * Holds the views of the user_recommend layout. When built through bind, each looked-up view is
 * non-null and the root doubles as the refresh layout.
 */
public final class UserRecommendBinding implements a_2 {
  @N_2
  public final SmartRefreshLayout rootView;

  @N_2
  public final LinearLayout linearLayout3;

  @N_2
  public final ClassicsFooter refreshFooter;

  @N_2
  public final SmartRefreshLayout refreshLayout;

  @N_2
  public final RecyclerView rvUserRecommend;

  @N_2
  public final TextView tvTitle;

  @N_2
  public final RecommendUserView tvUserRecommend;

  public UserRecommendBinding(@N_2 SmartRefreshLayout rootView, @N_2 LinearLayout linearLayout3,
      @N_2 ClassicsFooter refreshFooter, @N_2 SmartRefreshLayout refreshLayout,
      @N_2 RecyclerView rvUserRecommend, @N_2 TextView tvTitle,
      @N_2 RecommendUserView tvUserRecommend) {
    this.rootView = rootView;
    this.linearLayout3 = linearLayout3;
    this.refreshFooter = refreshFooter;
    this.refreshLayout = refreshLayout;
    this.rvUserRecommend = rvUserRecommend;
    this.tvTitle = tvTitle;
    this.tvUserRecommend = tvUserRecommend;
  }

  @Override
  @N_2
  public SmartRefreshLayout a() {
    return rootView;
  }

  @N_2
  public static UserRecommendBinding inflate(@N_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @N_2
  public static UserRecommendBinding inflate(@N_2 LayoutInflater inflater,
      @P_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done below. So attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.user_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @N_2
  public static UserRecommendBinding bind(@N_2 View rootView) {
    // id always holds the view looked up last, so the error names the missing one.
    int id;
    // Lookups stop at the first missing id and later ids are not checked, so one failure reports
    // one view.
    missingId: {
      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) b_2.a(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.refreshFooter;
      ClassicsFooter refreshFooter = (ClassicsFooter) b_2.a(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      // The layout root is the refresh layout itself, so refreshLayout and rootView are the same
      // object. This cast runs before the remaining lookups. A root of another type throws
      // ClassCastException before the later ids are checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_user_recommend;
      RecyclerView rvUserRecommend = (RecyclerView) b_2.a(rootView, id);
      if (rvUserRecommend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) b_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_recommend;
      RecommendUserView tvUserRecommend = (RecommendUserView) b_2.a(rootView, id);
      if (tvUserRecommend == null) {
        break missingId;
      }

      return new UserRecommendBinding((SmartRefreshLayout) rootView, linearLayout3, refreshFooter,
          refreshLayout, rvUserRecommend, tvTitle, tvUserRecommend);
    }
    // Reached only through a break. The full resource name of the first missing id goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
