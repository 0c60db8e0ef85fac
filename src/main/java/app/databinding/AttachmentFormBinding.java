/*
 * Wraps the views of the attachment_form layout so callers reach each child through a final field
 * instead of repeated lookups. Callers either go through one of the two inflate overloads, which
 * both end in bind, or hand an already inflated root to bind directly. bind looks up seven child
 * views by id in a fixed order and stops at the first one that is absent, throwing with that id's
 * resource name. An instance is built only when all seven are found. The constructor sets each
 * field once, and the fields never change afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.attachment.view.widget.AttachTipsView;
import com.jalvovik.Fedup.attachment.view.widget.EditMaxWordText;
import com.jalvovik.Fedup.attachment.view.widget.LinearListView;
import com.jalvovik.Fedup.attachment.view.widget.UploadInfoItemView;
import com.lihang.ShadowLayout;

public final class AttachmentFormBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to NestedScrollView only after every
   * child lookup succeeds, so a root of another type fails with ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AttachTipsView attachTipsView2;

  @NonNull
  public final EditMaxWordText editarea;

  @NonNull
  public final LinearListView linearlistview;

  @NonNull
  public final ShadowLayout shadowlayout;

  @NonNull
  public final LinearLayout supplementlayout;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final UploadInfoItemView uploadinfoitem;

  public AttachmentFormBinding(@NonNull NestedScrollView rootView, @NonNull AttachTipsView attachTipsView2,
      @NonNull EditMaxWordText editarea, @NonNull LinearListView linearlistview,
      @NonNull ShadowLayout shadowlayout, @NonNull LinearLayout supplementlayout,
      @NonNull TextView textView11, @NonNull UploadInfoItemView uploadinfoitem) {
    this.rootView = rootView;
    this.attachTipsView2 = attachTipsView2;
    this.editarea = editarea;
    this.linearlistview = linearlistview;
    this.shadowlayout = shadowlayout;
    this.supplementlayout = supplementlayout;
    this.textView11 = textView11;
    this.uploadinfoitem = uploadinfoitem;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that inflate returns the layout root that bind
    // expects; passing true would make it return the parent instead. Attaching happens through
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.attachment_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentFormBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found, so the code after the block can name it.
    missingId: {
      id = R.id.attachTipsView2;
      AttachTipsView attachTipsView2 = ViewBindings.findChildViewById(rootView, id);
      if (attachTipsView2 == null) {
        break missingId;
      }
      id = R.id.editarea;
      EditMaxWordText editarea = ViewBindings.findChildViewById(rootView, id);
      if (editarea == null) {
        break missingId;
      }
      id = R.id.linearlistview;
      LinearListView linearlistview = ViewBindings.findChildViewById(rootView, id);
      if (linearlistview == null) {
        break missingId;
      }
      id = R.id.shadowlayout;
      ShadowLayout shadowlayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowlayout == null) {
        break missingId;
      }
      id = R.id.supplementlayout;
      LinearLayout supplementlayout = ViewBindings.findChildViewById(rootView, id);
      if (supplementlayout == null) {
        break missingId;
      }
      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }
      id = R.id.uploadinfoitem;
      UploadInfoItemView uploadinfoitem = ViewBindings.findChildViewById(rootView, id);
      if (uploadinfoitem == null) {
        break missingId;
      }
      return new AttachmentFormBinding((NestedScrollView) rootView, attachTipsView2, editarea,
          linearlistview, shadowlayout, supplementlayout, textView11, uploadinfoitem);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
