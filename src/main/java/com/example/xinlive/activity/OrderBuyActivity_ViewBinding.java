/*
 * Connects OrderBuyActivity to its views. The constructor finds each required view in the source
 * view, casts it to the declared type and stores it in the activity's field. Six of these views
 * also get a click listener that forwards to the activity's onClick(View), and they are kept in
 * the view7f… fields so unbind can later remove their listeners. unbind nulls every activity
 * field, every listener and the target, and it can run only once.
 */
package com.example.xinlive.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xinlive.R;

public class OrderBuyActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which treats a null value as a sign that it has
   * already run.
   */
  private OrderBuyActivity target;

  /**
   * Each of the six view fields holds one clickable view, so unbind can detach its listener after
   * the activity's own fields are cleared.
   */
  private View view7f0807ae;

  private View view7f0807ac;

  private View view7f080629;

  private View view7f080621;

  private View view7f080626;

  private View view7f0800f3;

  public OrderBuyActivity_ViewBinding(OrderBuyActivity target) {
    // The window's decor view is the search root. If this runs before the activity's content is
    // set, the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public OrderBuyActivity_ViewBinding(final OrderBuyActivity target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view: the view is found, cast into the activity field,
    // saved in its own field and then given a listener.
    View view;
    target.mConfirmSite = Utils.findRequiredViewAsType(source, R.id.confirm_site, "field 'mConfirmSite'", AppCompatTextView.class);
    target.mConfirmName = Utils.findRequiredViewAsType(source, R.id.confirm_name, "field 'mConfirmName'", AppCompatTextView.class);
    target.mConfirmPhone = Utils.findRequiredViewAsType(source, R.id.confirm_phone, "field 'mConfirmPhone'", AppCompatTextView.class);
    // findRequiredView throws if visible_site is not in the source. Its message names both the
    // field and onClick so the error points back to this binding.
    view = Utils.findRequiredView(source, R.id.visible_site, "field 'mVisibleSite' and method 'onClick'");
    // castView throws if the view it found is not a RelativeLayout.
    target.mVisibleSite = Utils.castView(view, R.id.visible_site, "field 'mVisibleSite'", RelativeLayout.class);
    view7f0807ae = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same target.onClick, so the activity tells them apart by the
        // id of p0. The listener captures the final target, which is why unbind must detach it.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.visible_addsit, "field 'mVisibleAddsit' and method 'onClick'");
    target.mVisibleAddsit = Utils.castView(view, R.id.visible_addsit, "field 'mVisibleAddsit'", RelativeLayout.class);
    view7f0807ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and casts in a single
    // call.
    target.mConfirmSelectSite = Utils.findRequiredViewAsType(source, R.id.confirm_select_site, "field 'mConfirmSelectSite'", CardView.class);
    target.mConfirmRecycler = Utils.findRequiredViewAsType(source, R.id.confirm_Recycler, "field 'mConfirmRecycler'", RecyclerView.class);
    target.mLiuyan = Utils.findRequiredViewAsType(source, R.id.liuyan, "field 'mLiuyan'", AppCompatTextView.class);
    target.mSwitch1 = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'mSwitch1'", AppCompatTextView.class);
    // The only editable view in this binding; it is bound as an AppCompatEditText rather than a
    // text view.
    target.mConfirmPriceone = Utils.findRequiredViewAsType(source, R.id.confirm_priceone, "field 'mConfirmPriceone'", AppCompatEditText.class);
    target.mConfirmNum = Utils.findRequiredViewAsType(source, R.id.confirm_num, "field 'mConfirmNum'", AppCompatTextView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", AppCompatTextView.class);
    target.mConfirmMoney = Utils.findRequiredViewAsType(source, R.id.confirm_money, "field 'mConfirmMoney'", AppCompatTextView.class);
    target.mConfirmNuma = Utils.findRequiredViewAsType(source, R.id.confirm_numa, "field 'mConfirmNuma'", AppCompatTextView.class);
    target.mHeji = Utils.findRequiredViewAsType(source, R.id.heji, "field 'mHeji'", AppCompatTextView.class);
    target.mConfirmPrice = Utils.findRequiredViewAsType(source, R.id.confirm_price, "field 'mConfirmPrice'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmBtn' and method 'onClick'");
    target.mConfirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'mConfirmBtn'", AppCompatButton.class);
    view7f0800f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_sub, "field 'mOrderSub' and method 'onClick'");
    target.mOrderSub = Utils.castView(view, R.id.order_sub, "field 'mOrderSub'", AppCompatTextView.class);
    view7f080629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mOrderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'mOrderNum'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.order_add, "field 'mOrderAdd' and method 'onClick'");
    target.mOrderAdd = Utils.castView(view, R.id.order_add, "field 'mOrderAdd'", AppCompatTextView.class);
    view7f080621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mOrderChange = Utils.findRequiredViewAsType(source, R.id.order_change, "field 'mOrderChange'", RelativeLayout.class);
    target.mOrderJifen = Utils.findRequiredViewAsType(source, R.id.order_jifen, "field 'mOrderJifen'", AppCompatTextView.class);
    // The last clickable view. Its listener is also the last one removed in unbind.
    view = Utils.findRequiredView(source, R.id.order_jifen_car, "field 'mOrderJifenCar' and method 'onClick'");
    target.mOrderJifenCar = Utils.castView(view, R.id.order_jifen_car, "field 'mOrderJifenCar'", CardView.class);
    view7f080626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderBuyActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before anything else, so any later call to unbind fails at the check
    // above.
    this.target = null;

    // Clearing the fields stops the activity from holding references to these views after
    // unbinding.
    target.mConfirmSite = null;
    target.mConfirmName = null;
    target.mConfirmPhone = null;
    target.mVisibleSite = null;
    target.mVisibleAddsit = null;
    target.mConfirmSelectSite = null;
    target.mConfirmRecycler = null;
    target.mLiuyan = null;
    target.mSwitch1 = null;
    target.mConfirmPriceone = null;
    target.mConfirmNum = null;
    target.mText = null;
    target.mConfirmMoney = null;
    target.mConfirmNuma = null;
    target.mHeji = null;
    target.mConfirmPrice = null;
    target.mConfirmBtn = null;
    target.mOrderSub = null;
    target.mOrderNum = null;
    target.mOrderAdd = null;
    target.mOrderChange = null;
    target.mOrderJifen = null;
    target.mOrderJifenCar = null;

    // Setting each listener to null removes the view's reference to a listener that holds the
    // activity. Nulling only the field would leave that link in place.
    view7f0807ae.setOnClickListener(null);
    view7f0807ae = null;
    view7f0807ac.setOnClickListener(null);
    view7f0807ac = null;
    view7f0800f3.setOnClickListener(null);
    view7f0800f3 = null;
    view7f080629.setOnClickListener(null);
    view7f080629 = null;
    view7f080621.setOnClickListener(null);
    view7f080621 = null;
    view7f080626.setOnClickListener(null);
    view7f080626 = null;
  }
}
