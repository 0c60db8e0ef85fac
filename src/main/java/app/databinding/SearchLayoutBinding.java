/*
 * Binds a LinearLayout-rooted search layout: an input view, a clear icon, a history container, a
 * list, a tag flow layout, a LinearLayout holding tag content, and a title TextView. inflate
 * builds the tree from a fixed layout resource and passes its root to bind. bind looks up the
 * seven children by ID in a fixed order and builds the binding only when every one is found. The
 * first missing child becomes a NullPointerException naming its resource.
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

import com.jalvovik.Fedup.widget.EditClearView;
import com.jalvovik.core.widget.IconFontView;
import com.smallmarker.tagflowlayout.TagFlowLayout;

public final class SearchLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IconFontView auSearchClear;

  @NonNull
  public final EditClearView auSearchInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relSearchHistory;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final LinearLayout tagFlowLayoutContent;

  @NonNull
  public final TextView titleTagFlowLayout;

  /**
   * The constructor takes auSearchInput before auSearchClear and tagFlowLayoutContent before
   * relSearchHistory, which is not the field order. Arguments must follow this parameter order.
   * The two LinearLayout parameters, rootView and tagFlowLayoutContent, share a type, so swapping
   * them would still compile.
   */
  public SearchLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditClearView auSearchInput,
      @NonNull IconFontView auSearchClear, @NonNull LinearLayout tagFlowLayoutContent,
      @NonNull RelativeLayout relSearchHistory, @NonNull RecyclerView recyclerView,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull TextView titleTagFlowLayout) {
    this.rootView = rootView;
    this.auSearchClear = auSearchClear;
    this.auSearchInput = auSearchInput;
    this.recyclerView = recyclerView;
    this.relSearchHistory = relSearchHistory;
    this.tagFlowLayout = tagFlowLayout;
    this.tagFlowLayoutContent = tagFlowLayoutContent;
    this.titleTagFlowLayout = titleTagFlowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so bind receives the LinearLayout root.
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(2131492981, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message
    int id;
    // Seven lookups run in sequence, each setting id first. The first null breaks out with that
    // ID.
    missingId: {
      id = 2131296495;
      // The custom view types, EditClearView, IconFontView and TagFlowLayout, come from the
      // assignment targets. A view of another class under one of these IDs throws a
      // ClassCastException rather than the missing-view message.
      EditClearView auSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (auSearchInput == null) {
        break missingId;
      }

      id = 2131296700;
      IconFontView auSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (auSearchClear == null) {
        break missingId;
      }

      // tagFlowLayoutContent is looked up before tagFlowLayout and its title. If the content
      // container is missing, its ID is the one reported.
      id = 2131296930;
      LinearLayout tagFlowLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayoutContent == null) {
        break missingId;
      }

      id = 2131297178;
      RelativeLayout relSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (relSearchHistory == null) {
        break missingId;
      }

      id = 2131297248;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297350;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = 2131297574;
      TextView titleTagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleTagFlowLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root must be a LinearLayout,
      // otherwise this cast throws a ClassCastException after all seven children were found.
      return new SearchLayoutBinding((LinearLayout) rootView, auSearchInput, auSearchClear,
          tagFlowLayoutContent, relSearchHistory, recyclerView, tagFlowLayout, titleTagFlowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
