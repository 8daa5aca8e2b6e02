/*
 * Connects WithdrawDepositActivity's annotated fields to views in a layout and sends clicks on its
 * two buttons to its onClick. The constructor looks up each view by id under the given root and
 * fails if one is missing or has the wrong type. It also attaches a debouncing click listener to
 * both buttons. unbind reverses this exactly once, nulling the fields and detaching the listeners.
 */
package com.example.xinlive.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xinlive.R;

public class WithdrawDepositActivity_ViewBinding implements Unbinder {
  private WithdrawDepositActivity target;

  /**
   * The two button views are kept so that unbind can detach their listeners after the target's
   * fields are nulled.
   */
  private View withdrawBtnView;

  private View wechatBtnView;

  public WithdrawDepositActivity_ViewBinding(WithdrawDepositActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawDepositActivity_ViewBinding(final WithdrawDepositActivity target, View source) {
    this.target = target;

    target.mWithdrawIntegral = Utils.findRequiredViewAsType(source, R.id.withdraw_integral, "field 'mWithdrawIntegral'", AppCompatTextView.class);
    target.mWithdrawPrice = Utils.findRequiredViewAsType(source, R.id.withdraw_price, "field 'mWithdrawPrice'", AppCompatTextView.class);
    target.mWithdrawAccumulative = Utils.findRequiredViewAsType(source, R.id.withdraw_accumulative, "field 'mWithdrawAccumulative'", AppCompatTextView.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", AppCompatImageView.class);
    target.mWithdrawTitle = Utils.findRequiredViewAsType(source, R.id.withdraw_title, "field 'mWithdrawTitle'", AppCompatTextView.class);
    target.mWithdrawSubtitle = Utils.findRequiredViewAsType(source, R.id.withdraw_subtitle, "field 'mWithdrawSubtitle'", AppCompatTextView.class);
    target.isEmay = Utils.findRequiredViewAsType(source, R.id.isEmay, "field 'isEmay'", AppCompatTextView.class);
    View view;
    // The description string is used only in the exception message if the view cannot be found or
    // cast.
    view = Utils.findRequiredView(source, R.id.withdraw_btn, "field 'mWithdrawBtn' and method 'onClick'");
    target.mWithdrawBtn = Utils.castView(view, R.id.withdraw_btn, "field 'mWithdrawBtn'", RelativeLayout.class);
    withdrawBtnView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap does not start the next activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mWithdrawRecycl = Utils.findRequiredViewAsType(source, R.id.withdraw_recycl, "field 'mWithdrawRecycl'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.wechat_btn, "field 'mWechatBtn' and method 'onClick'");
    target.mWechatBtn = Utils.castView(view, R.id.wechat_btn, "field 'mWechatBtn'", RelativeLayout.class);
    wechatBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawDepositActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWithdrawIntegral = null;
    target.mWithdrawPrice = null;
    target.mWithdrawAccumulative = null;
    target.mImg = null;
    target.mWithdrawTitle = null;
    target.mWithdrawSubtitle = null;
    target.isEmay = null;
    target.mWithdrawBtn = null;
    target.mWithdrawRecycl = null;
    target.mWechatBtn = null;

    // Removing the listeners breaks the views' references to the activity held through the
    // anonymous listeners.
    withdrawBtnView.setOnClickListener(null);
    withdrawBtnView = null;
    wechatBtnView.setOnClickListener(null);
    wechatBtnView = null;
  }
}
