/*
 * Binds the page_tag_list layout, the largest of these bindings, with a RelativeLayout root. It
 * has fourteen required children: an icon view, two stacked layouts, two rows, two tag layouts and
 * seven text views. inflate creates the tree unattached, attaches it to the parent only on
 * request, and passes the root to bind. bind resolves the children by ids matching the field
 * names, in field order. It returns the binding only if every lookup succeeds; otherwise it
 * throws, naming the first id not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvovik.core.widget.IconFontView;
import com.smallmarker.tagflowlayout.TagFlowLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TagListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Its id is iconView. The lookup's result is cast to this class, so another view class under
   * that id throws ClassCastException.
   */
  @NonNull
  public final IconFontView iconView;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout rowOne;

  @NonNull
  public final RelativeLayout rowTwo;

  /**
   * The ids tagsFirst and tagsSecond name two separate tag layouts, and both must be present.
   */
  @NonNull
  public final TagFlowLayout tagsFirst;

  @NonNull
  public final TagFlowLayout tagsSecond;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  /**
   * Takes fifteen references and stores them unchecked. Building a binding by hand skips the id
   * checks that bind performs.
   */
  public TagListBinding(@NonNull RelativeLayout rootView, @NonNull IconFontView iconView,
      @NonNull LinearLayout layoutTop, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout rowOne, @NonNull RelativeLayout rowTwo,
      @NonNull TagFlowLayout tagsFirst, @NonNull TagFlowLayout tagsSecond,
      @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree,
      @NonNull TextView textFour, @NonNull TextView textFive, @NonNull TextView textSix,
      @NonNull TextView textSeven) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.tagsFirst = tagsFirst;
    this.tagsSecond = tagsSecond;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied to the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, so it returns this page's RelativeLayout root, which
    // bind requires. addView does the optional attach.
    View root = inflater.inflate(R.layout.page_tag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups stop at the first null. If textTwo and textSix are both absent, only textTwo is
    // named.
    missingId: {
      id = R.id.iconView;
      IconFontView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.rowOne;
      RelativeLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.rowTwo;
      RelativeLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.tagsFirst;
      TagFlowLayout tagsFirst = ViewBindings.findChildViewById(rootView, id);
      if (tagsFirst == null) {
        break missingId;
      }

      id = R.id.tagsSecond;
      TagFlowLayout tagsSecond = ViewBindings.findChildViewById(rootView, id);
      if (tagsSecond == null) {
        break missingId;
      }

      // textOne to textSeven use ids identical to their field names.
      id = R.id.textOne;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.textTwo;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.textThree;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.textFour;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.textFive;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.textSix;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.textSeven;
      TextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      // All fourteen were found. The cast requires a RelativeLayout root, and any other root
      // throws ClassCastException.
      return new TagListBinding((RelativeLayout) rootView, iconView, layoutTop, layoutBottom, rowOne,
          rowTwo, tagsFirst, tagsSecond, textOne, textTwo, textThree, textFour, textFive, textSix,
          textSeven);
    }
    // Converts the id held at the failing step to its package:id/name form. A missing textSeven,
    // for example, ends the message with ":id/textSeven".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
