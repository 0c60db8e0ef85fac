/*
 * Binds a LinearLayout root containing two ViewStub placeholders, so callers can inflate either
 * one later. inflate creates the layout and optionally attaches it. bind then resolves the stubs
 * in order and raises an exception naming the first one not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 包含两个ViewStub的布局绑定类
 */
public final class StubContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is taken from the id cedes1, while secondStub comes from cedes. Keep this pairing when
   * editing the layout.
   */
  @NonNull
  public final ViewStub firstStub;

  @NonNull
  public final ViewStub secondStub;

  public StubContainerBinding(@NonNull LinearLayout rootView, @NonNull ViewStub firstStub,
      @NonNull ViewStub secondStub) {
    this.rootView = rootView;
    this.firstStub = firstStub;
    this.secondStub = secondStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.test_stub_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This must run before either stub is inflated. ViewStub.inflate replaces the stub in the
   * hierarchy, so binding the same root afterwards no longer finds its id and throws.
   */
  @NonNull
  public static StubContainerBinding bind(@NonNull View rootView) {
    // 依次查找子视图，缺少任一视图时抛出带资源名的异常
    int id;
missingId: {
      id = R.id.cedes1;
      ViewStub firstStub = ViewBindings.findChildViewById(rootView, id);
      if (firstStub == null) {
        break missingId;
      }

      id = R.id.cedes;
      ViewStub secondStub = ViewBindings.findChildViewById(rootView, id);
      if (secondStub == null) {
        break missingId;
      }

      return new StubContainerBinding((LinearLayout) rootView, firstStub, secondStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
