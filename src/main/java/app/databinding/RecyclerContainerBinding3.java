/*
 * Inflates a LinearLayout layout and finds its seven required children, from a top shadow and
 * notice text through the list to the bottom bar pieces. Both inflate overloads end in bind, which
 * walks the ids in a fixed order, stops at the first absent one and throws naming it. The root
 * cast waits until every child is found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.Fedup.R;

/**
 * Binding for recycler_container: a LinearLayout root with a top shadow, a notice line, the list,
 * the survey row and the bottom bar (with its "none" replacement). All seven children are required.
 */
public final class RecyclerContainerBinding3 implements ViewBinding {
  /**
   * Private; exposed only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any view class under view_top_shadow.
   */
  @NonNull
  public final View viewTopShadow;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RelativeLayout viewOrderItem;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final RelativeLayout rlNone;

  private RecyclerContainerBinding3(@NonNull LinearLayout rootView, @NonNull View viewTopShadow,
      @NonNull TextView tvNotice, @NonNull RecyclerView rvList,
      @NonNull RelativeLayout viewOrderItem, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvPay, @NonNull RelativeLayout rlNone) {
    this.rootView = rootView;
    this.viewTopShadow = viewTopShadow;
    this.tvNotice = tvNotice;
    this.rvList = rvList;
    this.viewOrderItem = viewOrderItem;
    this.rlBottom = rlBottom;
    this.tvPay = tvPay;
    this.rlNone = rlNone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerContainerBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerContainerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the LinearLayout root is what returns; the parent, if any, only gives
    // layout params until addView, which needs it non-null.
    View root = inflater.inflate(R.layout.recycler_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerContainerBinding3 bind(@NonNull View rootView) {
    int id;
    // Order of checks: view_top_shadow, tv_notice, rv_list, view_order_item, rl_bottom, tv_pay,
    // rl_none; if rv_list is the first missing one, id holds it on the break and the last four are
    // never searched.
    missingId: {
      id = R.id.view_top_shadow;
      View viewTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewTopShadow == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The result is assigned to a RelativeLayout local, so a view of another class under this id
      // fails with ClassCastException rather than the missing-id error.
      id = R.id.view_order_item;
      RelativeLayout viewOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderItem == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.rl_none;
      RelativeLayout rlNone = ViewBindings.findChildViewById(rootView, id);
      if (rlNone == null) {
        break missingId;
      }

      return new RecyclerContainerBinding3((LinearLayout) rootView, viewTopShadow, tvNotice, rvList,
          viewOrderItem, rlBottom, tvPay, rlNone);
    }
    // Reached only through a break; getResourceName gives the package:type/entry name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
