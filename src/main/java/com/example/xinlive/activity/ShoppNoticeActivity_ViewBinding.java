package com.example.xinlive.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xinlive.R;

/**
 * Binds ShoppNoticeActivity's WebView from the window decor view and clears it on unbind; the
 * target reference is dropped so a second unbind throws.
 */
public class ShoppNoticeActivity_ViewBinding implements Unbinder {
  private ShoppNoticeActivity target;

  public ShoppNoticeActivity_ViewBinding(ShoppNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShoppNoticeActivity_ViewBinding(ShoppNoticeActivity target, View source) {
    this.target = target;

    // The view must exist under shopp_notice_html and be a WebView.
    target.mShoppNoticeHtml = Utils.findRequiredViewAsType(source, R.id.shopp_notice_html, "field 'mShoppNoticeHtml'", WebView.class);
  }

  @Override
  public void unbind() {
    ShoppNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShoppNoticeHtml = null;
  }
}
