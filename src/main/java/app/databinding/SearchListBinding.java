/*
 * Binds the page_iag_search layout, with a RelativeLayout root. Its children are a search
 * EditText, a header layout, three row layouts, a RecyclerView, a tag layout and four text views.
 * inflate builds the tree without attaching it, optionally adds it to the parent, and passes the
 * root to bind. bind looks up the eleven children in field order and throws on the first missing
 * one. Several fields are filled from ids that differ from their names.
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

import com.smallmarker.tagflowlayout.TagFlowLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * rowOne and rowTwo come from the ids searchRowOne and searchRowTwo, while rowThree uses the id
   * rowThree.
   */
  @NonNull
  public final RelativeLayout rowOne;

  @NonNull
  public final RelativeLayout rowTwo;

  @NonNull
  public final RelativeLayout rowThree;

  @NonNull
  public final RecyclerView resultList;

  /**
   * Filled from the id tagsFirst. TagListBinding reads the same id into its tagsFirst field, and
   * each binding searches only under its own root.
   */
  @NonNull
  public final TagFlowLayout tagsLayout;

  /**
   * textOne to textFour are filled from searchTextOne to searchTextFour.
   */
  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  /**
   * Stores the views without checking them, so only bind guarantees that none is null.
   */
  public SearchListBinding(@NonNull RelativeLayout rootView, @NonNull EditText searchInput,
      @NonNull LinearLayout headerLayout, @NonNull RelativeLayout rowOne,
      @NonNull RelativeLayout rowTwo, @NonNull RelativeLayout rowThree,
      @NonNull RecyclerView resultList, @NonNull TagFlowLayout tagsLayout,
      @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree,
      @NonNull TextView textFour) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.headerLayout = headerLayout;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.resultList = resultList;
    this.tagsLayout = tagsLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the search page's own root comes back for bind. The optional attach
    // is done by addView.
    View root = inflater.inflate(R.layout.page_iag_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first null lookup ends the search. If both headerLayout and resultList are missing, only
    // headerLayout is reported, because it is checked earlier.
    missingId: {
      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.searchRowOne;
      RelativeLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.searchRowTwo;
      RelativeLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.rowThree;
      RelativeLayout rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.resultList;
      // The result is cast to RecyclerView on assignment. A view of another class under resultList
      // throws ClassCastException rather than reaching the null check.
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.tagsFirst;
      TagFlowLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.searchTextOne;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.searchTextTwo;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.searchTextThree;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.searchTextFour;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      // The cast needs the page root to be a RelativeLayout, and any other root type throws
      // ClassCastException.
      return new SearchListBinding((RelativeLayout) rootView, searchInput, headerLayout, rowOne,
          rowTwo, rowThree, resultList, tagsLayout, textOne, textTwo, textThree, textFour);
    }
    // Gives the failed id's package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
