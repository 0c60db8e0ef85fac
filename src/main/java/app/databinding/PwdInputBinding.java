/*
 * Binds a LinearLayout-rooted layout holding a PwdEditText and three TextViews. inflate produces
 * the view tree, and bind finds the four children by id, failing with a NullPointerException that
 * names the first missing id. The returned object only holds references; reading or checking the
 * entered text is up to the code that uses it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.core.widget.PwdEditText;

public final class PwdInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as PwdEditText, so a view of any other class under this id fails the cast in bind.
   */
  @NonNull
  public final PwdEditText pwdInput;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  public PwdInputBinding(@NonNull LinearLayout rootView, @NonNull PwdEditText pwdInput,
      @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree) {
    this.rootView = rootView;
    this.pwdInput = pwdInput;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PwdInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwdInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; addView below attaches when requested, and parent must
    // then be non-null.
    View root = inflater.inflate(2131492911, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The PwdEditText is looked up first, then the three TextViews; this order fixes which id is
   * reported when more than one is absent.
   */
  @NonNull
  public static PwdInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = 2131297115;
      PwdEditText pwdInput = ViewBindings.findChildViewById(rootView, id);
      if (pwdInput == null) {
        break missingId;
      }

      id = 2131297476;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131297488;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = 2131297491;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      // Because the root is cast to LinearLayout last, a wrong root type shows up only once all
      // four children have been found.
      return new PwdInputBinding((LinearLayout) rootView, pwdInput, textOne, textTwo, textThree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
