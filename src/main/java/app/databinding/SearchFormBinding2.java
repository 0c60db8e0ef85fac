/*
 * Gives typed access to the twenty child views of the search_form layout under a LinearLayout
 * root: two EditTexts, four IconFontViews, two LinearLayouts, two RelativeLayouts, two
 * RecyclerViews and eight TextViews. The inflate overloads build the tree and pass it to bind.
 * bind looks up every child by id in one fixed sequence and constructs the binding only after all
 * twenty are found. The field list, constructor parameters and bind's final constructor call
 * follow the same order, so adding or moving a view means editing all three together.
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

import com.jalvovik.core.widget.IconFontView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchFormBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText inputOne;

  @NonNull
  public final EditText inputTwo;

  /**
   * iconFirst and iconSecond are declared here, while iconThird and iconFourth come after the
   * labels, matching the order in which bind looks them up.
   */
  @NonNull
  public final IconFontView iconFirst;

  @NonNull
  public final IconFontView iconSecond;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final RelativeLayout containerFirst;

  @NonNull
  public final RelativeLayout containerSecond;

  /**
   * Both RecyclerViews are stored as found, with no adapter or layout manager set by this class.
   */
  @NonNull
  public final RecyclerView listFirst;

  @NonNull
  public final RecyclerView listSecond;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final IconFontView iconThird;

  @NonNull
  public final IconFontView iconFourth;

  /**
   * valueOne to valueSix are the last six lookups in bind, so they are reached only when all
   * fourteen earlier views exist.
   */
  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final TextView valueThree;

  @NonNull
  public final TextView valueFour;

  @NonNull
  public final TextView valueFive;

  @NonNull
  public final TextView valueSix;

  /**
   * Takes twenty-one views, the root plus twenty children, in the same order as the field
   * declarations. Several parameters share a type, such as the six value TextViews. Swapping two
   * of them would compile but bind the wrong views, so the order must stay in step with bind.
   */
  public SearchFormBinding2(@NonNull LinearLayout rootView, @NonNull EditText inputOne,
      @NonNull EditText inputTwo, @NonNull IconFontView iconFirst,
      @NonNull IconFontView iconSecond, @NonNull LinearLayout layoutFirst,
      @NonNull LinearLayout layoutSecond, @NonNull RelativeLayout containerFirst,
      @NonNull RelativeLayout containerSecond, @NonNull RecyclerView listFirst,
      @NonNull RecyclerView listSecond, @NonNull TextView labelFirst, @NonNull TextView labelSecond,
      @NonNull IconFontView iconThird, @NonNull IconFontView iconFourth,
      @NonNull TextView valueOne, @NonNull TextView valueTwo, @NonNull TextView valueThree,
      @NonNull TextView valueFour, @NonNull TextView valueFive, @NonNull TextView valueSix) {
    this.rootView = rootView;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.containerFirst = containerFirst;
    this.containerSecond = containerSecond;
    this.listFirst = listFirst;
    this.listSecond = listSecond;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not derived from any
    // container and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout parameters.
    // attachToParent controls the addView call, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.search_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFormBinding2 bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // There are twenty lookups in sequence. A layout lacking both list_second and value_six fails
    // on list_second, the tenth check, and value_six is never examined.
    missingId: {
      id = R.id.input_one;
      EditText inputOne = ViewBindings.findChildViewById(rootView, id);
      if (inputOne == null) {
        break missingId;
      }

      id = R.id.input_two;
      EditText inputTwo = ViewBindings.findChildViewById(rootView, id);
      if (inputTwo == null) {
        break missingId;
      }

      id = R.id.icon_first;
      IconFontView iconFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = R.id.icon_second;
      IconFontView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = R.id.layout_first;
      LinearLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layout_second;
      LinearLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.container_first;
      RelativeLayout containerFirst = ViewBindings.findChildViewById(rootView, id);
      if (containerFirst == null) {
        break missingId;
      }

      id = R.id.container_second;
      RelativeLayout containerSecond = ViewBindings.findChildViewById(rootView, id);
      if (containerSecond == null) {
        break missingId;
      }

      // The two RecyclerViews are the ninth and tenth lookups, after both RelativeLayout
      // containers.
      id = R.id.list_first;
      RecyclerView listFirst = ViewBindings.findChildViewById(rootView, id);
      if (listFirst == null) {
        break missingId;
      }

      id = R.id.list_second;
      RecyclerView listSecond = ViewBindings.findChildViewById(rootView, id);
      if (listSecond == null) {
        break missingId;
      }

      id = R.id.label_first;
      TextView labelFirst = ViewBindings.findChildViewById(rootView, id);
      if (labelFirst == null) {
        break missingId;
      }

      id = R.id.label_second;
      TextView labelSecond = ViewBindings.findChildViewById(rootView, id);
      if (labelSecond == null) {
        break missingId;
      }

      // The third and fourth IconFontViews are looked up only after both labels, thirteenth and
      // fourteenth in the sequence.
      id = R.id.icon_third;
      IconFontView iconThird = ViewBindings.findChildViewById(rootView, id);
      if (iconThird == null) {
        break missingId;
      }

      id = R.id.icon_fourth;
      IconFontView iconFourth = ViewBindings.findChildViewById(rootView, id);
      if (iconFourth == null) {
        break missingId;
      }

      id = R.id.value_one;
      TextView valueOne = ViewBindings.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }

      id = R.id.value_two;
      TextView valueTwo = ViewBindings.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }

      id = R.id.value_three;
      TextView valueThree = ViewBindings.findChildViewById(rootView, id);
      if (valueThree == null) {
        break missingId;
      }

      id = R.id.value_four;
      TextView valueFour = ViewBindings.findChildViewById(rootView, id);
      if (valueFour == null) {
        break missingId;
      }

      id = R.id.value_five;
      TextView valueFive = ViewBindings.findChildViewById(rootView, id);
      if (valueFive == null) {
        break missingId;
      }

      id = R.id.value_six;
      TextView valueSix = ViewBindings.findChildViewById(rootView, id);
      if (valueSix == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout throws ClassCastException for any other root type, a
      // failure separate from the missing-view path.
      return new SearchFormBinding2((LinearLayout) rootView, inputOne, inputTwo, iconFirst,
          iconSecond, layoutFirst, layoutSecond, containerFirst, containerSecond, listFirst,
          listSecond, labelFirst, labelSecond, iconThird, iconFourth, valueOne, valueTwo,
          valueThree, valueFour, valueFive, valueSix);
    }
    // This is reachable only via a break, so id holds the id of the lookup that returned null, and
    // that id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
