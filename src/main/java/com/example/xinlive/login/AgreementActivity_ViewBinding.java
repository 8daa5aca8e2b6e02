/*
 * Binds AgreementActivity's single WebView field by id through ButterKnife and clears it again in
 * unbind.
 */
package com.example.xinlive.login;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xinlive.R;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  /**
   * The one-argument form searches the activity's whole window from its decor view, so it works
   * only after the content view has been set.
   */
  public AgreementActivity_ViewBinding(AgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgreementActivity_ViewBinding(AgreementActivity target, View source) {
    this.target = target;

    target.mAgreemHtml = Utils.findRequiredViewAsType(source, R.id.agreem_html, "field 'mAgreemHtml'", WebView.class);
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAgreemHtml = null;
  }
}
