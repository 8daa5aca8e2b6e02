/*
 * Binds the order-details screen to its activity: 24 fields receive views by id, and four of them
 * also send clicks to the activity's single onClick. The constructor does all the lookups in
 * layout order, and each lookup throws if the id is absent or the view is of another type. unbind
 * clears the fields, then detaches the four listeners. A binding is good for one bind/unbind
 * cycle.
 */
package com.example.xinlive.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xinlive.R;

public class MeOrderDetailsActivity_ViewBinding implements Unbinder {
  private MeOrderDetailsActivity target;

  /**
   * This field and the next three hold the clickable views. unbind needs them to remove listeners
   * after the activity's own fields are cleared.
   */
  private View detailsFinishView;

  private View detailsSiteView;

  private View confirmBtnDelView;

  private View confirmBtnView;

  /**
   * The activity's decor view becomes the root, so setContentView must have run first. Otherwise
   * every required lookup fails.
   */
  public MeOrderDetailsActivity_ViewBinding(MeOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it. One onClick serves all four
   * clickable views, so the activity must tell them apart by the view it receives.
   */
  public MeOrderDetailsActivity_ViewBinding(final MeOrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The view with id details_finish is stored in the field mDetailsFinish as an
    // AppCompatTextView. Renaming either the id or the field means changing both the annotation
    // and these lines.
    view = Utils.findRequiredView(source, R.id.details_finish, "field 'mDetailsFinish' and method 'onClick'");
    target.mDetailsFinish = Utils.castView(view, R.id.details_finish, "field 'mDetailsFinish'", AppCompatTextView.class);
    detailsFinishView = view;
    // Double taps within one handling cycle are collapsed, so an action such as delete or confirm
    // is not triggered twice by one quick gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The lookups without a click handler use findRequiredViewAsType, which combines the find and
    // the cast done separately for the clickable views.
    target.mDetailsImage = Utils.findRequiredViewAsType(source, R.id.details_image, "field 'mDetailsImage'", AppCompatImageView.class);
    target.mDetailsState = Utils.findRequiredViewAsType(source, R.id.details_state, "field 'mDetailsState'", AppCompatTextView.class);
    target.mTimOfPayment = Utils.findRequiredViewAsType(source, R.id.tim_of_payment, "field 'mTimOfPayment'", AppCompatTextView.class);
    target.mConfirmName = Utils.findRequiredViewAsType(source, R.id.confirm_name, "field 'mConfirmName'", AppCompatTextView.class);
    target.mConfirmPhone = Utils.findRequiredViewAsType(source, R.id.confirm_phone, "field 'mConfirmPhone'", AppCompatTextView.class);
    target.mConfirmSite = Utils.findRequiredViewAsType(source, R.id.confirm_site, "field 'mConfirmSite'", AppCompatTextView.class);
    target.mConfirmImgVis = Utils.findRequiredViewAsType(source, R.id.confirm_img_vis, "field 'mConfirmImgVis'", AppCompatImageView.class);
    // The whole details_site row is clickable as a RelativeLayout, not only a text or image inside
    // it.
    view = Utils.findRequiredView(source, R.id.details_site, "field 'mDetailsSite' and method 'onClick'");
    target.mDetailsSite = Utils.castView(view, R.id.details_site, "field 'mDetailsSite'", RelativeLayout.class);
    detailsSiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Required lookups mean every one of these ids must exist in the layout even when the screen
    // keeps some hidden.
    target.mVisibleAddsit = Utils.findRequiredViewAsType(source, R.id.visible_addsit, "field 'mVisibleAddsit'", RelativeLayout.class);
    target.mConfirmSelectSite = Utils.findRequiredViewAsType(source, R.id.confirm_select_site, "field 'mConfirmSelectSite'", CardView.class);
    target.mConfirmRecycler = Utils.findRequiredViewAsType(source, R.id.confirm_Recycler, "field 'mConfirmRecycler'", RecyclerView.class);
    target.mDetailsSubtotal = Utils.findRequiredViewAsType(source, R.id.details_subtotal, "field 'mDetailsSubtotal'", AppCompatTextView.class);
    target.mDetailsFee = Utils.findRequiredViewAsType(source, R.id.details_fee, "field 'mDetailsFee'", AppCompatTextView.class);
    target.mDetailsTotal = Utils.findRequiredViewAsType(source, R.id.details_total, "field 'mDetailsTotal'", AppCompatTextView.class);
    target.mDetailsLeave = Utils.findRequiredViewAsType(source, R.id.details_leave, "field 'mDetailsLeave'", AppCompatTextView.class);
    target.mOrderid = Utils.findRequiredViewAsType(source, R.id.orderid, "field 'mOrderid'", AppCompatTextView.class);
    target.mCreateTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'mCreateTime'", AppCompatTextView.class);
    target.mPaytime = Utils.findRequiredViewAsType(source, R.id.paytime, "field 'mPaytime'", AppCompatTextView.class);
    target.mSendTime = Utils.findRequiredViewAsType(source, R.id.send_time, "field 'mSendTime'", AppCompatTextView.class);
    target.mReceiptTime = Utils.findRequiredViewAsType(source, R.id.receipt_time, "field 'mReceiptTime'", AppCompatTextView.class);
    // Both action buttons are bound and wired the same way. Only the activity's onClick decides
    // what each does.
    view = Utils.findRequiredView(source, R.id.confirm_btn_del, "field 'mConfirmBtnDel' and method 'onClick'");
    target.mConfirmBtnDel = Utils.castView(view, R.id.confirm_btn_del, "field 'mConfirmBtnDel'", AppCompatButton.class);
    confirmBtnDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmBtn' and method 'onClick'");
    target.mConfirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'mConfirmBtn'", AppCompatButton.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container holding the action buttons is bound separately, so the activity can show or
    // hide the button row as one unit.
    target.mOperation = Utils.findRequiredViewAsType(source, R.id.operation, "field 'mOperation'", ConstraintLayout.class);
  }

  /**
   * Throws if called twice. After the first call, target is null.
   */
  @Override
  public void unbind() {
    MeOrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the activity drop its view references after destruction, even if
    // it outlives its window.
    target.mDetailsFinish = null;
    target.mDetailsImage = null;
    target.mDetailsState = null;
    target.mTimOfPayment = null;
    target.mConfirmName = null;
    target.mConfirmPhone = null;
    target.mConfirmSite = null;
    target.mConfirmImgVis = null;
    target.mDetailsSite = null;
    target.mVisibleAddsit = null;
    target.mConfirmSelectSite = null;
    target.mConfirmRecycler = null;
    target.mDetailsSubtotal = null;
    target.mDetailsFee = null;
    target.mDetailsTotal = null;
    target.mDetailsLeave = null;
    target.mOrderid = null;
    target.mCreateTime = null;
    target.mPaytime = null;
    target.mSendTime = null;
    target.mReceiptTime = null;
    target.mConfirmBtnDel = null;
    target.mConfirmBtn = null;
    target.mOperation = null;

    // Listeners are removed last. The stored views stay valid here even though the activity's
    // fields for them are already null.
    detailsFinishView.setOnClickListener(null);
    detailsFinishView = null;
    detailsSiteView.setOnClickListener(null);
    detailsSiteView = null;
    confirmBtnDelView.setOnClickListener(null);
    confirmBtnDelView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
