/*
 * Binds the views of the activity_commodity layout to typed fields. Either inflate overload builds
 * the view tree from the layout and hands its root to bind. bind looks up 25 required child ids in
 * a fixed order and passes them, with the root, to the private constructor. It throws
 * NullPointerException naming the first id it cannot find, so a returned binding has every field
 * set. Each final field keeps the view found at bind time, and the instance holds no other state.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;
import com.stx.xhb.androidx.XBanner;
import com.tencent.smtt.sdk.WebView;

/**
 * Instances come only from the static factories because the constructor is private; ViewBinding
 * lets generic code reach the root through getRoot.
 */
public final class ActivityCommodityBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayoutCompat; it is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnAddShopping;

  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final LinearLayoutCompat button;

  @NonNull
  public final AppCompatTextView commodityAppraise;

  @NonNull
  public final AppCompatTextView commodityBad;

  @NonNull
  public final AppCompatTextView commodityCentre;

  /**
   * Declared as CheckBox, so the view with id commodity_collect must be a CheckBox or subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox commodityCollect;

  @NonNull
  public final LinearLayoutCompat commodityEvaluate;

  @NonNull
  public final AppCompatTextView commodityGood;

  @NonNull
  public final AppCompatTextView commodityMoney;

  @NonNull
  public final AppCompatTextView commodityOriginal;

  @NonNull
  public final RecyclerView commodityRecycler;

  @NonNull
  public final AppCompatTextView commoditySales;

  @NonNull
  public final RelativeLayout commoditySeeFee;

  @NonNull
  public final AppCompatTextView commodityShare;

  @NonNull
  public final RelativeLayout commodityShoppNotice;

  @NonNull
  public final RelativeLayout commoditySpeciSelect;

  @NonNull
  public final AppCompatTextView commoditySpecification;

  @NonNull
  public final AppCompatTextView commodityTitle;

  /**
   * Typed as XBanner from com.stx.xhb.androidx, so the commodity_xbanner view must be of that
   * class for bind to succeed.
   */
  @NonNull
  public final XBanner commodityXbanner;

  @NonNull
  public final AppCompatTextView finisKefu;

  @NonNull
  public final AppCompatTextView finisShopping;

  @NonNull
  public final LinearLayoutCompat integralButton;

  @NonNull
  public final AppCompatButton integralBuy;

  /**
   * This is com.tencent.smtt.sdk.WebView, not android.webkit.WebView; the webViewDetail view must
   * be of this class or bind throws ClassCastException.
   */
  @NonNull
  public final WebView webViewDetail;

  private ActivityCommodityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnAddShopping, @NonNull AppCompatButton btnBuy,
      @NonNull LinearLayoutCompat button, @NonNull AppCompatTextView commodityAppraise,
      @NonNull AppCompatTextView commodityBad, @NonNull AppCompatTextView commodityCentre,
      @NonNull CheckBox commodityCollect, @NonNull LinearLayoutCompat commodityEvaluate,
      @NonNull AppCompatTextView commodityGood, @NonNull AppCompatTextView commodityMoney,
      @NonNull AppCompatTextView commodityOriginal, @NonNull RecyclerView commodityRecycler,
      @NonNull AppCompatTextView commoditySales, @NonNull RelativeLayout commoditySeeFee,
      @NonNull AppCompatTextView commodityShare, @NonNull RelativeLayout commodityShoppNotice,
      @NonNull RelativeLayout commoditySpeciSelect,
      @NonNull AppCompatTextView commoditySpecification, @NonNull AppCompatTextView commodityTitle,
      @NonNull XBanner commodityXbanner, @NonNull AppCompatTextView finisKefu,
      @NonNull AppCompatTextView finisShopping, @NonNull LinearLayoutCompat integralButton,
      @NonNull AppCompatButton integralBuy, @NonNull WebView webViewDetail) {
    this.rootView = rootView;
    this.btnAddShopping = btnAddShopping;
    this.btnBuy = btnBuy;
    this.button = button;
    this.commodityAppraise = commodityAppraise;
    this.commodityBad = commodityBad;
    this.commodityCentre = commodityCentre;
    this.commodityCollect = commodityCollect;
    this.commodityEvaluate = commodityEvaluate;
    this.commodityGood = commodityGood;
    this.commodityMoney = commodityMoney;
    this.commodityOriginal = commodityOriginal;
    this.commodityRecycler = commodityRecycler;
    this.commoditySales = commoditySales;
    this.commoditySeeFee = commoditySeeFee;
    this.commodityShare = commodityShare;
    this.commodityShoppNotice = commodityShoppNotice;
    this.commoditySpeciSelect = commoditySpeciSelect;
    this.commoditySpecification = commoditySpecification;
    this.commodityTitle = commodityTitle;
    this.commodityXbanner = commodityXbanner;
    this.finisKefu = finisKefu;
    this.finisShopping = finisShopping;
    this.integralButton = integralButton;
    this.integralBuy = integralBuy;
    this.webViewDetail = webViewDetail;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayoutCompat, so a caller can use layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root stays detached and gets no parent-derived
   * layout params until the caller places it.
   */
  @NonNull
  public static ActivityCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since it is used directly
   * for addView.
   */
  @NonNull
  public static ActivityCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root rather than parent, which bind
    // needs; passing parent still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.activity_commodity, parent, false);
    // Attaching by hand here matches attachToRoot true while keeping the returned view the layout
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from activity_commodity. findViewById searches rootView and all its
   * descendants, and each result takes the type of its variable, so a view of the wrong class
   * throws ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public static ActivityCommodityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null: if btn_buy and webViewDetail are
      // both absent, only btn_buy is reported and nothing after it is looked up.
      id = R.id.btn_add_shopping;
      AppCompatButton btnAddShopping = rootView.findViewById(id);
      if (btnAddShopping == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      AppCompatButton btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.button;
      LinearLayoutCompat button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.commodity_appraise;
      AppCompatTextView commodityAppraise = rootView.findViewById(id);
      if (commodityAppraise == null) {
        break missingId;
      }

      id = R.id.commodity_bad;
      AppCompatTextView commodityBad = rootView.findViewById(id);
      if (commodityBad == null) {
        break missingId;
      }

      id = R.id.commodity_centre;
      AppCompatTextView commodityCentre = rootView.findViewById(id);
      if (commodityCentre == null) {
        break missingId;
      }

      id = R.id.commodity_collect;
      CheckBox commodityCollect = rootView.findViewById(id);
      if (commodityCollect == null) {
        break missingId;
      }

      id = R.id.commodity_evaluate;
      LinearLayoutCompat commodityEvaluate = rootView.findViewById(id);
      if (commodityEvaluate == null) {
        break missingId;
      }

      id = R.id.commodity_good;
      AppCompatTextView commodityGood = rootView.findViewById(id);
      if (commodityGood == null) {
        break missingId;
      }

      id = R.id.commodity_money;
      AppCompatTextView commodityMoney = rootView.findViewById(id);
      if (commodityMoney == null) {
        break missingId;
      }

      id = R.id.commodity_original;
      AppCompatTextView commodityOriginal = rootView.findViewById(id);
      if (commodityOriginal == null) {
        break missingId;
      }

      id = R.id.commodity_recycler;
      RecyclerView commodityRecycler = rootView.findViewById(id);
      if (commodityRecycler == null) {
        break missingId;
      }

      id = R.id.commodity_sales;
      AppCompatTextView commoditySales = rootView.findViewById(id);
      if (commoditySales == null) {
        break missingId;
      }

      id = R.id.commodity_see_fee;
      RelativeLayout commoditySeeFee = rootView.findViewById(id);
      if (commoditySeeFee == null) {
        break missingId;
      }

      id = R.id.commodity_share;
      AppCompatTextView commodityShare = rootView.findViewById(id);
      if (commodityShare == null) {
        break missingId;
      }

      id = R.id.commodity_shopp_notice;
      RelativeLayout commodityShoppNotice = rootView.findViewById(id);
      if (commodityShoppNotice == null) {
        break missingId;
      }

      id = R.id.commodity_speci_select;
      RelativeLayout commoditySpeciSelect = rootView.findViewById(id);
      if (commoditySpeciSelect == null) {
        break missingId;
      }

      id = R.id.commodity_specification;
      AppCompatTextView commoditySpecification = rootView.findViewById(id);
      if (commoditySpecification == null) {
        break missingId;
      }

      id = R.id.commodity_title;
      AppCompatTextView commodityTitle = rootView.findViewById(id);
      if (commodityTitle == null) {
        break missingId;
      }

      id = R.id.commodity_xbanner;
      XBanner commodityXbanner = rootView.findViewById(id);
      if (commodityXbanner == null) {
        break missingId;
      }

      // The id keeps its capital K as finis_Kefu while the field is finisKefu; if the layout id
      // changes, R.id.finis_Kefu no longer exists and this line fails to compile.
      id = R.id.finis_Kefu;
      AppCompatTextView finisKefu = rootView.findViewById(id);
      if (finisKefu == null) {
        break missingId;
      }

      id = R.id.finis_shopping;
      AppCompatTextView finisShopping = rootView.findViewById(id);
      if (finisShopping == null) {
        break missingId;
      }

      id = R.id.integral_button;
      LinearLayoutCompat integralButton = rootView.findViewById(id);
      if (integralButton == null) {
        break missingId;
      }

      id = R.id.integral_buy;
      AppCompatButton integralBuy = rootView.findViewById(id);
      if (integralBuy == null) {
        break missingId;
      }

      id = R.id.webViewDetail;
      WebView webViewDetail = rootView.findViewById(id);
      if (webViewDetail == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeed; the cast throws ClassCastException if the layout
      // root is not a LinearLayoutCompat.
      return new ActivityCommodityBinding((LinearLayoutCompat) rootView, btnAddShopping, btnBuy,
          button, commodityAppraise, commodityBad, commodityCentre, commodityCollect,
          commodityEvaluate, commodityGood, commodityMoney, commodityOriginal, commodityRecycler,
          commoditySales, commoditySeeFee, commodityShare, commodityShoppNotice, commoditySpeciSelect,
          commoditySpecification, commodityTitle, commodityXbanner, finisKefu, finisShopping,
          integralButton, integralBuy, webViewDetail);
    }
    // getResourceName turns the int id into its package:type/entry form, ending for example in
    // id/btn_buy, so the message names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return of bind and both inflate
    // overloads true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
