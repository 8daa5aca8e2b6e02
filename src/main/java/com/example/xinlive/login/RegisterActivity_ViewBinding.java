/*
 * Connects RegisterActivity's eleven annotated fields to views in its layout and routes clicks on
 * five of them to the activity's onClick(View). The constructor looks up each view by id, and a
 * missing or wrongly typed view makes it throw. unbind() clears the activity's fields, removes the
 * five listeners, and records that unbinding has happened, so a second call throws.
 */
package com.example.xinlive.login;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xinlive.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null as the first step of unbind(), so this field also tells whether the bindings are
   * still active.
   */
  private RegisterActivity target;

  /**
   * Kept only so unbind() can detach the click listeners from the five views that have them.
   */
  private View mRegisterGetCodeView;
  private View mRegisterInviteBtnView;
  private View mRegisterConsentView;
  private View mRegisterDealView;
  private View mRegisterDiquView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set when this
   * runs.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    target.mRegisterInviteCode = Utils.findRequiredViewAsType(source, R.id.register_invite_code, "field 'mRegisterInviteCode'", AppCompatEditText.class);
    target.mRegisterInviteLayout = Utils.findRequiredViewAsType(source, R.id.register_invite_layout, "field 'mRegisterInviteLayout'", LinearLayoutCompat.class);
    target.mRegisterPhone = Utils.findRequiredViewAsType(source, R.id.register_phone, "field 'mRegisterPhone'", AppCompatEditText.class);
    target.mRegisterCode = Utils.findRequiredViewAsType(source, R.id.register_code, "field 'mRegisterCode'", AppCompatEditText.class);
    View view;
    // Found untyped and then cast, so one reference serves both the typed activity field and the
    // later listener removal.
    view = Utils.findRequiredView(source, R.id.register_getCode, "field 'mRegisterGetCode' and method 'onClick'");
    target.mRegisterGetCode = Utils.castView(view, R.id.register_getCode, "field 'mRegisterGetCode'", AppCompatTextView.class);
    mRegisterGetCodeView = view;
    // Every listener calls the same target.onClick, which switches on the view id. An id that has
    // no case there, such as the consent box, triggers no action beyond its own toggle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRegisterOnePassword = Utils.findRequiredViewAsType(source, R.id.register_one_password, "field 'mRegisterOnePassword'", AppCompatEditText.class);
    target.mRegisterTowPassword = Utils.findRequiredViewAsType(source, R.id.register_tow_password, "field 'mRegisterTowPassword'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.register_invite_btn, "field 'mRegisterInviteBtn' and method 'onClick'");
    target.mRegisterInviteBtn = Utils.castView(view, R.id.register_invite_btn, "field 'mRegisterInviteBtn'", AppCompatButton.class);
    mRegisterInviteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_consent, "field 'mRegisterConsent' and method 'onClick'");
    target.mRegisterConsent = Utils.castView(view, R.id.register_consent, "field 'mRegisterConsent'", CheckBox.class);
    mRegisterConsentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_deal, "field 'mRegisterDeal' and method 'onClick'");
    target.mRegisterDeal = Utils.castView(view, R.id.register_deal, "field 'mRegisterDeal'", AppCompatTextView.class);
    mRegisterDealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_diqu, "field 'mRegisterDiqu' and method 'onClick'");
    target.mRegisterDiqu = Utils.castView(view, R.id.register_diqu, "field 'mRegisterDiqu'", AppCompatTextView.class);
    mRegisterDiquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable while this.target is cleared first, so a second
    // call throws IllegalStateException.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every view field in RegisterActivity is null, and code that still uses them
    // would fail.
    target.mRegisterInviteCode = null;
    target.mRegisterInviteLayout = null;
    target.mRegisterPhone = null;
    target.mRegisterCode = null;
    target.mRegisterGetCode = null;
    target.mRegisterOnePassword = null;
    target.mRegisterTowPassword = null;
    target.mRegisterInviteBtn = null;
    target.mRegisterConsent = null;
    target.mRegisterDeal = null;
    target.mRegisterDiqu = null;

    // The listeners capture the activity, so removing them lets the activity be released even if
    // the views live longer.
    mRegisterGetCodeView.setOnClickListener(null);
    mRegisterGetCodeView = null;
    mRegisterInviteBtnView.setOnClickListener(null);
    mRegisterInviteBtnView = null;
    mRegisterConsentView.setOnClickListener(null);
    mRegisterConsentView = null;
    mRegisterDealView.setOnClickListener(null);
    mRegisterDealView = null;
    mRegisterDiquView.setOnClickListener(null);
    mRegisterDiquView = null;
  }
}
