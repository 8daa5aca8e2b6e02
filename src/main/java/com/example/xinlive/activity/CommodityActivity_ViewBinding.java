/*
 * Attaches CommodityActivity's views to its fields by id and routes clicks from ten of them to the
 * activity's single onClick(View) through ButterKnife's debouncing listener. Each clickable view
 * is also kept in a field of this binder, because unbind nulls the activity's fields first and
 * then needs its own references to remove those listeners. Binding happens once per binder and
 * unbind may run only once; a second call throws.
 */
package com.example.xinlive.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xinlive.R;
import com.stx.xhb.androidx.XBanner;
import com.tencent.smtt.sdk.WebView;

public class CommodityActivity_ViewBinding implements Unbinder {
  private CommodityActivity target;

  /**
   * References to the ten views that carry click listeners. They live here, not only on the
   * activity, so unbind can still reach them after the activity's fields are nulled.
   */
  private View collectView;
  private View speciSelectView;
  private View seeFeeView;
  private View shoppNoticeView;
  private View evaluateView;
  private View kefuView;
  private View shoppingView;
  private View addShoppingView;
  private View buyView;
  private View integralBuyView;

  /**
   * Resolves views from the window's decor view, so the layout must already be set on the
   * activity.
   */
  public CommodityActivity_ViewBinding(CommodityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it and calls its onClick.
   */
  public CommodityActivity_ViewBinding(final CommodityActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener.
    View view;
    target.mCommodityXbanner = Utils.findRequiredViewAsType(source, R.id.commodity_xbanner, "field 'mCommodityXbanner'", XBanner.class);
    target.mCommodityMoney = Utils.findRequiredViewAsType(source, R.id.commodity_money, "field 'mCommodityMoney'", AppCompatTextView.class);
    target.mCommodityShare = Utils.findRequiredViewAsType(source, R.id.commodity_share, "field 'mCommodityShare'", AppCompatTextView.class);
    // The view is fetched untyped first so the same reference can be cast for the field, stored
    // for unbind and given a listener. The description names both field and method, so a missing
    // id reports both. castView throws if the view is not a CheckBox.
    view = Utils.findRequiredView(source, R.id.commodity_collect, "field 'mCommodityCollect' and method 'onClick'");
    target.mCommodityCollect = Utils.castView(view, R.id.commodity_collect, "field 'mCommodityCollect'", CheckBox.class);
    collectView = view;
    // ButterKnife's debouncing drops a click that arrives right after another, before doClick
    // runs. The clicked view is passed on, so the activity's one onClick receives all ten views
    // and must tell them apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCommoditySales = Utils.findRequiredViewAsType(source, R.id.commodity_sales, "field 'mCommoditySales'", AppCompatTextView.class);
    target.mCommodityOriginal = Utils.findRequiredViewAsType(source, R.id.commodity_original, "field 'mCommodityOriginal'", AppCompatTextView.class);
    target.mCommodityTitle = Utils.findRequiredViewAsType(source, R.id.commodity_title, "field 'mCommodityTitle'", AppCompatTextView.class);
    target.mCommoditySpecification = Utils.findRequiredViewAsType(source, R.id.commodity_specification, "field 'mCommoditySpecification'", AppCompatTextView.class);
    // Same pattern as the collect view: find, cast to RelativeLayout, keep for unbind and attach
    // the shared click route.
    view = Utils.findRequiredView(source, R.id.commodity_speci_select, "field 'mCommoditySpeciSelect' and method 'onClick'");
    target.mCommoditySpeciSelect = Utils.castView(view, R.id.commodity_speci_select, "field 'mCommoditySpeciSelect'", RelativeLayout.class);
    speciSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commodity_see_fee, "field 'mCommoditySeeFee' and method 'onClick'");
    target.mCommoditySeeFee = Utils.castView(view, R.id.commodity_see_fee, "field 'mCommoditySeeFee'", RelativeLayout.class);
    seeFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commodity_shopp_notice, "field 'mCommodityShoppNotice' and method 'onClick'");
    target.mCommodityShoppNotice = Utils.castView(view, R.id.commodity_shopp_notice, "field 'mCommodityShoppNotice'", RelativeLayout.class);
    shoppNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCommodityAppraise = Utils.findRequiredViewAsType(source, R.id.commodity_appraise, "field 'mCommodityAppraise'", AppCompatTextView.class);
    target.mCommodityGood = Utils.findRequiredViewAsType(source, R.id.commodity_good, "field 'mCommodityGood'", AppCompatTextView.class);
    target.mCommodityCentre = Utils.findRequiredViewAsType(source, R.id.commodity_centre, "field 'mCommodityCentre'", AppCompatTextView.class);
    target.mCommodityBad = Utils.findRequiredViewAsType(source, R.id.commodity_bad, "field 'mCommodityBad'", AppCompatTextView.class);
    target.mCommodityRecycler = Utils.findRequiredViewAsType(source, R.id.commodity_recycler, "field 'mCommodityRecycler'", RecyclerView.class);
    // The evaluate view is cast to LinearLayoutCompat, so the layout must declare that class at
    // this id.
    view = Utils.findRequiredView(source, R.id.commodity_evaluate, "field 'mCommodityEvaluate' and method 'onClick'");
    target.mCommodityEvaluate = Utils.castView(view, R.id.commodity_evaluate, "field 'mCommodityEvaluate'", LinearLayoutCompat.class);
    evaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The detail view is the com.tencent.smtt.sdk WebView class, not the platform WebView, so the
    // layout must use that class at webViewDetail.
    target.mWebViewDetail = Utils.findRequiredViewAsType(source, R.id.webViewDetail, "field 'mWebViewDetail'", WebView.class);
    // finis_Kefu and finis_shopping are text views, yet they get click handlers and go through the
    // same onClick as the buttons.
    view = Utils.findRequiredView(source, R.id.finis_Kefu, "field 'mFinisKefu' and method 'onClick'");
    target.mFinisKefu = Utils.castView(view, R.id.finis_Kefu, "field 'mFinisKefu'", AppCompatTextView.class);
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finis_shopping, "field 'mFinisShopping' and method 'onClick'");
    target.mFinisShopping = Utils.castView(view, R.id.finis_shopping, "field 'mFinisShopping'", AppCompatTextView.class);
    shoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_shopping, "field 'mBtnAddShopping' and method 'onClick'");
    target.mBtnAddShopping = Utils.castView(view, R.id.btn_add_shopping, "field 'mBtnAddShopping'", AppCompatButton.class);
    addShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'mBtnBuy' and method 'onClick'");
    target.mBtnBuy = Utils.castView(view, R.id.btn_buy, "field 'mBtnBuy'", AppCompatButton.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three are bound for the activity to use but get no listener, so unbind only nulls
    // them.
    target.mToolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'mToolbarMenu'", TextView.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.button, "field 'mButton'", LinearLayoutCompat.class);
    target.integralButton = Utils.findRequiredViewAsType(source, R.id.integral_button, "field 'integralButton'", LinearLayoutCompat.class);
    // The last clickable view. Its listener is removed at the end of unbind with the other nine.
    view = Utils.findRequiredView(source, R.id.integral_buy, "field 'mIntegralBuy' and method 'onClick'");
    target.mIntegralBuy = Utils.castView(view, R.id.integral_buy, "field 'mIntegralBuy'", AppCompatButton.class);
    integralBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommodityActivity target = this.target;
    // Nulling target before clearing makes any later unbind call fail here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first. The click views stay reachable through this binder's own
    // fields below.
    target.mCommodityXbanner = null;
    target.mCommodityMoney = null;
    target.mCommodityShare = null;
    target.mCommodityCollect = null;
    target.mCommoditySales = null;
    target.mCommodityOriginal = null;
    target.mCommodityTitle = null;
    target.mCommoditySpecification = null;
    target.mCommoditySpeciSelect = null;
    target.mCommoditySeeFee = null;
    target.mCommodityShoppNotice = null;
    target.mCommodityAppraise = null;
    target.mCommodityGood = null;
    target.mCommodityCentre = null;
    target.mCommodityBad = null;
    target.mCommodityRecycler = null;
    target.mCommodityEvaluate = null;
    target.mWebViewDetail = null;
    target.mFinisKefu = null;
    target.mFinisShopping = null;
    target.mBtnAddShopping = null;
    target.mBtnBuy = null;
    target.mToolbarMenu = null;
    target.mButton = null;
    target.integralButton = null;
    target.mIntegralBuy = null;

    // Each listener holds target, so removing it stops a view that outlives the activity from
    // keeping the activity reachable. The binder's reference is then dropped too.
    collectView.setOnClickListener(null);
    collectView = null;
    speciSelectView.setOnClickListener(null);
    speciSelectView = null;
    seeFeeView.setOnClickListener(null);
    seeFeeView = null;
    shoppNoticeView.setOnClickListener(null);
    shoppNoticeView = null;
    evaluateView.setOnClickListener(null);
    evaluateView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
    shoppingView.setOnClickListener(null);
    shoppingView = null;
    addShoppingView.setOnClickListener(null);
    addShoppingView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    integralBuyView.setOnClickListener(null);
    integralBuyView = null;
  }
}
