/*
 * Binds the views of a layout that has no root of its own and is inflated straight into a parent
 * the caller supplies. inflate requires that parent and adds the layout's children to it. It then
 * calls bind on the parent, which finds the input field and two icon views among its descendants
 * and keeps the parent itself as the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jalvovik.core.widget.IconFontView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final IconFontView searchInputClear;

  @NonNull
  public final IconFontView searchInputImg;

  public SearchBarBinding(@NonNull View rootView, @NonNull EditText searchInput,
      @NonNull IconFontView searchInputClear, @NonNull IconFontView searchInputImg) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.searchInputClear = searchInputClear;
    this.searchInputImg = searchInputImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  // The layout is merged straight into the parent, which then serves as the root
  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null argument at run time, so the parent is checked here
    // before the inflater is handed it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(2131493195, parent);
    // bind searches the parent's whole subtree, child by child in order. A view already in the
    // parent that carries one of these ids and comes before the newly added children would be
    // found instead.
    return bind(parent);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296532;
      EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = 2131297579;
      IconFontView searchInputClear = (IconFontView) ViewBindings.findChildViewById(rootView, id);
      if (searchInputClear == null) {
        break missingId;
      }

      id = 2131297771;
      IconFontView searchInputImg = (IconFontView) ViewBindings.findChildViewById(rootView, id);
      if (searchInputImg == null) {
        break missingId;
      }

      return new SearchBarBinding(rootView, searchInput, searchInputClear, searchInputImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
