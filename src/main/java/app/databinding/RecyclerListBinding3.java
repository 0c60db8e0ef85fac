/*
 * Wraps a FrameLayout layout whose one required child is the ticket channel list, found in bind;
 * inflate always ends there.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_ticket_channel: a frame holding the ticket channel list.
 */
public final class RecyclerListBinding3 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvTicketChannel;

  public RecyclerListBinding3(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvTicketChannel) {
    this.rootView = rootView;
    this.rvTicketChannel = rvTicketChannel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerListBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is given as a literal resource id; attach stays false so the returned view is the
    // layout root, and addView needs a non-null parent.
    View root = inflater.inflate(2131492993, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding3 bind(@NonNull View rootView) {
    // With a single child there is no labeled block: the lookup either succeeds or throws at once.
    int id = 2131297255;
    RecyclerView rvTicketChannel = ViewBindings.findChildViewById(rootView, id);
    if (rvTicketChannel == null) {
      // getResourceName turns the literal id into its package:type/entry name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The FrameLayout cast runs after the lookup, so a wrong root type throws ClassCastException
    // only when the list exists.
    return new RecyclerListBinding3((FrameLayout) rootView, rvTicketChannel);
  }
}
