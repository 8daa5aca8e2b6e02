/*
 * Connects the login screen's layout to LoginActivity by looking up sixteen views by resource id,
 * storing each in a field of the activity, and sending clicks on eight of them to the activity's
 * single onClick(View). The constructor fills in the fields and attaches the listeners. unbind()
 * later undoes this: it clears the activity's fields and removes the listeners. The binding object
 * holds the activity, and its own view fields hold the views that have listeners, so unbind() has
 * something to release. After the first unbind() call, a second call throws instead of failing
 * quietly.
 */
package com.example.xinlive.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xinlive.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null as the first step of unbind(), so this field also
   * records whether the bindings are still active.
   */
  private LoginActivity target;

  /**
   * These references are kept only for views that received a click listener, so unbind() can
   * detach those listeners. Views bound without a listener, such as the phone input, have no entry
   * here.
   */
  private View mTextPaswView;
  private View mMessageView;
  private View mLoginGetCodeView;
  private View mBtnErterView;
  private View mLoginEnrollView;
  private View mLoginForgetPaswView;
  private View mLoginAgreementView;
  private View mLoginSelectorPassView;

  /**
   * Uses the window's decor view as the search root, so the whole window is searched. The content
   * layout must already be set, because a required view that cannot be found makes the
   * two-argument constructor throw.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up in a fixed order. If any id is missing or has the wrong type, the library
   * throws IllegalStateException with the quoted description naming the field, and every field
   * bound before it stays assigned.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", AppCompatImageView.class);
    View view;
    // Found untyped first, then cast, so the same reference can go both into the typed activity
    // field and into mTextPaswView for removing the listener later.
    view = Utils.findRequiredView(source, R.id.textPasw, "field 'mTextPasw' and method 'onClick'");
    target.mTextPasw = Utils.castView(view, R.id.textPasw, "field 'mTextPasw'", AppCompatTextView.class);
    mTextPaswView = view;
    // Each clickable view here gets its own debouncing listener, and all of them call the same
    // target.onClick. That method must tell the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message, "field 'mMessage' and method 'onClick'");
    target.mMessage = Utils.castView(view, R.id.message, "field 'mMessage'", AppCompatTextView.class);
    mMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLoginEtPhone = Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'mLoginEtPhone'", AppCompatEditText.class);
    target.mLoginEtPassw = Utils.findRequiredViewAsType(source, R.id.login_et_passw, "field 'mLoginEtPassw'", AppCompatEditText.class);
    target.mLoginPasswEnter = Utils.findRequiredViewAsType(source, R.id.login_passw_enter, "field 'mLoginPasswEnter'", RelativeLayout.class);
    target.mLoginEtCode = Utils.findRequiredViewAsType(source, R.id.login_et_code, "field 'mLoginEtCode'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.login_getCode, "field 'mLoginGetCode' and method 'onClick'");
    target.mLoginGetCode = Utils.castView(view, R.id.login_getCode, "field 'mLoginGetCode'", AppCompatTextView.class);
    mLoginGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLoginCodeEnter = Utils.findRequiredViewAsType(source, R.id.login_code_enter, "field 'mLoginCodeEnter'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_erter, "field 'mBtnErter' and method 'onClick'");
    target.mBtnErter = Utils.castView(view, R.id.btn_erter, "field 'mBtnErter'", AppCompatButton.class);
    mBtnErterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_enroll, "field 'mLoginEnroll' and method 'onClick'");
    target.mLoginEnroll = Utils.castView(view, R.id.login_enroll, "field 'mLoginEnroll'", AppCompatTextView.class);
    mLoginEnrollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forget_passw, "field 'mLoginForgetPassw' and method 'onClick'");
    target.mLoginForgetPassw = Utils.castView(view, R.id.login_forget_passw, "field 'mLoginForgetPassw'", AppCompatTextView.class);
    mLoginForgetPaswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The consent CheckBox is bound only as a field, with no click routing, so its checked state
    // can only be read, not reacted to here.
    target.mLoginConsent = Utils.findRequiredViewAsType(source, R.id.login_consent, "field 'mLoginConsent'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.login_agreement, "field 'mLoginAgreement' and method 'onClick'");
    target.mLoginAgreement = Utils.castView(view, R.id.login_agreement, "field 'mLoginAgreement'", AppCompatTextView.class);
    mLoginAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // For a CheckBox, Android toggles the checked state before calling the click listener, so
    // onClick already sees the new state of mLoginSelectorPass.
    view = Utils.findRequiredView(source, R.id.login_selector_pass, "field 'mLoginSelectorPass' and method 'onClick'");
    target.mLoginSelectorPass = Utils.castView(view, R.id.login_selector_pass, "field 'mLoginSelectorPass'", CheckBox.class);
    mLoginSelectorPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLoginImg = Utils.findRequiredViewAsType(source, R.id.login_img, "field 'mLoginImg'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before clearing, so the activity's fields can still be reached after
    // this.target becomes null. A second call finds null and throws.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from holding views after unbinding. Any code
    // that uses these fields afterwards will find null.
    target.mImageView = null;
    target.mTextPasw = null;
    target.mMessage = null;
    target.mLoginEtPhone = null;
    target.mLoginEtPassw = null;
    target.mLoginPasswEnter = null;
    target.mLoginEtCode = null;
    target.mLoginGetCode = null;
    target.mLoginCodeEnter = null;
    target.mBtnErter = null;
    target.mLoginEnroll = null;
    target.mLoginForgetPassw = null;
    target.mLoginConsent = null;
    target.mLoginAgreement = null;
    target.mLoginSelectorPass = null;
    target.mLoginImg = null;

    // The anonymous listeners capture the activity, so they are removed here; otherwise the views
    // would keep the activity reachable. Each view reference is dropped right after its listener
    // is removed.
    mTextPaswView.setOnClickListener(null);
    mTextPaswView = null;
    mMessageView.setOnClickListener(null);
    mMessageView = null;
    mLoginGetCodeView.setOnClickListener(null);
    mLoginGetCodeView = null;
    mBtnErterView.setOnClickListener(null);
    mBtnErterView = null;
    mLoginEnrollView.setOnClickListener(null);
    mLoginEnrollView = null;
    mLoginForgetPaswView.setOnClickListener(null);
    mLoginForgetPaswView = null;
    mLoginAgreementView.setOnClickListener(null);
    mLoginAgreementView = null;
    mLoginSelectorPassView.setOnClickListener(null);
    mLoginSelectorPassView = null;
  }
}
