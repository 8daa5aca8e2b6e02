/*
 * Wraps the activity_login layout in an object with one final, non-null field for each of its
 * twenty required children, plus the root through getRoot. Callers get one by inflating through
 * either inflate overload, which hands the new root to bind, or by calling bind on a tree they
 * already hold. bind resolves the children one by one in a fixed order and throws as soon as one
 * is missing, so a partly built binding is never returned.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot, which the ViewBinding interface requires; its type
   * matches the cast applied in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnErter;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView loginAgreement;

  @NonNull
  public final RelativeLayout loginCodeEnter;

  @NonNull
  public final CheckBox loginConsent;

  @NonNull
  public final AppCompatTextView loginEnroll;

  @NonNull
  public final AppCompatEditText loginEtCode;

  @NonNull
  public final AppCompatEditText loginEtPassw;

  @NonNull
  public final AppCompatEditText loginEtPhone;

  @NonNull
  public final AppCompatTextView loginForgetPassw;

  @NonNull
  public final AppCompatTextView loginGetCode;

  @NonNull
  public final AppCompatImageView loginImg;

  @NonNull
  public final RelativeLayout loginPasswEnter;

  @NonNull
  public final CheckBox loginSelectorPass;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView textPasw;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatImageView tvCode;

  /**
   * Private so that instances come only from bind, which passes views in the same order as this
   * parameter list; swapping two arguments of the same type, such as the three edit texts, would
   * still compile but bind the wrong views.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnErter,
      @NonNull CardView cardView, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView loginAgreement, @NonNull RelativeLayout loginCodeEnter,
      @NonNull CheckBox loginConsent, @NonNull AppCompatTextView loginEnroll,
      @NonNull AppCompatEditText loginEtCode, @NonNull AppCompatEditText loginEtPassw,
      @NonNull AppCompatEditText loginEtPhone, @NonNull AppCompatTextView loginForgetPassw,
      @NonNull AppCompatTextView loginGetCode, @NonNull AppCompatImageView loginImg,
      @NonNull RelativeLayout loginPasswEnter, @NonNull CheckBox loginSelectorPass,
      @NonNull AppCompatTextView message, @NonNull AppCompatTextView textPasw,
      @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3,
      @NonNull AppCompatImageView tvCode) {
    this.rootView = rootView;
    this.btnErter = btnErter;
    this.cardView = cardView;
    this.imageView = imageView;
    this.loginAgreement = loginAgreement;
    this.loginCodeEnter = loginCodeEnter;
    this.loginConsent = loginConsent;
    this.loginEnroll = loginEnroll;
    this.loginEtCode = loginEtCode;
    this.loginEtPassw = loginEtPassw;
    this.loginEtPhone = loginEtPhone;
    this.loginForgetPassw = loginForgetPassw;
    this.loginGetCode = loginGetCode;
    this.loginImg = loginImg;
    this.loginPasswEnter = loginPasswEnter;
    this.loginSelectorPass = loginSelectorPass;
    this.message = message;
    this.textPasw = textPasw;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and is
    // not attached, so the caller adds it, for instance with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the addView below is the only
    // attach step while the inflater still uses parent for layout params; a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break leaves the block with id naming the view
    // that was not found, and the code after the block can report it.
    missingId: {
      // Lookups run in this fixed order, so if both btn_erter and tv_code were missing, only
      // btn_erter would be named in the exception.
      id = R.id.btn_erter;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID; the assignment also casts, so a view of another class under this ID throws
      // ClassCastException instead.
      AppCompatButton btnErter = rootView.findViewById(id);
      if (btnErter == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.login_agreement;
      AppCompatTextView loginAgreement = rootView.findViewById(id);
      if (loginAgreement == null) {
        break missingId;
      }

      id = R.id.login_code_enter;
      RelativeLayout loginCodeEnter = rootView.findViewById(id);
      if (loginCodeEnter == null) {
        break missingId;
      }

      id = R.id.login_consent;
      CheckBox loginConsent = rootView.findViewById(id);
      if (loginConsent == null) {
        break missingId;
      }

      id = R.id.login_enroll;
      AppCompatTextView loginEnroll = rootView.findViewById(id);
      if (loginEnroll == null) {
        break missingId;
      }

      // The three edit texts are fetched as AppCompatEditText, so each must be declared with that
      // class or a subclass in the layout.
      id = R.id.login_et_code;
      AppCompatEditText loginEtCode = rootView.findViewById(id);
      if (loginEtCode == null) {
        break missingId;
      }

      id = R.id.login_et_passw;
      AppCompatEditText loginEtPassw = rootView.findViewById(id);
      if (loginEtPassw == null) {
        break missingId;
      }

      id = R.id.login_et_phone;
      AppCompatEditText loginEtPhone = rootView.findViewById(id);
      if (loginEtPhone == null) {
        break missingId;
      }

      id = R.id.login_forget_passw;
      AppCompatTextView loginForgetPassw = rootView.findViewById(id);
      if (loginForgetPassw == null) {
        break missingId;
      }

      id = R.id.login_getCode;
      AppCompatTextView loginGetCode = rootView.findViewById(id);
      if (loginGetCode == null) {
        break missingId;
      }

      id = R.id.login_img;
      AppCompatImageView loginImg = rootView.findViewById(id);
      if (loginImg == null) {
        break missingId;
      }

      id = R.id.login_passw_enter;
      RelativeLayout loginPasswEnter = rootView.findViewById(id);
      if (loginPasswEnter == null) {
        break missingId;
      }

      id = R.id.login_selector_pass;
      CheckBox loginSelectorPass = rootView.findViewById(id);
      if (loginSelectorPass == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.textPasw;
      AppCompatTextView textPasw = rootView.findViewById(id);
      if (textPasw == null) {
        break missingId;
      }

      id = R.id.textView2;
      AppCompatTextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppCompatTextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_code;
      AppCompatImageView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnErter, cardView, imageView,
          loginAgreement, loginCodeEnter, loginConsent, loginEnroll, loginEtCode, loginEtPassw,
          loginEtPhone, loginForgetPassw, loginGetCode, loginImg, loginPasswEnter, loginSelectorPass,
          message, textPasw, textView2, textView3, tvCode);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the missing view rather than printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
