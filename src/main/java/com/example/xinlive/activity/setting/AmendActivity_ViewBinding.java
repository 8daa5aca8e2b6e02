/*
 * Connects AmendActivity to its layout: each annotated field is looked up by id in a root view and
 * cast to its declared type, and the four clickable views get a listener that forwards to
 * target.onClick. A constructor must run before the activity uses any bound field. unbind undoes
 * this once, nulling the fields and detaching the listeners through the four saved view
 * references.
 */
package com.example.xinlive.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xinlive.R;

/**
 * target becomes null after unbind, which is how a second unbind is detected.
 */
public class AmendActivity_ViewBinding implements Unbinder {
  private AmendActivity target;

  /**
   * These click views are kept only so unbind can remove their listeners: view7f080683 holds
   * register_former_getCode, view7f08068a holds register_new_getCode, view7f08063a holds
   * passw_getCode and view7f080073 holds amend_btn.
   */
  private View view7f080683;

  private View view7f08068a;

  private View view7f08063a;

  private View view7f080073;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public AmendActivity_ViewBinding(AmendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AmendActivity_ViewBinding(final AmendActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception quoting the description string when the id is absent or
    // the view has another type, so the layout and the field types must stay in step.
    target.mAmendNameEd = Utils.findRequiredViewAsType(source, R.id.amend_name_Ed, "field 'mAmendNameEd'", AppCompatEditText.class);
    target.mAmendNameLayout = Utils.findRequiredViewAsType(source, R.id.amend_name_layout, "field 'mAmendNameLayout'", LinearLayoutCompat.class);
    target.mRegisterFormerPhone = Utils.findRequiredViewAsType(source, R.id.register_former_phone, "field 'mRegisterFormerPhone'", AppCompatEditText.class);
    target.mRegisterFormerCode = Utils.findRequiredViewAsType(source, R.id.register_former_code, "field 'mRegisterFormerCode'", AppCompatEditText.class);
    // Views with a click handler are found untyped first, so the same instance can be cast into
    // the field, saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.register_former_getCode, "field 'mRegisterFormerGetCode' and method 'onClick'");
    target.mRegisterFormerGetCode = Utils.castView(view, R.id.register_former_getCode, "field 'mRegisterFormerGetCode'", TextView.class);
    view7f080683 = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession before forwarding
    // them to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAmendFormerLayout = Utils.findRequiredViewAsType(source, R.id.amend_former_layout, "field 'mAmendFormerLayout'", LinearLayoutCompat.class);
    target.mRegisterNewPhone = Utils.findRequiredViewAsType(source, R.id.register_new_phone, "field 'mRegisterNewPhone'", AppCompatEditText.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mRegisterNewCode = Utils.findRequiredViewAsType(source, R.id.register_new_code, "field 'mRegisterNewCode'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.register_new_getCode, "field 'mRegisterNewGetCode' and method 'onClick'");
    target.mRegisterNewGetCode = Utils.castView(view, R.id.register_new_getCode, "field 'mRegisterNewGetCode'", TextView.class);
    view7f08068a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAmendNovLayout = Utils.findRequiredViewAsType(source, R.id.amend_nov_layout, "field 'mAmendNovLayout'", LinearLayoutCompat.class);
    target.mPhoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'mPhoneLayout'", LinearLayoutCompat.class);
    target.mWornPasswEt = Utils.findRequiredViewAsType(source, R.id.worn_passw_et, "field 'mWornPasswEt'", AppCompatEditText.class);
    target.mNovPasswEt = Utils.findRequiredViewAsType(source, R.id.nov_passw_et, "field 'mNovPasswEt'", AppCompatEditText.class);
    target.mConfirmPasswEt = Utils.findRequiredViewAsType(source, R.id.confirm_passw_et, "field 'mConfirmPasswEt'", AppCompatEditText.class);
    target.mPasswPhoneEt = Utils.findRequiredViewAsType(source, R.id.passw_phone_et, "field 'mPasswPhoneEt'", AppCompatEditText.class);
    target.mPasswCode = Utils.findRequiredViewAsType(source, R.id.passw_code, "field 'mPasswCode'", TextView.class);
    target.mPasswEditCode = Utils.findRequiredViewAsType(source, R.id.passw_edit_code, "field 'mPasswEditCode'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.passw_getCode, "field 'mPasswGetCode' and method 'onClick'");
    target.mPasswGetCode = Utils.castView(view, R.id.passw_getCode, "field 'mPasswGetCode'", TextView.class);
    view7f08063a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPasswLayout = Utils.findRequiredViewAsType(source, R.id.passw_layout, "field 'mPasswLayout'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.amend_btn, "field 'mAmendBtn' and method 'onClick'");
    target.mAmendBtn = Utils.castView(view, R.id.amend_btn, "field 'mAmendBtn'", AppCompatButton.class);
    view7f080073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AmendActivity target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAmendNameEd = null;
    target.mAmendNameLayout = null;
    target.mRegisterFormerPhone = null;
    target.mRegisterFormerCode = null;
    target.mRegisterFormerGetCode = null;
    target.mAmendFormerLayout = null;
    target.mRegisterNewPhone = null;
    target.mTvCode = null;
    target.mRegisterNewCode = null;
    target.mRegisterNewGetCode = null;
    target.mAmendNovLayout = null;
    target.mPhoneLayout = null;
    target.mWornPasswEt = null;
    target.mNovPasswEt = null;
    target.mConfirmPasswEt = null;
    target.mPasswPhoneEt = null;
    target.mPasswCode = null;
    target.mPasswEditCode = null;
    target.mPasswGetCode = null;
    target.mPasswLayout = null;
    target.mAmendBtn = null;

    // The listeners are detached so the views no longer hold the anonymous listeners, each of
    // which captures target.
    view7f080683.setOnClickListener(null);
    view7f080683 = null;
    view7f08068a.setOnClickListener(null);
    view7f08068a = null;
    view7f08063a.setOnClickListener(null);
    view7f08063a = null;
    view7f080073.setOnClickListener(null);
    view7f080073 = null;
  }
}
