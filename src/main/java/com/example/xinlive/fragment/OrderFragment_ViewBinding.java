/*
 * Binds OrderFragment's RecyclerView, refresh layout and text view by id through ButterKnife, with
 * no click handling, and releases them in unbind.
 */
package com.example.xinlive.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xinlive.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  /**
   * Each lookup throws IllegalStateException naming its field if the id is missing or the view has
   * another class. Since nothing is bound to clicks, unbind only needs to null the three fields.
   */
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.mOrderRecycler = Utils.findRequiredViewAsType(source, R.id.order_Recycler, "field 'mOrderRecycler'", RecyclerView.class);
    target.mOrderSmart = Utils.findRequiredViewAsType(source, R.id.order_Smart, "field 'mOrderSmart'", SmartRefreshLayout.class);
    target.mIsEmay = Utils.findRequiredViewAsType(source, R.id.isEmay, "field 'mIsEmay'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    OrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderRecycler = null;
    target.mOrderSmart = null;
    target.mIsEmay = null;
  }
}
