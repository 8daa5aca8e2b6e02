/*
 * Connects SettingActivity's view fields to the layout and routes clicks from six views to its
 * onClick. The constructor looks up each ID under the given root view and casts it where a field
 * exists. It keeps each clickable view so unbind can detach the listeners and null every
 * reference. unbind may run only once; a second call throws because target is already cleared.
 */
package com.example.xinlive.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xinlive.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, and null afterwards marks the binding as already released.
   */
  private SettingActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View viewSettingTitleImg;

  private View viewSettingLoginPassw;

  private View viewSettingBtnOut;

  private View viewSettingArea;

  private View viewSettingLl;

  private View viewSettingPhoneSele;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // With no root given, the search starts at the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description text when the ID is missing, so a layout
    // lacking any of these IDs cannot bind.
    view = Utils.findRequiredView(source, R.id.setting_title_img, "field 'mSettingTitleImg' and method 'onClick'");
    target.mSettingTitleImg = Utils.castView(view, R.id.setting_title_img, "field 'mSettingTitleImg'", ImageView.class);
    viewSettingTitleImg = view;
    // The debouncing listener ignores a click that follows too closely on a previous one.
    // Otherwise it forwards the view to onClick, which switches on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSettingName = Utils.findRequiredViewAsType(source, R.id.setting_name, "field 'mSettingName'", TextView.class);
    target.mSettingChat = Utils.findRequiredViewAsType(source, R.id.setting_chat, "field 'mSettingChat'", TextView.class);
    target.mSettingPhone = Utils.findRequiredViewAsType(source, R.id.setting_phone, "field 'mSettingPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_login_passw, "field 'mSettingLoginPassw' and method 'onClick'");
    target.mSettingLoginPassw = Utils.castView(view, R.id.setting_login_passw, "field 'mSettingLoginPassw'", AppCompatTextView.class);
    viewSettingLoginPassw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_btn_out, "field 'mSettingBtnOut' and method 'onClick'");
    target.mSettingBtnOut = Utils.castView(view, R.id.setting_btn_out, "field 'mSettingBtnOut'", AppCompatTextView.class);
    viewSettingBtnOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_area, "field 'mSettingArea' and method 'onClick'");
    target.mSettingArea = Utils.castView(view, R.id.setting_area, "field 'mSettingArea'", AppCompatTextView.class);
    viewSettingArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSettingVersions = Utils.findRequiredViewAsType(source, R.id.setting_versions, "field 'mSettingVersions'", AppCompatTextView.class);
    // setting_ll and setting_phone_sele get only a click listener, with no field in the activity.
    view = Utils.findRequiredView(source, R.id.setting_ll, "method 'onClick'");
    viewSettingLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_phone_sele, "method 'onClick'");
    viewSettingPhoneSele = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity holds no views after release.
    target.mSettingTitleImg = null;
    target.mSettingName = null;
    target.mSettingChat = null;
    target.mSettingPhone = null;
    target.mSettingLoginPassw = null;
    target.mSettingBtnOut = null;
    target.mSettingArea = null;
    target.mSettingVersions = null;

    // Each listener is removed before its reference is dropped, so no released view still calls
    // into the activity.
    viewSettingTitleImg.setOnClickListener(null);
    viewSettingTitleImg = null;
    viewSettingLoginPassw.setOnClickListener(null);
    viewSettingLoginPassw = null;
    viewSettingBtnOut.setOnClickListener(null);
    viewSettingBtnOut = null;
    viewSettingArea.setOnClickListener(null);
    viewSettingArea = null;
    viewSettingLl.setOnClickListener(null);
    viewSettingLl = null;
    viewSettingPhoneSele.setOnClickListener(null);
    viewSettingPhoneSele = null;
  }
}
