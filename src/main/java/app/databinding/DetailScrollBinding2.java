/*
 * Collects the views of a layout whose root is a NestedScrollView, holding seven children found by
 * id plus the root itself. Both inflate overloads end in bind, which resolves the children in
 * constructor order and aborts with a NullPointerException naming the first one that is absent.
 * The root is stored twice, as rootView and as scrollView, so both fields refer to the same
 * object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.core.widget.IconFontCheckView;
import com.jalvovik.core.widget.IconFontView;

public final class DetailScrollBinding2 implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final IconFontCheckView checkIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IconFontView icon;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  public DetailScrollBinding2(@NonNull NestedScrollView rootView,
      @NonNull IconFontCheckView checkIcon, @NonNull ImageView image,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView recyclerView,
      @NonNull IconFontView icon, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.image = image;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.icon = icon;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailScrollBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailScrollBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent then only supplies layout
    // params, and inflate returns the inflated view rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(2131492961, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailScrollBinding2 bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      id = 2131296402;
      IconFontCheckView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = 2131296754;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root view itself is also exposed as the scroll view.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // scrollView needs no lookup, so id keeps the image's value until this assignment. If the
      // root is not a NestedScrollView, the cast above throws ClassCastException, not the
      // missing-view error.
      id = 2131297214;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297560;
      IconFontView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The order of these checks follows the constructor's parameter list, and that order decides
      // which missing view gets reported.
      id = 2131297493;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131297818;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131297819;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // rootView is cast again instead of reusing scrollView. Both hold the same reference, so
      // getRoot and scrollView return one object.
      return new DetailScrollBinding2((NestedScrollView) rootView, checkIcon, image, scrollView,
          recyclerView, icon, firstText, secondText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
