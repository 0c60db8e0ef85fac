/*
 * Binds the recycler_page layout, a LinearLayout root containing a RecyclerView, an IconFontView
 * and a title TextView. inflate hands the newly built tree to bind. bind finds the three children
 * and fails with the missing id's name if any is absent. Only view references are stored; nothing
 * here sets the RecyclerView's adapter or layout manager.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.core.widget.IconFontView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerPageBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IconFontView backIcon;

  @NonNull
  public final TextView titleText;

  public RecyclerPageBinding2(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull IconFontView backIcon,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.backIcon = backIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPageBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root carries no container-derived layout parameters
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because addView below dereferences it.
    View root = inflater.inflate(R.layout.recycler_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPageBinding2 bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // The RecyclerView is checked first, then back_icon, then page_title. A page lacking both
      // back_icon and page_title reports back_icon.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.back_icon;
      IconFontView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      // page_title is stored in the field titleText.
      id = R.id.page_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout causes ClassCastException here.
      return new RecyclerPageBinding2((LinearLayout) rootView, recyclerView, backIcon, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
