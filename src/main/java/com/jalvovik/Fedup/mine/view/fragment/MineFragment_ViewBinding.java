/*
 * Connects eleven views of the "mine" fragment to the fragment's viewClick(View) handler through
 * debouncing click listeners, and detaches them in unbind(). The constructor finds each view in
 * turn under the supplied root and stops with an exception at the first missing id. unbind() nulls
 * the fragment field first, so a second call throws, and then removes each listener and clears
 * each view field.
 */
package com.jalvovik.Fedup.mine.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

public final class MineFragment_ViewBinding implements Unbinder {
  public MineFragment fragment;

  public View rlMineComplaint;

  public View llOrder;

  public View mineOptionD;

  public View topAvatar;

  public View llCompensatedAmount;

  public View rlMineInfo;

  public View rlMineSetting;

  public View mineFloatBtn;

  public View ivMineShare;

  public View btnMineSignIn;

  public View mineOptionL;

  /**
   * This is the only constructor; there is no decor-view default as in the activity bindings. The
   * caller must pass the fragment's own inflated root, and that root must contain all eleven ids.
   */
  @UiThread
  public MineFragment_ViewBinding(MineFragment fragment, View source) {
    this.fragment = fragment;

    // Holds each view just long enough to store it and attach its listener before the next lookup
    // reuses it.
    View view;
    // Throws when the id is missing, and the description string identifies viewClick as the
    // binding in that message.
    view = Utils.findRequiredView(source, R.id.rl_mine_complaint, "method 'viewClick'");
    rlMineComplaint = view;
    // Every one of the eleven listeners calls the same viewClick with the tapped view, so that
    // method must branch on the view. Taps that repeat before the debouncer resets are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llOrder, "method 'viewClick'");
    llOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_option_d, "method 'viewClick'");
    mineOptionD = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_Avatar, "method 'viewClick'");
    topAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCompensatedAmount, "method 'viewClick'");
    llCompensatedAmount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_info, "method 'viewClick'");
    rlMineInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_setting, "method 'viewClick'");
    rlMineSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_float_btn, "method 'viewClick'");
    mineFloatBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_share, "method 'viewClick'");
    ivMineShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_sign_in, "method 'viewClick'");
    btnMineSignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_option_l, "method 'viewClick'");
    mineOptionL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.viewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the views, so a repeat call is rejected by the check above.
    this.fragment = null;

    // Removing the listeners stops the views from holding the fragment through the captured
    // reference. Nulling the fields releases the views themselves from this object.
    rlMineComplaint.setOnClickListener(null);
    rlMineComplaint = null;
    llOrder.setOnClickListener(null);
    llOrder = null;
    mineOptionD.setOnClickListener(null);
    mineOptionD = null;
    topAvatar.setOnClickListener(null);
    topAvatar = null;
    llCompensatedAmount.setOnClickListener(null);
    llCompensatedAmount = null;
    rlMineInfo.setOnClickListener(null);
    rlMineInfo = null;
    rlMineSetting.setOnClickListener(null);
    rlMineSetting = null;
    mineFloatBtn.setOnClickListener(null);
    mineFloatBtn = null;
    ivMineShare.setOnClickListener(null);
    ivMineShare = null;
    btnMineSignIn.setOnClickListener(null);
    btnMineSignIn = null;
    mineOptionL.setOnClickListener(null);
    mineOptionL = null;
  }
}
