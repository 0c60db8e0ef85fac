/*
 * Holds typed references to the scroll_anim layout: a NestedScrollView root containing a Lottie
 * animation view, a RecyclerView and a title TextView. inflate builds the layout and passes its
 * root to bind. bind finds the three children by id in a fixed order and builds the binding only
 * if all exist. Otherwise it throws, naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.jalvovik.Fedup.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollAnimBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Found by id iv_qa_head; a view of another class under that id fails at assignment with
   * ClassCastException rather than producing the missing-view error.
   */
  @NonNull
  public final LottieAnimationView ivQaHead;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView title;

  public ScrollAnimBinding(@NonNull NestedScrollView rootView,
      @NonNull LottieAnimationView ivQaHead, @NonNull RecyclerView rvList,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.ivQaHead = ivQaHead;
    this.rvList = rvList;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.scroll_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollAnimBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The three lookups run in order and stop at the first null, so with rv_list and title both
    // missing only rv_list is reported.
    missingId: {
      id = R.id.iv_qa_head;
      LottieAnimationView ivQaHead = ViewBindings.findChildViewById(rootView, id);
      if (ivQaHead == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ScrollAnimBinding((NestedScrollView) rootView, ivQaHead, rvList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
