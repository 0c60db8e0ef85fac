/*
 * Binds a NestedScrollView-rooted layout holding an EditText, two RecyclerViews and three
 * TextViews. inflate creates the tree from one fixed layout resource and passes its root to bind.
 * bind looks up each of the six children by ID in a fixed order and builds the binding only if
 * every one is present. A missing child aborts with a NullPointerException whose message carries
 * that child's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NestedScrollLayoutBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final EditText auScanEmailInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView tvEmailCodeSendTo;

  @NonNull
  public final TextView tvEmailCodeTips;

  @NonNull
  public final TextView tvEmailCodeTips2;

  public NestedScrollLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText auScanEmailInput, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2, @NonNull TextView tvEmailCodeSendTo,
      @NonNull TextView tvEmailCodeTips, @NonNull TextView tvEmailCodeTips2) {
    this.rootView = rootView;
    this.auScanEmailInput = auScanEmailInput;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.tvEmailCodeSendTo = tvEmailCodeSendTo;
    this.tvEmailCodeTips = tvEmailCodeTips;
    this.tvEmailCodeTips2 = tvEmailCodeTips2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NestedScrollLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NestedScrollLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the NestedScrollView root rather than
    // parent. Any attaching happens just below and needs a non-null parent.
    View root = inflater.inflate(2131492930, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestedScrollLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message
    int id;
    // Each of the six lookups is checked right after it runs. The first null leaves the labeled
    // block with id naming that view.
    missingId: {
      id = 2131296517;
      EditText auScanEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (auScanEmailInput == null) {
        break missingId;
      }

      id = 2131297211;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This ID differs from the one above, so recyclerView and recyclerView2 each refer to their
      // own list. If either ID matched no view, the binding would fail rather than reuse the other
      // list.
      id = 2131297212;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = 2131297454;
      TextView tvEmailCodeSendTo = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailCodeSendTo == null) {
        break missingId;
      }

      id = 2131297724;
      TextView tvEmailCodeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailCodeTips == null) {
        break missingId;
      }

      // This lookup comes after tvEmailCodeTips. When both views are absent, only tvEmailCodeTips
      // is reported.
      id = 2131297492;
      TextView tvEmailCodeTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailCodeTips2 == null) {
        break missingId;
      }

      // The root must be a NestedScrollView. Otherwise this cast throws a ClassCastException, even
      // though all six children were found.
      return new NestedScrollLayoutBinding((NestedScrollView) rootView, auScanEmailInput,
          recyclerView, recyclerView2, tvEmailCodeSendTo, tvEmailCodeTips, tvEmailCodeTips2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
