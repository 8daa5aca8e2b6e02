/*
 * Holds typed references to the views of the activity_order_buy layout, so callers can reach them
 * without doing their own lookups. Either inflate overload inflates the layout, optionally adds it
 * to a parent, and hands the root to bind. bind finds each required view by ID under that root. If
 * every lookup succeeds, bind passes the root and all found views to the private constructor;
 * otherwise it throws before any instance exists, so a built binding never holds a null view.
 * Fields are final and set once, and getRoot returns the same view that bind received.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

/**
 * Meets the ViewBinding contract by exposing the bound root through getRoot; callers reach
 * individual views through the public final fields.
 */
public final class ActivityOrderBuyBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; bind casts the view it is given to LinearLayoutCompat, so the
   * layout's top element must be that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final AppCompatTextView confirmMoney;

  @NonNull
  public final AppCompatTextView confirmName;

  @NonNull
  public final AppCompatTextView confirmNum;

  @NonNull
  public final AppCompatTextView confirmNuma;

  @NonNull
  public final AppCompatTextView confirmPhone;

  @NonNull
  public final AppCompatTextView confirmPrice;

  /**
   * Unlike the neighbouring confirm text views, this one is an AppCompatEditText, so the user can
   * edit its content.
   */
  @NonNull
  public final AppCompatEditText confirmPriceone;

  /**
   * The binding only holds this reference; it sets no adapter or layout manager on the
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView confirmRecycler;

  @NonNull
  public final CardView confirmSelectSite;

  @NonNull
  public final AppCompatTextView confirmSite;

  @NonNull
  public final AppCompatTextView heji;

  @NonNull
  public final AppCompatTextView liuyan;

  @NonNull
  public final AppCompatTextView orderAdd;

  @NonNull
  public final RelativeLayout orderChange;

  @NonNull
  public final AppCompatTextView orderJifen;

  @NonNull
  public final CardView orderJifenCar;

  @NonNull
  public final AppCompatTextView orderNum;

  @NonNull
  public final AppCompatTextView orderSub;

  @NonNull
  public final AppCompatTextView switch1;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final RelativeLayout visibleAddsit;

  @NonNull
  public final RelativeLayout visibleSite;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor stores them without further checks.
   */
  private ActivityOrderBuyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton confirmBtn, @NonNull AppCompatTextView confirmMoney,
      @NonNull AppCompatTextView confirmName, @NonNull AppCompatTextView confirmNum,
      @NonNull AppCompatTextView confirmNuma, @NonNull AppCompatTextView confirmPhone,
      @NonNull AppCompatTextView confirmPrice, @NonNull AppCompatEditText confirmPriceone,
      @NonNull RecyclerView confirmRecycler, @NonNull CardView confirmSelectSite,
      @NonNull AppCompatTextView confirmSite, @NonNull AppCompatTextView heji,
      @NonNull AppCompatTextView liuyan, @NonNull AppCompatTextView orderAdd,
      @NonNull RelativeLayout orderChange, @NonNull AppCompatTextView orderJifen,
      @NonNull CardView orderJifenCar, @NonNull AppCompatTextView orderNum,
      @NonNull AppCompatTextView orderSub, @NonNull AppCompatTextView switch1,
      @NonNull AppCompatTextView text, @NonNull RelativeLayout visibleAddsit,
      @NonNull RelativeLayout visibleSite) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.confirmMoney = confirmMoney;
    this.confirmName = confirmName;
    this.confirmNum = confirmNum;
    this.confirmNuma = confirmNuma;
    this.confirmPhone = confirmPhone;
    this.confirmPrice = confirmPrice;
    this.confirmPriceone = confirmPriceone;
    this.confirmRecycler = confirmRecycler;
    this.confirmSelectSite = confirmSelectSite;
    this.confirmSite = confirmSite;
    this.heji = heji;
    this.liuyan = liuyan;
    this.orderAdd = orderAdd;
    this.orderChange = orderChange;
    this.orderJifen = orderJifen;
    this.orderJifenCar = orderJifenCar;
    this.orderNum = orderNum;
    this.orderSub = orderSub;
    this.switch1 = switch1;
    this.text = text;
    this.visibleAddsit = visibleAddsit;
    this.visibleSite = visibleSite;
  }

  /**
   * The covariant return type lets callers use the root as a LinearLayoutCompat without casting it
   * themselves.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityOrderBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflate then returns the
    // layout's own root rather than the parent; a given parent still supplies layout params for
    // that root.
    View root = inflater.inflate(R.layout.activity_order_buy, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds the required IDs, but the view itself must be a
   * LinearLayoutCompat or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityOrderBuyBinding bind(@NonNull View rootView) {
    // Look up every required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block gives one exit for failures: a break jumps past the return to the throw
    // below. Because id is reassigned before every lookup, it holds the failing ID at that point.
    missingId: {
      id = R.id.confirm_btn;
      // findViewById searches rootView and its descendants; its generic result is cast to the
      // declared type, so a view with this ID but of another class throws ClassCastException
      // instead of breaking.
      AppCompatButton confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.confirm_money;
      AppCompatTextView confirmMoney = rootView.findViewById(id);
      if (confirmMoney == null) {
        break missingId;
      }

      id = R.id.confirm_name;
      AppCompatTextView confirmName = rootView.findViewById(id);
      if (confirmName == null) {
        break missingId;
      }

      id = R.id.confirm_num;
      AppCompatTextView confirmNum = rootView.findViewById(id);
      if (confirmNum == null) {
        break missingId;
      }

      id = R.id.confirm_numa;
      AppCompatTextView confirmNuma = rootView.findViewById(id);
      if (confirmNuma == null) {
        break missingId;
      }

      id = R.id.confirm_phone;
      AppCompatTextView confirmPhone = rootView.findViewById(id);
      if (confirmPhone == null) {
        break missingId;
      }

      id = R.id.confirm_price;
      AppCompatTextView confirmPrice = rootView.findViewById(id);
      if (confirmPrice == null) {
        break missingId;
      }

      id = R.id.confirm_priceone;
      AppCompatEditText confirmPriceone = rootView.findViewById(id);
      if (confirmPriceone == null) {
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

      id = R.id.heji;
      AppCompatTextView heji = rootView.findViewById(id);
      if (heji == null) {
        break missingId;
      }

      id = R.id.liuyan;
      AppCompatTextView liuyan = rootView.findViewById(id);
      if (liuyan == null) {
        break missingId;
      }

      id = R.id.order_add;
      AppCompatTextView orderAdd = rootView.findViewById(id);
      if (orderAdd == null) {
        break missingId;
      }

      id = R.id.order_change;
      RelativeLayout orderChange = rootView.findViewById(id);
      if (orderChange == null) {
        break missingId;
      }

      id = R.id.order_jifen;
      AppCompatTextView orderJifen = rootView.findViewById(id);
      if (orderJifen == null) {
        break missingId;
      }

      id = R.id.order_jifen_car;
      CardView orderJifenCar = rootView.findViewById(id);
      if (orderJifenCar == null) {
        break missingId;
      }

      id = R.id.order_num;
      AppCompatTextView orderNum = rootView.findViewById(id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_sub;
      AppCompatTextView orderSub = rootView.findViewById(id);
      if (orderSub == null) {
        break missingId;
      }

      id = R.id.switch1;
      AppCompatTextView switch1 = rootView.findViewById(id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.visible_addsit;
      RelativeLayout visibleAddsit = rootView.findViewById(id);
      if (visibleAddsit == null) {
        break missingId;
      }

      id = R.id.visible_site;
      RelativeLayout visibleSite = rootView.findViewById(id);
      if (visibleSite == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast fixes the root's type for
      // getRoot.
      return new ActivityOrderBuyBinding((LinearLayoutCompat) rootView, confirmBtn, confirmMoney,
          confirmName, confirmNum, confirmNuma, confirmPhone, confirmPrice, confirmPriceone,
          confirmRecycler, confirmSelectSite, confirmSite, heji, liuyan, orderAdd, orderChange,
          orderJifen, orderJifenCar, orderNum, orderSub, switch1, text, visibleAddsit, visibleSite);
    }
    // Example: if confirm_money is absent, id still equals R.id.confirm_money here, and
    // getResourceName turns that integer into a package:type/entry name ending in
    // id/confirm_money.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
