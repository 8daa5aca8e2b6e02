/*
 * Binds the order details layout to one object that holds its root and twenty-four child views.
 * The inflate methods build the view tree from the layout resource and pass its root to bind. bind
 * looks up each child by id in a fixed order and hands all of them to the private constructor,
 * which stores them in final fields. Callers use inflate when they have no view yet and bind when
 * the tree already exists. On both paths a missing view ends in an exception, so no object is ever
 * built with some views absent.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

/**
 * Lets callers reach every looked-up view as a field instead of calling findViewById again; the
 * constructor is private, so bind is the only way to get an instance.
 */
public final class ActivityMeOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which gives callers the RelativeLayout type
   * directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is set once in the constructor and is never null, because bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final AppCompatButton confirmBtnDel;

  @NonNull
  public final AppCompatImageView confirmImgVis;

  @NonNull
  public final AppCompatTextView confirmName;

  @NonNull
  public final AppCompatTextView confirmPhone;

  @NonNull
  public final RecyclerView confirmRecycler;

  @NonNull
  public final CardView confirmSelectSite;

  @NonNull
  public final AppCompatTextView confirmSite;

  @NonNull
  public final AppCompatTextView createTime;

  @NonNull
  public final AppCompatTextView detailsFee;

  @NonNull
  public final AppCompatTextView detailsFinish;

  @NonNull
  public final AppCompatImageView detailsImage;

  @NonNull
  public final AppCompatTextView detailsLeave;

  @NonNull
  public final RelativeLayout detailsSite;

  @NonNull
  public final AppCompatTextView detailsState;

  @NonNull
  public final AppCompatTextView detailsSubtotal;

  @NonNull
  public final AppCompatTextView detailsTotal;

  @NonNull
  public final ConstraintLayout operation;

  @NonNull
  public final AppCompatTextView orderid;

  @NonNull
  public final AppCompatTextView paytime;

  @NonNull
  public final AppCompatTextView receiptTime;

  @NonNull
  public final AppCompatTextView sendTime;

  @NonNull
  public final AppCompatTextView timOfPayment;

  @NonNull
  public final RelativeLayout visibleAddsit;

  /**
   * Only stores references. All null checks happen in bind, its only caller, so the argument order
   * here must match the call there exactly.
   */
  private ActivityMeOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton confirmBtn, @NonNull AppCompatButton confirmBtnDel,
      @NonNull AppCompatImageView confirmImgVis, @NonNull AppCompatTextView confirmName,
      @NonNull AppCompatTextView confirmPhone, @NonNull RecyclerView confirmRecycler,
      @NonNull CardView confirmSelectSite, @NonNull AppCompatTextView confirmSite,
      @NonNull AppCompatTextView createTime, @NonNull AppCompatTextView detailsFee,
      @NonNull AppCompatTextView detailsFinish, @NonNull AppCompatImageView detailsImage,
      @NonNull AppCompatTextView detailsLeave, @NonNull RelativeLayout detailsSite,
      @NonNull AppCompatTextView detailsState, @NonNull AppCompatTextView detailsSubtotal,
      @NonNull AppCompatTextView detailsTotal, @NonNull ConstraintLayout operation,
      @NonNull AppCompatTextView orderid, @NonNull AppCompatTextView paytime,
      @NonNull AppCompatTextView receiptTime, @NonNull AppCompatTextView sendTime,
      @NonNull AppCompatTextView timOfPayment, @NonNull RelativeLayout visibleAddsit) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.confirmBtnDel = confirmBtnDel;
    this.confirmImgVis = confirmImgVis;
    this.confirmName = confirmName;
    this.confirmPhone = confirmPhone;
    this.confirmRecycler = confirmRecycler;
    this.confirmSelectSite = confirmSelectSite;
    this.confirmSite = confirmSite;
    this.createTime = createTime;
    this.detailsFee = detailsFee;
    this.detailsFinish = detailsFinish;
    this.detailsImage = detailsImage;
    this.detailsLeave = detailsLeave;
    this.detailsSite = detailsSite;
    this.detailsState = detailsState;
    this.detailsSubtotal = detailsSubtotal;
    this.detailsTotal = detailsTotal;
    this.operation = operation;
    this.orderid = orderid;
    this.paytime = paytime;
    this.receiptTime = receiptTime;
    this.sendTime = sendTime;
    this.timOfPayment = timOfPayment;
    this.visibleAddsit = visibleAddsit;
  }

  /**
   * The view to put on screen; every child field refers to a view inside this tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the layout_* attributes on the layout's top element are not turned into
   * layout params.
   */
  @NonNull
  public static ActivityMeOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new layout root rather than parent, while a non-null
    // parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_me_order_details, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then checks that every required child exists in the freshly inflated tree.
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so a root inflated elsewhere also works as
   * long as it carries all these ids.
   */
  @NonNull
  public static ActivityMeOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set;
    // reaching the return inside it means all twenty-four lookups succeeded.
    missingId: {
      // Lookups run in this fixed order. For example, if confirm_btn is found but confirm_btn_del
      // is not, the break happens with id equal to R.id.confirm_btn_del, and the exception names
      // that entry even if later views are missing too.
      id = R.id.confirm_btn;
      AppCompatButton confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn_del;
      AppCompatButton confirmBtnDel = rootView.findViewById(id);
      if (confirmBtnDel == null) {
        break missingId;
      }

      id = R.id.confirm_img_vis;
      AppCompatImageView confirmImgVis = rootView.findViewById(id);
      if (confirmImgVis == null) {
        break missingId;
      }

      id = R.id.confirm_name;
      AppCompatTextView confirmName = rootView.findViewById(id);
      if (confirmName == null) {
        break missingId;
      }

      id = R.id.confirm_phone;
      AppCompatTextView confirmPhone = rootView.findViewById(id);
      if (confirmPhone == null) {
        break missingId;
      }

      id = R.id.confirm_Recycler;
      RecyclerView confirmRecycler = rootView.findViewById(id);
      if (confirmRecycler == null) {
        break missingId;
      }

      id = R.id.confirm_select_site;
      CardView confirmSelectSite = rootView.findViewById(id);
      if (confirmSelectSite == null) {
        break missingId;
      }

      id = R.id.confirm_site;
      AppCompatTextView confirmSite = rootView.findViewById(id);
      if (confirmSite == null) {
        break missingId;
      }

      id = R.id.create_time;
      AppCompatTextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.details_fee;
      AppCompatTextView detailsFee = rootView.findViewById(id);
      if (detailsFee == null) {
        break missingId;
      }

      id = R.id.details_finish;
      AppCompatTextView detailsFinish = rootView.findViewById(id);
      if (detailsFinish == null) {
        break missingId;
      }

      id = R.id.details_image;
      AppCompatImageView detailsImage = rootView.findViewById(id);
      if (detailsImage == null) {
        break missingId;
      }

      id = R.id.details_leave;
      AppCompatTextView detailsLeave = rootView.findViewById(id);
      if (detailsLeave == null) {
        break missingId;
      }

      id = R.id.details_site;
      RelativeLayout detailsSite = rootView.findViewById(id);
      if (detailsSite == null) {
        break missingId;
      }

      id = R.id.details_state;
      AppCompatTextView detailsState = rootView.findViewById(id);
      if (detailsState == null) {
        break missingId;
      }

      id = R.id.details_subtotal;
      AppCompatTextView detailsSubtotal = rootView.findViewById(id);
      if (detailsSubtotal == null) {
        break missingId;
      }

      id = R.id.details_total;
      AppCompatTextView detailsTotal = rootView.findViewById(id);
      if (detailsTotal == null) {
        break missingId;
      }

      id = R.id.operation;
      ConstraintLayout operation = rootView.findViewById(id);
      if (operation == null) {
        break missingId;
      }

      id = R.id.orderid;
      AppCompatTextView orderid = rootView.findViewById(id);
      if (orderid == null) {
        break missingId;
      }

      id = R.id.paytime;
      AppCompatTextView paytime = rootView.findViewById(id);
      if (paytime == null) {
        break missingId;
      }

      id = R.id.receipt_time;
      AppCompatTextView receiptTime = rootView.findViewById(id);
      if (receiptTime == null) {
        break missingId;
      }

      id = R.id.send_time;
      AppCompatTextView sendTime = rootView.findViewById(id);
      if (sendTime == null) {
        break missingId;
      }

      id = R.id.tim_of_payment;
      AppCompatTextView timOfPayment = rootView.findViewById(id);
      if (timOfPayment == null) {
        break missingId;
      }

      id = R.id.visible_addsit;
      RelativeLayout visibleAddsit = rootView.findViewById(id);
      if (visibleAddsit == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ActivityMeOrderDetailsBinding((RelativeLayout) rootView, confirmBtn, confirmBtnDel,
          confirmImgVis, confirmName, confirmPhone, confirmRecycler, confirmSelectSite,
          confirmSite, createTime, detailsFee, detailsFinish, detailsImage, detailsLeave,
          detailsSite, detailsState, detailsSubtotal, detailsTotal, operation, orderid, paytime,
          receiptTime, sendTime, timOfPayment, visibleAddsit);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable; id is always assigned before any break, so it holds a real layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract; views found before
    // the failure are simply dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
