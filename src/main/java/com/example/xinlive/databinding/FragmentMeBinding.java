/*
 * Holds typed references to the 33 views in the fragment_me layout, so each view is looked up once
 * rather than on every use. A caller either passes a LayoutInflater to one of the inflate methods,
 * which inflate the layout and hand the new tree to bind, or calls bind directly with a view that
 * already holds this layout. bind checks each id in a fixed order. It then either builds the
 * binding through the private constructor or throws, naming the first id it could not find. Fields
 * never change after construction, and getRoot returns the same ConstraintLayout that bind
 * received.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  /**
   * Field names follow the layout ids with underscores dropped and the next letter capitalised, so
   * me_about_us becomes meAboutUs; bind's error message uses the id spelling, not the field name.
   */
  @NonNull
  public final AppCompatTextView meAboutUs;

  @NonNull
  public final AppCompatTextView meAddress;

  @NonNull
  public final AppCompatTextView meAllOrder;

  @NonNull
  public final AppCompatTextView meCollect;

  @NonNull
  public final AppCompatTextView meEarnings;

  @NonNull
  public final AppCompatTextView meEvaluate;

  @NonNull
  public final AppCompatTextView meEvaluateNum;

  @NonNull
  public final AppCompatTextView meHarvest;

  @NonNull
  public final AppCompatTextView meHarvestNum;

  /**
   * Five fields here are image views (meHead, meJoinMember, meMoneyLook, meSetting, meVip); the
   * declared type must match the class the layout uses for that id, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView meHead;

  @NonNull
  public final AppCompatTextView meIntegral;

  @NonNull
  public final AppCompatTextView meIssue;

  @NonNull
  public final AppCompatImageView meJoinMember;

  @NonNull
  public final AppCompatTextView meLookAd;

  @NonNull
  public final AppCompatTextView meMoney;

  @NonNull
  public final AppCompatImageView meMoneyLook;

  @NonNull
  public final AppCompatTextView meName;

  @NonNull
  public final AppCompatTextView meOver;

  @NonNull
  public final AppCompatTextView mePayment;

  @NonNull
  public final AppCompatTextView mePaymentNum;

  @NonNull
  public final AppCompatTextView mePlayGame;

  @NonNull
  public final AppCompatTextView meService;

  @NonNull
  public final AppCompatImageView meSetting;

  @NonNull
  public final AppCompatTextView meShipments;

  @NonNull
  public final AppCompatTextView meShipmentsNum;

  @NonNull
  public final AppCompatTextView meSpread;

  @NonNull
  public final AppCompatTextView meSpreadOrder;

  @NonNull
  public final AppCompatTextView meTeam;

  @NonNull
  public final AppCompatImageView meVip;

  @NonNull
  public final AppCompatTextView meWithdraw;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Private, so bind is the only way to get an instance and every argument has already passed its
   * null check; many parameters share a type, so a reordering here or in bind would still compile
   * but bind the wrong views.
   */
  private FragmentMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull AppCompatTextView meAboutUs,
      @NonNull AppCompatTextView meAddress, @NonNull AppCompatTextView meAllOrder,
      @NonNull AppCompatTextView meCollect, @NonNull AppCompatTextView meEarnings,
      @NonNull AppCompatTextView meEvaluate, @NonNull AppCompatTextView meEvaluateNum,
      @NonNull AppCompatTextView meHarvest, @NonNull AppCompatTextView meHarvestNum,
      @NonNull AppCompatImageView meHead, @NonNull AppCompatTextView meIntegral,
      @NonNull AppCompatTextView meIssue, @NonNull AppCompatImageView meJoinMember,
      @NonNull AppCompatTextView meLookAd, @NonNull AppCompatTextView meMoney,
      @NonNull AppCompatImageView meMoneyLook, @NonNull AppCompatTextView meName,
      @NonNull AppCompatTextView meOver, @NonNull AppCompatTextView mePayment,
      @NonNull AppCompatTextView mePaymentNum, @NonNull AppCompatTextView mePlayGame,
      @NonNull AppCompatTextView meService, @NonNull AppCompatImageView meSetting,
      @NonNull AppCompatTextView meShipments, @NonNull AppCompatTextView meShipmentsNum,
      @NonNull AppCompatTextView meSpread, @NonNull AppCompatTextView meSpreadOrder,
      @NonNull AppCompatTextView meTeam, @NonNull AppCompatImageView meVip,
      @NonNull AppCompatTextView meWithdraw, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.linearLayoutCompat = linearLayoutCompat;
    this.meAboutUs = meAboutUs;
    this.meAddress = meAddress;
    this.meAllOrder = meAllOrder;
    this.meCollect = meCollect;
    this.meEarnings = meEarnings;
    this.meEvaluate = meEvaluate;
    this.meEvaluateNum = meEvaluateNum;
    this.meHarvest = meHarvest;
    this.meHarvestNum = meHarvestNum;
    this.meHead = meHead;
    this.meIntegral = meIntegral;
    this.meIssue = meIssue;
    this.meJoinMember = meJoinMember;
    this.meLookAd = meLookAd;
    this.meMoney = meMoney;
    this.meMoneyLook = meMoneyLook;
    this.meName = meName;
    this.meOver = meOver;
    this.mePayment = mePayment;
    this.mePaymentNum = mePaymentNum;
    this.mePlayGame = mePlayGame;
    this.meService = meService;
    this.meSetting = meSetting;
    this.meShipments = meShipments;
    this.meShipmentsNum = meShipmentsNum;
    this.meSpread = meSpread;
    this.meSpreadOrder = meSpreadOrder;
    this.meTeam = meTeam;
    this.meVip = meVip;
    this.meWithdraw = meWithdraw;
    this.nestedScrollView = nestedScrollView;
    this.relativeLayout = relativeLayout;
  }

  /**
   * Returns the exact view passed to bind, so changes made through it show in the live hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so LayoutInflater ignores the layout_ attributes of the layout's
   * root element.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is passed to LayoutInflater only so it can build matching layout params; attaching is
   * done by hand below. When attachToParent is true, parent must be non-null because addView is
   * called on it.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself rather than the parent,
    // which bind needs for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a required view is missing, the root is already in
      // the parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs 33 lookups in field order and stops at the first miss, so only that id is reported even
   * when several are absent; if both me_about_us and me_vip are gone, the message names
   * me_about_us.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // The labelled block gives every failed lookup one shared error path below, instead of a throw
    // after each check.
    missingId: {
      id = R.id.linearLayoutCompat;
      // findViewById searches rootView and its descendants; the assignment casts the result, so a
      // view of another class under this id throws ClassCastException instead of breaking out.
      LinearLayoutCompat linearLayoutCompat = rootView.findViewById(id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.me_about_us;
      AppCompatTextView meAboutUs = rootView.findViewById(id);
      if (meAboutUs == null) {
        break missingId;
      }

      id = R.id.me_address;
      AppCompatTextView meAddress = rootView.findViewById(id);
      if (meAddress == null) {
        break missingId;
      }

      id = R.id.me_all_order;
      AppCompatTextView meAllOrder = rootView.findViewById(id);
      if (meAllOrder == null) {
        break missingId;
      }

      id = R.id.me_collect;
      AppCompatTextView meCollect = rootView.findViewById(id);
      if (meCollect == null) {
        break missingId;
      }

      id = R.id.me_earnings;
      AppCompatTextView meEarnings = rootView.findViewById(id);
      if (meEarnings == null) {
        break missingId;
      }

      id = R.id.me_evaluate;
      AppCompatTextView meEvaluate = rootView.findViewById(id);
      if (meEvaluate == null) {
        break missingId;
      }

      id = R.id.me_evaluate_num;
      AppCompatTextView meEvaluateNum = rootView.findViewById(id);
      if (meEvaluateNum == null) {
        break missingId;
      }

      id = R.id.me_harvest;
      AppCompatTextView meHarvest = rootView.findViewById(id);
      if (meHarvest == null) {
        break missingId;
      }

      id = R.id.me_harvest_num;
      AppCompatTextView meHarvestNum = rootView.findViewById(id);
      if (meHarvestNum == null) {
        break missingId;
      }

      id = R.id.me_head;
      AppCompatImageView meHead = rootView.findViewById(id);
      if (meHead == null) {
        break missingId;
      }

      id = R.id.me_integral;
      AppCompatTextView meIntegral = rootView.findViewById(id);
      if (meIntegral == null) {
        break missingId;
      }

      id = R.id.me_issue;
      AppCompatTextView meIssue = rootView.findViewById(id);
      if (meIssue == null) {
        break missingId;
      }

      id = R.id.me_join_member;
      AppCompatImageView meJoinMember = rootView.findViewById(id);
      if (meJoinMember == null) {
        break missingId;
      }

      id = R.id.me_look_ad;
      AppCompatTextView meLookAd = rootView.findViewById(id);
      if (meLookAd == null) {
        break missingId;
      }

      id = R.id.me_money;
      AppCompatTextView meMoney = rootView.findViewById(id);
      if (meMoney == null) {
        break missingId;
      }

      id = R.id.me_money_look;
      AppCompatImageView meMoneyLook = rootView.findViewById(id);
      if (meMoneyLook == null) {
        break missingId;
      }

      id = R.id.me_name;
      AppCompatTextView meName = rootView.findViewById(id);
      if (meName == null) {
        break missingId;
      }

      id = R.id.me_over;
      AppCompatTextView meOver = rootView.findViewById(id);
      if (meOver == null) {
        break missingId;
      }

      id = R.id.me_payment;
      AppCompatTextView mePayment = rootView.findViewById(id);
      if (mePayment == null) {
        break missingId;
      }

      id = R.id.me_payment_num;
      AppCompatTextView mePaymentNum = rootView.findViewById(id);
      if (mePaymentNum == null) {
        break missingId;
      }

      id = R.id.me_play_game;
      AppCompatTextView mePlayGame = rootView.findViewById(id);
      if (mePlayGame == null) {
        break missingId;
      }

      id = R.id.me_service;
      AppCompatTextView meService = rootView.findViewById(id);
      if (meService == null) {
        break missingId;
      }

      id = R.id.me_setting;
      AppCompatImageView meSetting = rootView.findViewById(id);
      if (meSetting == null) {
        break missingId;
      }

      id = R.id.me_shipments;
      AppCompatTextView meShipments = rootView.findViewById(id);
      if (meShipments == null) {
        break missingId;
      }

      id = R.id.me_shipments_num;
      AppCompatTextView meShipmentsNum = rootView.findViewById(id);
      if (meShipmentsNum == null) {
        break missingId;
      }

      id = R.id.me_spread;
      AppCompatTextView meSpread = rootView.findViewById(id);
      if (meSpread == null) {
        break missingId;
      }

      id = R.id.me_spread_order;
      AppCompatTextView meSpreadOrder = rootView.findViewById(id);
      if (meSpreadOrder == null) {
        break missingId;
      }

      id = R.id.me_team;
      AppCompatTextView meTeam = rootView.findViewById(id);
      if (meTeam == null) {
        break missingId;
      }

      id = R.id.me_vip;
      AppCompatImageView meVip = rootView.findViewById(id);
      if (meVip == null) {
        break missingId;
      }

      id = R.id.me_withdraw;
      AppCompatTextView meWithdraw = rootView.findViewById(id);
      if (meWithdraw == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the final cast assumes the layout's root element
      // is a ConstraintLayout.
      return new FragmentMeBinding((ConstraintLayout) rootView, linearLayoutCompat, meAboutUs,
          meAddress, meAllOrder, meCollect, meEarnings, meEvaluate, meEvaluateNum, meHarvest,
          meHarvestNum, meHead, meIntegral, meIssue, meJoinMember, meLookAd, meMoney, meMoneyLook,
          meName, meOver, mePayment, mePaymentNum, mePlayGame, meService, meSetting, meShipments,
          meShipmentsNum, meSpread, meSpreadOrder, meTeam, meVip, meWithdraw, nestedScrollView,
          relativeLayout);
    }
    // getResourceName turns the numeric id into package:type/entry form, for example
    // com.example.xinlive:id/me_vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
