/*
 * Binds AccomplishActivity's five view fields from a root view. Clicks on accom_finish, accom_btna
 * and accom_btnb are routed to target.onClick through debouncing listeners. The three clickable
 * views are kept so that unbind can detach their listeners. unbind clears every field and
 * listener, and it may run only once per binding.
 */
package com.example.xinlive.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xinlive.R;

public class AccomplishActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AccomplishActivity target;

  /**
   * Holds the accom_finish view so that its click listener can be removed in unbind.
   */
  private View view7f08003c;

  private View view7f08003a;

  private View view7f08003b;

  public AccomplishActivity_ViewBinding(AccomplishActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AccomplishActivity_ViewBinding(final AccomplishActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised when the id is not
    // found in the layout.
    view = Utils.findRequiredView(source, R.id.accom_finish, "field 'mAccomFinish' and method 'onClick'");
    target.mAccomFinish = Utils.castView(view, R.id.accom_finish, "field 'mAccomFinish'", AppCompatImageView.class);
    view7f08003c = view;
    // A debouncing listener collapses rapid repeated taps, so onClick runs once per burst of
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title and the grid are bound by type only; they have no click handler.
    target.mAccomTitle = Utils.findRequiredViewAsType(source, R.id.accom_title, "field 'mAccomTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.accom_btna, "field 'mAccomBtna' and method 'onClick'");
    target.mAccomBtna = Utils.castView(view, R.id.accom_btna, "field 'mAccomBtna'", AppCompatButton.class);
    view7f08003a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accom_btnb, "field 'mAccomBtnb' and method 'onClick'");
    target.mAccomBtnb = Utils.castView(view, R.id.accom_btnb, "field 'mAccomBtnb'", AppCompatButton.class);
    view7f08003b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAccomRecyc = Utils.findRequiredViewAsType(source, R.id.accom_recyc, "field 'mAccomRecyc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AccomplishActivity target = this.target;
    // After the first unbind, target is null, so a repeated call throws instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccomFinish = null;
    target.mAccomTitle = null;
    target.mAccomBtna = null;
    target.mAccomBtnb = null;
    target.mAccomRecyc = null;

    // Listeners are removed after the fields are cleared, and the view references are then
    // released too.
    view7f08003c.setOnClickListener(null);
    view7f08003c = null;
    view7f08003a.setOnClickListener(null);
    view7f08003a = null;
    view7f08003b.setOnClickListener(null);
    view7f08003b = null;
  }
}
