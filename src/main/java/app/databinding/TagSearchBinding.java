/*
 * Binds a search layout under a RelativeLayout root: a text input, three linear layouts, a
 * recycler view, a tag flow layout, an icon and a label. Both inflate overloads inflate the layout
 * unattached, attach it when requested, and pass it to bind. bind finds eight children by id in
 * the order written and constructs the binding only when all of them are present. It throws a
 * NullPointerException naming the first child it fails to find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.core.widget.IconFontView;
import com.smallmarker.tagflowlayout.TagFlowLayout;

public final class TagSearchBinding implements ViewBinding {
  /**
   * The same view getRoot returns. bind casts its argument for it and never searches for it.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final IconFontView iconView;

  @NonNull
  public final TextView labelView;

  /**
   * Stores the nine references without checking them. The existence checks happen only in bind.
   */
  public TagSearchBinding(@NonNull RelativeLayout rootView, @NonNull EditText inputText,
      @NonNull LinearLayout leftLayout, @NonNull LinearLayout middleLayout,
      @NonNull LinearLayout rightLayout, @NonNull RecyclerView recyclerView,
      @NonNull TagFlowLayout tagLayout, @NonNull IconFontView iconView,
      @NonNull TextView labelView) {
    this.rootLayout = rootView;
    this.inputText = inputText;
    this.leftLayout = leftLayout;
    this.middleLayout = middleLayout;
    this.rightLayout = rightLayout;
    this.recyclerView = recyclerView;
    this.tagLayout = tagLayout;
    this.iconView = iconView;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TagSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attachment is done by the addView below, and only on
    // request.
    View root = inflater.inflate(2131492985, parent, false);
    // Requires parent to be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its search. A break carries the failing id to the throw, and a
    // full match returns from within the block.
    missingId: {
      id = 2131296532;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = 2131296844;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = 2131296848;
      LinearLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = 2131296928;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = 2131297210;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297350;
      TagFlowLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = 2131297579;
      IconFontView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The label lookup follows the icon lookup, so order matters for reporting. If both are
      // absent, the icon's id is the one named in the exception.
      id = 2131297458;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even after all eight
      // children were found.
      return new TagSearchBinding((RelativeLayout) rootView, inputText, leftLayout, middleLayout,
          rightLayout, recyclerView, tagLayout, iconView, labelView);
    }
    // Runs only after a failed lookup, and puts the resource name of the missing view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
