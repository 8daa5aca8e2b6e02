/*
 * Binds a withdrawal screen layout with a LinearLayoutCompat root holding one button, one edit
 * field and seven text views. inflate builds the tree, attaches it when asked, then hands it to
 * bind. bind resolves the nine ids in a fixed order and stores each view in a final public field.
 * If any id is absent, no binding is created and a NullPointerException names the first absent id,
 * so code holding a binding can use each field without null checks.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

public final class ActivityAlipayWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton alipayBtn;

  /**
   * Typed as AppCompatEditText, so the view the layout gives this id must be an AppCompatEditText
   * or a subclass.
   */
  @NonNull
  public final AppCompatEditText alipayEdit;

  @NonNull
  public final AppCompatTextView alipayIntegral;

  @NonNull
  public final AppCompatTextView alipayName;

  @NonNull
  public final AppCompatTextView alipayPhone;

  @NonNull
  public final AppCompatTextView alipayPrice;

  @NonNull
  public final AppCompatTextView alipayWithdrawPrice;

  /**
   * These two ids lack the common prefix of the other ids, yet they are looked up and required
   * just like the rest.
   */
  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textPhone;

  private ActivityAlipayWithdrawBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton alipayBtn, @NonNull AppCompatEditText alipayEdit,
      @NonNull AppCompatTextView alipayIntegral, @NonNull AppCompatTextView alipayName,
      @NonNull AppCompatTextView alipayPhone, @NonNull AppCompatTextView alipayPrice,
      @NonNull AppCompatTextView alipayWithdrawPrice, @NonNull AppCompatTextView textName,
      @NonNull AppCompatTextView textPhone) {
    this.rootView = rootView;
    this.alipayBtn = alipayBtn;
    this.alipayEdit = alipayEdit;
    this.alipayIntegral = alipayIntegral;
    this.alipayName = alipayName;
    this.alipayPhone = alipayPhone;
    this.alipayPrice = alipayPrice;
    this.alipayWithdrawPrice = alipayWithdrawPrice;
    this.textName = textName;
    this.textPhone = textPhone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlipayWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlipayWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching on its own; the root is added by hand below,
    // so the return value is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_alipay_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlipayWithdrawBinding bind(@NonNull View rootView) {
    // Lookups follow the order button, edit field, integral, name, phone, price, withdraw price,
    // then the two text ids. A layout missing both the name view and text_phone therefore reports
    // the name view, because it is checked first.
    int id;
    missingId: {
      id = R.id.alipay_btn;
      AppCompatButton alipayBtn = rootView.findViewById(id);
      if (alipayBtn == null) {
        break missingId;
      }

      id = R.id.alipay_edit;
      AppCompatEditText alipayEdit = rootView.findViewById(id);
      if (alipayEdit == null) {
        break missingId;
      }

      id = R.id.alipay_integral;
      AppCompatTextView alipayIntegral = rootView.findViewById(id);
      if (alipayIntegral == null) {
        break missingId;
      }

      id = R.id.alipay_name;
      AppCompatTextView alipayName = rootView.findViewById(id);
      if (alipayName == null) {
        break missingId;
      }

      id = R.id.alipay_phone;
      AppCompatTextView alipayPhone = rootView.findViewById(id);
      if (alipayPhone == null) {
        break missingId;
      }

      id = R.id.alipay_price;
      AppCompatTextView alipayPrice = rootView.findViewById(id);
      if (alipayPrice == null) {
        break missingId;
      }

      id = R.id.alipay_withdraw_price;
      AppCompatTextView alipayWithdrawPrice = rootView.findViewById(id);
      if (alipayWithdrawPrice == null) {
        break missingId;
      }

      id = R.id.text_name;
      AppCompatTextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_phone;
      AppCompatTextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      // All nine references are non-null here; the cast to LinearLayoutCompat is the last check
      // and throws a ClassCastException for any other root type.
      return new ActivityAlipayWithdrawBinding((LinearLayoutCompat) rootView, alipayBtn, alipayEdit,
          alipayIntegral, alipayName, alipayPhone, alipayPrice, alipayWithdrawPrice, textName,
          textPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
