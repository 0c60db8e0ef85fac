/*
 * Binds a detail panel whose LinearLayout root contains a divider, a content area, a footer, seven
 * RelativeLayout menu rows, eleven text labels and one icon-font view. Callers reach these views
 * through the public final fields instead of looking ids up themselves. inflate builds the layout
 * detached, optionally adds it to a parent, then delegates to bind. bind resolves all twenty-two
 * children in a fixed order and only then constructs the holder. A missing id stops the lookups at
 * that id and raises an exception naming it, so renaming or removing any listed view in the layout
 * surfaces on the first bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.core.widget.IconFontView;

/**
 * 明细面板布局绑定类
 */
public final class DetailPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is a plain View with no narrower type, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * There are seven RelativeLayout rows, resolved from menu_row_1 through menu_row_7. Each field's
   * number matches its id suffix.
   */
  @NonNull
  public final RelativeLayout menuRow1;

  @NonNull
  public final RelativeLayout menuRow2;

  @NonNull
  public final RelativeLayout menuRow3;

  @NonNull
  public final RelativeLayout menuRow4;

  @NonNull
  public final RelativeLayout menuRow5;

  @NonNull
  public final RelativeLayout menuRow6;

  @NonNull
  public final RelativeLayout menuRow7;

  /**
   * label1 to label10 map to label_1 to label_10 with the same numbering. label11 is declared
   * after iconView and maps to label_11.
   */
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  @NonNull
  public final TextView label9;

  @NonNull
  public final TextView label10;

  /**
   * This is found under the id icon11 and typed as the custom IconFontView. It sits between
   * label10 and label11 in both the field order and the constructor order.
   */
  @NonNull
  public final IconFontView iconView;

  @NonNull
  public final TextView label11;

  /**
   * The arguments follow the same order in which bind resolves ids. Many share the type TextView
   * or RelativeLayout, so swapping two of them still compiles but attaches the wrong views to
   * fields.
   */
  public DetailPanelBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout footerLayout,
      @NonNull RelativeLayout menuRow1, @NonNull RelativeLayout menuRow2,
      @NonNull RelativeLayout menuRow3, @NonNull RelativeLayout menuRow4,
      @NonNull RelativeLayout menuRow5, @NonNull RelativeLayout menuRow6,
      @NonNull RelativeLayout menuRow7, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView label3, @NonNull TextView label4, @NonNull TextView label5,
      @NonNull TextView label6, @NonNull TextView label7, @NonNull TextView label8,
      @NonNull TextView label9, @NonNull TextView label10,
      @NonNull IconFontView iconView, @NonNull TextView label11) {
    this.rootView = rootView;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.menuRow1 = menuRow1;
    this.menuRow2 = menuRow2;
    this.menuRow3 = menuRow3;
    this.menuRow4 = menuRow4;
    this.menuRow5 = menuRow5;
    this.menuRow6 = menuRow6;
    this.menuRow7 = menuRow7;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
    this.iconView = iconView;
    this.label11 = label11;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload is for a standalone panel: with no parent, inflation gets no parent layout
   * parameters and nothing is attached.
   */
  @NonNull
  public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the panel's own LinearLayout root, which bind
    // needs. Attaching here would make inflate return parent instead.
    View root = inflater.inflate(R.layout.detail_panel, parent, false);
    // attachToParent requires a non-null parent; with a null parent this fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailPanelBinding bind(@NonNull View rootView) {
    // 依次查找子视图，缺少任一视图时抛出带资源名的异常
    int id;
// id is updated before each lookup, so after a break it still names the view that was not found.
// For example, if menu rows 1 to 3 resolve and menu_row_4 is absent, the lookups stop there and
// the later ids are never searched.
missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.menu_row_1;
      RelativeLayout menuRow1 = ViewBindings.findChildViewById(rootView, id);
      if (menuRow1 == null) {
        break missingId;
      }

      id = R.id.menu_row_2;
      RelativeLayout menuRow2 = ViewBindings.findChildViewById(rootView, id);
      if (menuRow2 == null) {
        break missingId;
      }

      id = R.id.menu_row_3;
      RelativeLayout menuRow3 = ViewBindings.findChildViewById(rootView, id);
      if (menuRow3 == null) {
        break missingId;
      }

      id = R.id.menu_row_4;
      RelativeLayout menuRow4 = ViewBindings.findChildViewById(rootView, id);
      if (menuRow4 == null) {
        break missingId;
      }

      id = R.id.menu_row_5;
      RelativeLayout menuRow5 = ViewBindings.findChildViewById(rootView, id);
      if (menuRow5 == null) {
        break missingId;
      }

      id = R.id.menu_row_6;
      RelativeLayout menuRow6 = ViewBindings.findChildViewById(rootView, id);
      if (menuRow6 == null) {
        break missingId;
      }

      id = R.id.menu_row_7;
      RelativeLayout menuRow7 = ViewBindings.findChildViewById(rootView, id);
      if (menuRow7 == null) {
        break missingId;
      }

      id = R.id.label_1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label_2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label_3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label_4;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.label_5;
      TextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.label_6;
      TextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.label_7;
      TextView label7 = ViewBindings.findChildViewById(rootView, id);
      if (label7 == null) {
        break missingId;
      }

      id = R.id.label_8;
      TextView label8 = ViewBindings.findChildViewById(rootView, id);
      if (label8 == null) {
        break missingId;
      }

      id = R.id.label_9;
      TextView label9 = ViewBindings.findChildViewById(rootView, id);
      if (label9 == null) {
        break missingId;
      }

      id = R.id.label_10;
      TextView label10 = ViewBindings.findChildViewById(rootView, id);
      if (label10 == null) {
        break missingId;
      }

      id = R.id.icon11;
      IconFontView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.label_11;
      TextView label11 = ViewBindings.findChildViewById(rootView, id);
      if (label11 == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every child is found. A root of another type
      // therefore throws ClassCastException instead of the missing-view message.
      return new DetailPanelBinding((LinearLayout) rootView, divider, contentLayout, footerLayout,
          menuRow1, menuRow2, menuRow3, menuRow4, menuRow5, menuRow6, menuRow7, label1, label2,
          label3, label4, label5, label6, label7, label8, label9, label10, iconView, label11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
