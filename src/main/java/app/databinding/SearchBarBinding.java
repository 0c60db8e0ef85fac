package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jalvovik.core.widget.IconFontView;

import d.N_2;
import z1.a_2;
import z1.b_2;

/**
 * rootView is whatever view bind received, typically the parent given to inflate, so it is
 * declared as a plain View.
 */
public final class SearchBarBinding implements a_2 {
  @N_2
  public final View rootView;

  @N_2
  public final EditText searchInput;

  @N_2
  public final IconFontView searchInputClear;

  @N_2
  public final IconFontView searchInputImg;

  public SearchBarBinding(@N_2 View rootView, @N_2 EditText searchInput,
      @N_2 IconFontView searchInputClear, @N_2 IconFontView searchInputImg) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.searchInputClear = searchInputClear;
    this.searchInputImg = searchInputImg;
  }

  @Override
  @N_2
  public View a() {
    return rootView;
  }

  // The layout is merged straight into the parent, which then serves as the root
  @N_2
  public static SearchBarBinding inflate(@N_2 LayoutInflater inflater,
      @N_2 ViewGroup parent) {
    // A null parent is rejected up front with a NullPointerException whose message is just
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so the search runs over parent.
    inflater.inflate(2131493195, parent);
    return bind(parent);
  }

  @N_2
  public static SearchBarBinding bind(@N_2 View rootView) {
    int id;
    missingId: {
      id = 2131296532;
      EditText searchInput = (EditText) b_2.a(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = 2131297579;
      IconFontView searchInputClear = (IconFontView) b_2.a(rootView, id);
      if (searchInputClear == null) {
        break missingId;
      }

      id = 2131297771;
      IconFontView searchInputImg = (IconFontView) b_2.a(rootView, id);
      if (searchInputImg == null) {
        break missingId;
      }

      // rootView is passed on without a cast, so any View is accepted as the root.
      return new SearchBarBinding(rootView, searchInput, searchInputClear, searchInputImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
