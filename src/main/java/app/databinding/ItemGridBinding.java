/*
 * Binds a grid item whose RelativeLayout root holds four RelativeLayout rows plus a title TextView
 * and a subtitle TextView. The inflate overloads produce the view tree and defer to bind. bind
 * finds each child by id in a fixed order and either returns a fully populated binding or throws a
 * NullPointerException naming the first id that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGridBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The four row fields are separate views found by separate ids. Their names give their order in
   * this class, but the ids behind them are not in that order: rowOne's id is the highest of the
   * four. Row order therefore cannot be derived from id order.
   */
  @NonNull
  public final RelativeLayout rowOne;

  @NonNull
  public final RelativeLayout rowTwo;

  @NonNull
  public final RelativeLayout rowThree;

  @NonNull
  public final RelativeLayout rowFour;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  public ItemGridBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rowOne,
      @NonNull RelativeLayout rowTwo, @NonNull RelativeLayout rowThree,
      @NonNull RelativeLayout rowFour, @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value the item root. With true, inflate
    // would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(2131492988, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridBinding bind(@NonNull View rootView) {
    int id;
    // Checks run rowOne, rowTwo, rowThree, rowFour, title, then subtitle. For example, a layout
    // lacking only subtitle passes five lookups and then throws with subtitle's id name.
    missingId: {
      id = 2131296900;
      RelativeLayout rowOne = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = 2131296852;
      RelativeLayout rowTwo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = 2131296857;
      RelativeLayout rowThree = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = 2131296859;
      RelativeLayout rowFour = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowFour == null) {
        break missingId;
      }

      id = 2131297591;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131297485;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout. This cast is checked separately from the rows,
      // and a mismatch throws a ClassCastException.
      return new ItemGridBinding((RelativeLayout) rootView, rowOne, rowTwo, rowThree, rowFour,
          title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
