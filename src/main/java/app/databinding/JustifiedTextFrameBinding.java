/*
 * Binds a layout whose root is a FrameLayout with five required children: an image, a
 * JustifiedTextView from a widget library, and three text views. inflate builds the tree from a
 * fixed layout resource and passes its root to bind. bind looks the children up in field order,
 * and the first one that is absent decides the exception message. A successful bind gives a
 * binding whose fields are all non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uncopt.android.widget.text.justify.JustifiedTextView;

public final class JustifiedTextFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final JustifiedTextView justifiedText;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Fields are taken as given; nothing here checks them against the layout.
   */
  public JustifiedTextFrameBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull JustifiedTextView justifiedText, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.image = image;
    this.justifiedText = justifiedText;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JustifiedTextFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JustifiedTextFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does when asked, and needs a non-null parent.
    View root = inflater.inflate(2131493049, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JustifiedTextFrameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one that was missing.
    int id;
    // Lookup order is image, justifiedText, textView1, textView2, textView3; if textView1 and
    // textView3 are both absent, textView1's id is reported.
    missingId: {
      id = 2131296799;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131297501;
      // The assignment compiles for the JustifiedTextView type because findChildViewById is
      // generic over the view type; a view of another class under this id fails with
      // ClassCastException here.
      JustifiedTextView justifiedText = ViewBindings.findChildViewById(rootView, id);
      if (justifiedText == null) {
        break missingId;
      }

      id = 2131297744;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131297842;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131297843;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new JustifiedTextFrameBinding((FrameLayout) rootView, image, justifiedText, textView1,
          textView2, textView3);
    }
    // Builds the message from the resource name of whichever id was set last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
