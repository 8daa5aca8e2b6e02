/*
 * Binds three AppCompatTextView fields of an IntegralDetailAdapter row holder from the row's view
 * and nulls them on unbind. Only the two-argument constructor exists, so the caller must supply
 * the row's view as the source. Unbind may run once; the stored target is cleared first, so a
 * second call throws IllegalStateException.
 */
package com.example.xinlive.activity.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xinlive.R;

public class IntegralDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IntegralDetailAdapter.ViewHolder target;

  /**
   * source is the row's own view, so the ids below must belong to that row's layout, not to the
   * activity.
   */
  public IntegralDetailAdapter$ViewHolder_ViewBinding(IntegralDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if its id is absent from the row layout or the view is not an
    // AppCompatTextView.
    target.mIntegralHead = Utils.findRequiredViewAsType(source, R.id.integral_head, "field 'mIntegralHead'", AppCompatTextView.class);
    target.mIntegralTime = Utils.findRequiredViewAsType(source, R.id.integral_time, "field 'mIntegralTime'", AppCompatTextView.class);
    target.mIntegralPrice = Utils.findRequiredViewAsType(source, R.id.integral_price, "field 'mIntegralPrice'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    IntegralDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIntegralHead = null;
    target.mIntegralTime = null;
    target.mIntegralPrice = null;
  }
}
