/*
 * Binds the views of one upload-info row by id. inflate builds the row and hands it to bind, which
 * looks up six child views in a fixed order and wraps them with the root in one SearchFormBinding.
 * The first id that is not found ends the lookup, and bind throws a NullPointerException naming
 * that id's resource name. A layout that lacks any of the six views therefore fails as soon as it
 * is bound, not when a field is first used.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.Fedup.R;

/**
 * Holds R.layout.upload_info_item, the row of UploadInfoItemView, under a RelativeLayout root
 * (container).
 */
public final class SearchFormBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView tvInfoName;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final EditText etInfoInput;

  @NonNull
  public final TextView tvInfoSel;

  @NonNull
  public final ImageView searchButton;

  public SearchFormBinding(@NonNull RelativeLayout container, @NonNull TextView actionText, @NonNull TextView tvInfoName, @NonNull ImageView clearButton, @NonNull EditText etInfoInput, @NonNull TextView tvInfoSel, @NonNull ImageView searchButton) {
    this.container = container;
    this.actionText = actionText;
    this.tvInfoName = tvInfoName;
    this.clearButton = clearButton;
    this.etInfoInput = etInfoInput;
    this.tvInfoSel = tvInfoSel;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return container;
  }

  @NonNull
  public static SearchFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from parent
    // without adding the row; the row is added only when attachToParent is true.
    View root = inflater.inflate(R.layout.upload_info_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFormBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.tvInfoName;
      TextView tvInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoName == null) {
        break missingId;
      }

      id = R.id.clearButton;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.etInfoInput;
      EditText etInfoInput = ViewBindings.findChildViewById(rootView, id);
      if (etInfoInput == null) {
        break missingId;
      }

      id = R.id.tvInfoSel;
      TextView tvInfoSel = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoSel == null) {
        break missingId;
      }

      id = R.id.searchButton;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind only accepts a root of that type; any other
      // root fails here with a ClassCastException.
      return new SearchFormBinding((RelativeLayout) rootView, actionText, tvInfoName, clearButton, etInfoInput, tvInfoSel, searchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
