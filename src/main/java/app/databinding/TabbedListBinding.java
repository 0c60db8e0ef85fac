/*
 * Wraps a RelativeLayout screen with a header row and its icon, a tab strip, a list container with
 * its RecyclerView, a divider, a title and a ViewPager2. inflate builds the tree and passes its
 * root to bind. bind checks eight children by ID and uses the root itself as the toolbar. The
 * first missing child is reported by resource name, otherwise every field is set and rootView and
 * toolbar refer to the same view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.jalvovik.core.widget.IconFontView;

public final class TabbedListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final IconFontView icon;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 pager;

  public TabbedListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout header,
      @NonNull IconFontView icon, @NonNull RelativeLayout toolbar, @NonNull LinearLayout tabs,
      @NonNull RelativeLayout container, @NonNull RecyclerView list, @NonNull View divider,
      @NonNull TextView title, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.header = header;
    this.icon = icon;
    this.toolbar = toolbar;
    this.tabs = tabs;
    this.container = container;
    this.list = list;
    this.divider = divider;
    this.title = title;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabbedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabbedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done here manually, so a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(2131492943, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabbedListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The checks run header, icon, tabs, container, list, divider, title, pager. If several are
    // absent, the earliest in this order is the one named in the exception.
    missingId: {
      id = 2131296378;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = 2131296384;
      IconFontView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The toolbar is the root itself, so it is cast instead of searched for. The cast comes
      // after the header and icon lookups, so a missing header is reported before a wrong root
      // type would throw ClassCastException.
      RelativeLayout toolbar = (RelativeLayout) rootView;

      id = 2131296884;
      LinearLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = 2131297200;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131297253;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = 2131297406;
      // divider is typed as a plain View, so any widget class under this ID satisfies the lookup;
      // only its absence fails.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131297724;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131297901;
      // ViewPager2 must be the exact view class under this ID; an older pager widget there would
      // fail the assignment cast.
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new TabbedListBinding((RelativeLayout) rootView, header, icon, toolbar, tabs,
          container, list, divider, title, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
