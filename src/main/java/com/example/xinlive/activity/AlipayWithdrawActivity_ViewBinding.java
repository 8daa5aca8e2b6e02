/*
 * Looks up the nine widgets of an AlipayWithdrawActivity by id, stores them in its fields and
 * nulls them again on unbind. The one-argument constructor searches the activity's window decor
 * view, and the two-argument one searches any given root. Each lookup throws an exception naming
 * the field when the id is missing or the view has another type. unbind may run only once, because
 * it clears target before touching anything else.
 */
package com.example.xinlive.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xinlive.R;

public class AlipayWithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Set while the binding is live; null after unbind, which marks the binding as spent.
   */
  private AlipayWithdrawActivity target;

  public AlipayWithdrawActivity_ViewBinding(AlipayWithdrawActivity target) {
    // The decor view covers the whole window, so ids anywhere in the activity's view tree are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public AlipayWithdrawActivity_ViewBinding(AlipayWithdrawActivity target, View source) {
    this.target = target;

    target.mAlipayIntegral = Utils.findRequiredViewAsType(source, R.id.alipay_integral, "field 'mAlipayIntegral'", AppCompatTextView.class);
    target.mAlipayPrice = Utils.findRequiredViewAsType(source, R.id.alipay_price, "field 'mAlipayPrice'", AppCompatTextView.class);
    target.mAlipayEdit = Utils.findRequiredViewAsType(source, R.id.alipay_edit, "field 'mAlipayEdit'", AppCompatEditText.class);
    target.mAlipayWithdrawPrice = Utils.findRequiredViewAsType(source, R.id.alipay_withdraw_price, "field 'mAlipayWithdrawPrice'", AppCompatTextView.class);
    target.mAlipayPhone = Utils.findRequiredViewAsType(source, R.id.alipay_phone, "field 'mAlipayPhone'", AppCompatTextView.class);
    target.mAlipayName = Utils.findRequiredViewAsType(source, R.id.alipay_name, "field 'mAlipayName'", AppCompatTextView.class);
    target.mTextPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'mTextPhone'", AppCompatTextView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", AppCompatTextView.class);
    target.mAlipayBtn = Utils.findRequiredViewAsType(source, R.id.alipay_btn, "field 'mAlipayBtn'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    AlipayWithdrawActivity target = this.target;
    // A second unbind finds target already null and fails here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAlipayIntegral = null;
    target.mAlipayPrice = null;
    target.mAlipayEdit = null;
    target.mAlipayWithdrawPrice = null;
    target.mAlipayPhone = null;
    target.mAlipayName = null;
    target.mTextPhone = null;
    target.mTextName = null;
    target.mAlipayBtn = null;
  }
}
