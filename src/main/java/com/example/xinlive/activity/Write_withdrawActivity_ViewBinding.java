/*
 * Binds Write_withdrawActivity's annotated views by id and routes clicks on btn_write, write_img
 * and wechat_img to its onClick. The constructor must run after the activity's layout is set,
 * because each lookup requires the view to exist. unbind later clears the fields and listeners,
 * and it may be called only once.
 */
package com.example.xinlive.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xinlive.R;

public class Write_withdrawActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind throw.
   */
  private Write_withdrawActivity target;

  private View view7f0800ae;

  private View view7f0807cb;

  private View view7f0807b2;

  @UiThread
  public Write_withdrawActivity_ViewBinding(Write_withdrawActivity target) {
    // With no source view, the lookup starts at the window's decor view, so the whole layout is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Write_withdrawActivity_ViewBinding(final Write_withdrawActivity target, View source) {
    this.target = target;

    View view;
    target.mWriteAccount = Utils.findRequiredViewAsType(source, R.id.write_account, "field 'mWriteAccount'", AppCompatEditText.class);
    target.mWriteName = Utils.findRequiredViewAsType(source, R.id.write_name, "field 'mWriteName'", AppCompatEditText.class);
    // A required lookup throws with the quoted description if the id is missing or the view has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.btn_write, "field 'mBtnWrite' and method 'onClick'");
    target.mBtnWrite = Utils.castView(view, R.id.btn_write, "field 'mBtnWrite'", AppCompatButton.class);
    // The view is kept so that unbind can remove its click listener.
    view7f0800ae = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onClick, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.write_img, "field 'mWriteImg' and method 'onClick'");
    target.mWriteImg = Utils.castView(view, R.id.write_img, "field 'mWriteImg'", AppCompatImageView.class);
    view7f0807cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mWechatAccount = Utils.findRequiredViewAsType(source, R.id.wechat_account, "field 'mWechatAccount'", AppCompatEditText.class);
    target.mWechatName = Utils.findRequiredViewAsType(source, R.id.wechat_name, "field 'mWechatName'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.wechat_img, "field 'mWechatImg' and method 'onClick'");
    target.mWechatImg = Utils.castView(view, R.id.wechat_img, "field 'mWechatImg'", AppCompatImageView.class);
    view7f0807b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'mPay'", LinearLayoutCompat.class);
    target.mWecht = Utils.findRequiredViewAsType(source, R.id.wecht, "field 'mWecht'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Write_withdrawActivity target = this.target;
    // Throws on a second call, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWriteAccount = null;
    target.mWriteName = null;
    target.mBtnWrite = null;
    target.mWriteImg = null;
    target.mWechatAccount = null;
    target.mWechatName = null;
    target.mWechatImg = null;
    target.mPay = null;
    target.mWecht = null;

    // Listeners are detached so the views no longer reference the activity through them.
    view7f0800ae.setOnClickListener(null);
    view7f0800ae = null;
    view7f0807cb.setOnClickListener(null);
    view7f0807cb = null;
    view7f0807b2.setOnClickListener(null);
    view7f0807b2 = null;
  }
}
