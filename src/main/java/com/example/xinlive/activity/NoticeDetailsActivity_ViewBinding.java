package com.example.xinlive.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xinlive.R;

/**
 * Binds NoticeDetailsActivity's WebView from the window decor view and nulls the field on unbind;
 * a repeated unbind throws IllegalStateException.
 */
public class NoticeDetailsActivity_ViewBinding implements Unbinder {
  private NoticeDetailsActivity target;

  public NoticeDetailsActivity_ViewBinding(NoticeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeDetailsActivity_ViewBinding(NoticeDetailsActivity target, View source) {
    this.target = target;

    // Fails at bind time if notice_html is absent or not a WebView.
    target.mNoticeHtml = Utils.findRequiredViewAsType(source, R.id.notice_html, "field 'mNoticeHtml'", WebView.class);
  }

  @Override
  public void unbind() {
    NoticeDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoticeHtml = null;
  }
}
