/*
 * Wires the six text views of a withdraw_item row into a WithdrawAdapter.ViewHolder and later
 * clears them. The constructor looks each id up in source and assigns it to the matching field;
 * unbind nulls the same fields and the stored target, so it may run only once per binding.
 */
package com.example.xinlive.activity.adapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xinlive.R;

public class WithdrawAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WithdrawAdapter.ViewHolder target;

  @UiThread
  public WithdrawAdapter$ViewHolder_ViewBinding(WithdrawAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not an
    // AppCompatTextView; the quoted text names the field in that error.
    target.mWithdrawHead = Utils.findRequiredViewAsType(source, R.id.withdraw_head, "field 'mWithdrawHead'", AppCompatTextView.class);
    target.mWithdrawPhone = Utils.findRequiredViewAsType(source, R.id.withdraw_phone, "field 'mWithdrawPhone'", AppCompatTextView.class);
    target.mWithdrawTime = Utils.findRequiredViewAsType(source, R.id.withdraw_time, "field 'mWithdrawTime'", AppCompatTextView.class);
    target.mWithdrawDate = Utils.findRequiredViewAsType(source, R.id.withdraw_date, "field 'mWithdrawDate'", AppCompatTextView.class);
    target.mWithdrawType = Utils.findRequiredViewAsType(source, R.id.withdraw_type, "field 'mWithdrawType'", AppCompatTextView.class);
    target.mWithdrawDescribe = Utils.findRequiredViewAsType(source, R.id.withdraw_describe, "field 'mWithdrawDescribe'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    WithdrawAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWithdrawHead = null;
    target.mWithdrawPhone = null;
    target.mWithdrawTime = null;
    target.mWithdrawDate = null;
    target.mWithdrawType = null;
    target.mWithdrawDescribe = null;
  }
}
