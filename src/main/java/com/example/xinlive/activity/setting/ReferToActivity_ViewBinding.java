/*
 * Binds the activity's WebView field from its view tree and sets it back to null on unbind.
 */
package com.example.xinlive.activity.setting;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xinlive.R;

public class ReferToActivity_ViewBinding implements Unbinder {
  private ReferToActivity target;

  public ReferToActivity_ViewBinding(ReferToActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set before
    // this constructor runs, or the required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public ReferToActivity_ViewBinding(ReferToActivity target, View source) {
    this.target = target;

    target.mAgreemHtml = Utils.findRequiredViewAsType(source, R.id.agreem_html, "field 'mAgreemHtml'", WebView.class);
  }

  @Override
  public void unbind() {
    ReferToActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAgreemHtml = null;
  }
}
