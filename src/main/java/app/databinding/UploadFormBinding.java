/*
 * Binds a scrolling form, rooted in a NestedScrollView, through twenty-one child lookups: three
 * edit fields, an included bar, four icon views, two panels, eight TextViews and three upload item
 * views. Inflating follows one path that ends in bind, which performs each lookup in turn and
 * throws a NullPointerException naming the first missing id. The included bar is handled
 * differently: its view is found, then handed to EditFormBinding3.bind, and the resulting nested
 * binding is stored instead of the raw view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.Fedup.attachment.view.widget.EditMaxWordText;
import com.jalvovik.Fedup.attachment.view.widget.UploadInfoItemView;
import com.jalvovik.core.widget.ContainsEmojiEditText;
import com.jalvovik.core.widget.IconFontView;

public final class UploadFormBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so getRoot returns the scroll container itself and callers can
   * scroll it without a cast.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditMaxWordText maxWordEdit;

  @NonNull
  public final ContainsEmojiEditText emojiEdit;

  /**
   * Unlike every other field, this holds a binding object rather than a view; bind produces it
   * from the found included view through EditFormBinding3.bind.
   */
  @NonNull
  public final EditFormBinding3 includedBar;

  @NonNull
  public final IconFontView iconView1;

  @NonNull
  public final IconFontView iconView2;

  @NonNull
  public final IconFontView iconView3;

  @NonNull
  public final IconFontView iconView4;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final UploadInfoItemView uploadItem1;

  @NonNull
  public final UploadInfoItemView uploadItem2;

  @NonNull
  public final UploadInfoItemView uploadItem3;

  /**
   * The constructor takes twenty-two parameters by position, many sharing a type, so arguments in
   * the wrong order still compile. bind calls it with arguments in field order.
   */
  public UploadFormBinding(@NonNull NestedScrollView rootView, @NonNull EditText editText,
      @NonNull EditMaxWordText maxWordEdit, @NonNull ContainsEmojiEditText emojiEdit,
      @NonNull EditFormBinding3 includedBar, @NonNull IconFontView iconView1,
      @NonNull IconFontView iconView2, @NonNull IconFontView iconView3,
      @NonNull IconFontView iconView4, @NonNull LinearLayout leftPanel,
      @NonNull LinearLayout rightPanel, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull UploadInfoItemView uploadItem1, @NonNull UploadInfoItemView uploadItem2,
      @NonNull UploadInfoItemView uploadItem3) {
    this.rootView = rootView;
    this.editText = editText;
    this.maxWordEdit = maxWordEdit;
    this.emojiEdit = emojiEdit;
    this.includedBar = includedBar;
    this.iconView1 = iconView1;
    this.iconView2 = iconView2;
    this.iconView3 = iconView3;
    this.iconView4 = iconView4;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.uploadItem1 = uploadItem1;
    this.uploadItem2 = uploadItem2;
    this.uploadItem3 = uploadItem3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the form's own root, which bind must receive. The manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131492919, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = 2131296523;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // This id is numerically larger than the next one. Lookups follow field order, not id order,
      // and that order decides which id a failure reports.
      id = 2131296533;
      EditMaxWordText maxWordEdit = ViewBindings.findChildViewById(rootView, id);
      if (maxWordEdit == null) {
        break missingId;
      }

      id = 2131296524;
      ContainsEmojiEditText emojiEdit = ViewBindings.findChildViewById(rootView, id);
      if (emojiEdit == null) {
        break missingId;
      }

      id = 2131296651;
      // Looked up as a plain View because it is passed whole to another binding's bind rather than
      // stored.
      View includedBar = ViewBindings.findChildViewById(rootView, id);
      if (includedBar == null) {
        break missingId;
      }
      // If EditFormBinding3.bind throws, the exception propagates from here unchanged. Only null
      // lookups in this block go through the missing-id exit below.
      EditFormBinding3 binding3BindedIncludedBar = EditFormBinding3.bind(includedBar);

      id = 2131296712;
      IconFontView iconView1 = ViewBindings.findChildViewById(rootView, id);
      if (iconView1 == null) {
        break missingId;
      }

      id = 2131296776;
      IconFontView iconView2 = ViewBindings.findChildViewById(rootView, id);
      if (iconView2 == null) {
        break missingId;
      }

      id = 2131296777;
      IconFontView iconView3 = ViewBindings.findChildViewById(rootView, id);
      if (iconView3 == null) {
        break missingId;
      }

      id = 2131296780;
      IconFontView iconView4 = ViewBindings.findChildViewById(rootView, id);
      if (iconView4 == null) {
        break missingId;
      }

      id = 2131296865;
      LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = 2131296883;
      LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      // The eight TextView lookups do not follow ascending id order either; for example, textView3
      // and textView7 carry smaller ids than textView1.
      id = 2131297549;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131297593;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131297456;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131297694;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131297718;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131297724;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131297503;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131297800;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The three upload item views are checked last, so one of them is reported only when every
      // earlier view was found.
      id = 2131297852;
      UploadInfoItemView uploadItem1 = ViewBindings.findChildViewById(rootView, id);
      if (uploadItem1 == null) {
        break missingId;
      }

      id = 2131297866;
      UploadInfoItemView uploadItem2 = ViewBindings.findChildViewById(rootView, id);
      if (uploadItem2 == null) {
        break missingId;
      }

      id = 2131297868;
      UploadInfoItemView uploadItem3 = ViewBindings.findChildViewById(rootView, id);
      if (uploadItem3 == null) {
        break missingId;
      }

      // Runs only after all twenty-one lookups and the nested bind succeed. The cast needs the
      // root to be a NestedScrollView.
      return new UploadFormBinding((NestedScrollView) rootView, editText, maxWordEdit, emojiEdit,
          binding3BindedIncludedBar, iconView1, iconView2, iconView3, iconView4, leftPanel,
          rightPanel, textView1, textView2, textView3, textView4, textView5, textView6, textView7,
          textView8, uploadItem1, uploadItem2, uploadItem3);
    }
    // The id named here is the last one assigned before the break, which is the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
