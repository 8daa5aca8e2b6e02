/*
 * Connects Add_SiteActivity's annotated fields to views and routes clicks on the region label, the
 * switch and the submit button to its onClick. The two-argument constructor looks up each view
 * under a root view, casts it to the field's type and stores it in the activity. It also keeps the
 * three clickable views so their listeners can be removed later. unbind reverses this once, and
 * the target field shows whether the bindings are still live.
 */
package com.example.xinlive.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xinlive.R;

public class Add_SiteActivity_ViewBinding implements Unbinder {
  private Add_SiteActivity target;

  private View mAddsiteDiquView;

  private View mAddsiteSwitchView;

  private View mAddsiteBtnView;

  @UiThread
  public Add_SiteActivity_ViewBinding(Add_SiteActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Add_SiteActivity_ViewBinding(final Add_SiteActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the id is missing or the
    // view has another type.
    target.mAddsiteEtName = Utils.findRequiredViewAsType(source, R.id.addsite_et_name, "field 'mAddsiteEtName'", EditText.class);
    target.mAddsiteEtPhone = Utils.findRequiredViewAsType(source, R.id.addsite_et_phone, "field 'mAddsiteEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addsite_diqu, "field 'mAddsiteDiqu' and method 'onClick'");
    target.mAddsiteDiqu = Utils.castView(view, R.id.addsite_diqu, "field 'mAddsiteDiqu'", AppCompatTextView.class);
    // Kept so unbind can detach the listener from this exact view.
    mAddsiteDiquView = view;
    // Forwards the clicked view to onClick, where the switch on view ids decides the action; the
    // debouncing wrapper drops a repeat click that arrives before the first has been processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAddsiteEtDetail = Utils.findRequiredViewAsType(source, R.id.addsite_et_detail, "field 'mAddsiteEtDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addsite_switch, "field 'mAddsiteSwitch' and method 'onClick'");
    target.mAddsiteSwitch = Utils.castView(view, R.id.addsite_switch, "field 'mAddsiteSwitch'", Switch.class);
    mAddsiteSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addsite_btn, "field 'mAddsiteBtn' and method 'onClick'");
    target.mAddsiteBtn = Utils.castView(view, R.id.addsite_btn, "field 'mAddsiteBtn'", AppCompatButton.class);
    mAddsiteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Add_SiteActivity target = this.target;
    // A second call throws, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddsiteEtName = null;
    target.mAddsiteEtPhone = null;
    target.mAddsiteDiqu = null;
    target.mAddsiteEtDetail = null;
    target.mAddsiteSwitch = null;
    target.mAddsiteBtn = null;

    // Listeners are removed so the views stop calling back into the activity after unbinding.
    mAddsiteDiquView.setOnClickListener(null);
    mAddsiteDiquView = null;
    mAddsiteSwitchView.setOnClickListener(null);
    mAddsiteSwitchView = null;
    mAddsiteBtnView.setOnClickListener(null);
    mAddsiteBtnView = null;
  }
}
