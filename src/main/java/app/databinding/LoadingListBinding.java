/*
 * Binds a LinearLayout root to named views inside it: a loading indicator, text and image views,
 * nested linear and relative layouts, and two RecyclerView lists. inflate creates the tree and
 * hands it to bind. bind looks up each child by id in a fixed order and passes them all to the
 * constructor. Any missing child aborts with a NullPointerException naming that id's resource, so
 * an instance returned by bind has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

public final class LoadingListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView loader;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView message;

  /**
   * This holds the root view again, not a child, because bind assigns the cast root here. Hiding
   * or changing emptyPanel therefore acts on the whole layout.
   */
  @NonNull
  public final LinearLayout emptyPanel;

  @NonNull
  public final LinearLayout errorPanel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  public LoadingListBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView loader, @NonNull TextView title,
      @NonNull TextView message, @NonNull LinearLayout emptyPanel,
      @NonNull LinearLayout errorPanel, @NonNull ImageView icon, @NonNull ImageView arrow,
      @NonNull LinearLayout footer, @NonNull RecyclerView list,
      @NonNull RecyclerView secondList, @NonNull RelativeLayout header,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3) {
    this.rootView = rootView;
    this.loader = loader;
    this.title = title;
    this.message = message;
    this.emptyPanel = emptyPanel;
    this.errorPanel = errorPanel;
    this.icon = icon;
    this.arrow = arrow;
    this.footer = footer;
    this.list = list;
    this.secondList = secondList;
    this.header = header;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout parameters from, so the
    // root's own layout_width and layout_height attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so layout parameters come from it, but attachment is left to the
    // check below. With true here, inflate would return parent and bind would search the wrong
    // view.
    View root = inflater.inflate(2131492942, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one exit. Each step writes id first, so after a
    // break id names the missing view, and the later lookups are skipped.
    missingId: {
      id = 2131296362;
      AVLoadingIndicatorView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = 2131296384;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131296391;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // No lookup happens here; the root is cast instead. A root that is not a LinearLayout throws
      // ClassCastException at this point, before errorPanel is searched.
      LinearLayout emptyPanel = (LinearLayout) rootView;

      id = 2131296595;
      LinearLayout errorPanel = ViewBindings.findChildViewById(rootView, id);
      if (errorPanel == null) {
        break missingId;
      }

      id = 2131296760;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131296783;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = 2131296932;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = 2131297120;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = 2131297254;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = 2131297404;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = 2131297606;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = 2131297622;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = 2131297772;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Swapping two views of the same
      // type, such as label1 and label2, would still compile but bind the wrong widgets.
      return new LoadingListBinding((LinearLayout) rootView, loader, title, message, emptyPanel,
          errorPanel, icon, arrow, footer, list, secondList, header, label1, label2, label3);
    }
    // getResourceName converts the stored id into its package:type/entry name for the message.
    // That name is easier to trace than the raw integer when the layout and this class disagree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
