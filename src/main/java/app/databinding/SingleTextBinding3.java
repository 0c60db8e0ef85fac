/*
 * Binds the item_single_text3 layout, whose root is itself the only view: a TextView exposed both
 * as rootView and as showText. bind does no id lookup; it only checks for null and casts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvovik.Fedup.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding3 implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView showText;

  public SingleTextBinding3(@NonNull TextView rootView, @NonNull TextView showText) {
    this.rootView = rootView;
    this.showText = showText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTextBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true; without attaching, the TextView itself
    // is returned for bind.
    View root = inflater.inflate(R.layout.item_single_text3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTextBinding3 bind(@NonNull View rootView) {
    // Enforces the @NonNull contract at runtime with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView showText = (TextView) rootView;

    // The same TextView object fills both fields, so a change made through showText also applies
    // to getRoot().
    return new SingleTextBinding3(showText, showText);
  }
}
