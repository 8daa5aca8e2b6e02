/*
 * Looks up the thirteen annotated views of an AreaAgencyActivity, stores them in its fields, and
 * sends clicks on the withdraw button and the date card to its onClick. Those two views are also
 * kept in fields of their own, so unbind can remove their listeners after the activity's fields
 * are nulled. Each click listener is debouncing, so a click that comes right after another is
 * dropped. unbind clears target before anything else and throws when called a second time.
 */
package com.example.xinlive.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xinlive.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AreaAgencyActivity_ViewBinding implements Unbinder {
  private AreaAgencyActivity target;

  /**
   * Kept for unbind, which still needs the view to remove its listener after mAreaIntegralBtn has
   * been nulled.
   */
  private View viewIntegralBtn;

  private View viewCar;

  public AreaAgencyActivity_ViewBinding(AreaAgencyActivity target) {
    // The decor view covers the whole window, so ids from any part of it, toolbar_menu included,
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public AreaAgencyActivity_ViewBinding(final AreaAgencyActivity target, View source) {
    this.target = target;

    View view;
    target.mAreaSite = Utils.findRequiredViewAsType(source, R.id.area_site, "field 'mAreaSite'", AppCompatTextView.class);
    target.mAreaIntegral = Utils.findRequiredViewAsType(source, R.id.area_integral, "field 'mAreaIntegral'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.area_integral_btn, "field 'mAreaIntegralBtn' and method 'onClick'");
    // The cast fails if area_integral_btn is not an AppCompatButton.
    target.mAreaIntegralBtn = Utils.castView(view, R.id.area_integral_btn, "field 'mAreaIntegralBtn'", AppCompatButton.class);
    viewIntegralBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same onClick handles both views and switches on the clicked view's id.
        target.onClick(p0);
      }
    });
    target.mAreaIntegralAccumulative = Utils.findRequiredViewAsType(source, R.id.area_integral_accumulative, "field 'mAreaIntegralAccumulative'", AppCompatTextView.class);
    target.mAreaIntegralSettlement = Utils.findRequiredViewAsType(source, R.id.area_integral_settlement, "field 'mAreaIntegralSettlement'", AppCompatTextView.class);
    target.mAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.appCompatTextView, "field 'mAppCompatTextView'", AppCompatTextView.class);
    target.mAreaDate = Utils.findRequiredViewAsType(source, R.id.area_date, "field 'mAreaDate'", AppCompatTextView.class);
    target.isEmay = Utils.findRequiredViewAsType(source, R.id.isEmay, "field 'isEmay'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.area_car, "field 'mAreaCar' and method 'onClick'");
    // The date card is a CardView, not a button; any view can carry the click listener.
    target.mAreaCar = Utils.castView(view, R.id.area_car, "field 'mAreaCar'", CardView.class);
    viewCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAreaRecyc = Utils.findRequiredViewAsType(source, R.id.area_recyc, "field 'mAreaRecyc'", RecyclerView.class);
    target.mAreaSmart = Utils.findRequiredViewAsType(source, R.id.area_smart, "field 'mAreaSmart'", SmartRefreshLayout.class);
    target.mAreaConPrice = Utils.findRequiredViewAsType(source, R.id.area_con_price, "field 'mAreaConPrice'", AppCompatTextView.class);
    // This is bound like the other views, and AreaAgencyActivity sets its own click listener on it
    // in initView, apart from this binding.
    target.mToolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'mToolbarMenu'", TextView.class);
  }

  @Override
  public void unbind() {
    AreaAgencyActivity target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAreaSite = null;
    target.mAreaIntegral = null;
    target.mAreaIntegralBtn = null;
    target.mAreaIntegralAccumulative = null;
    target.mAreaIntegralSettlement = null;
    target.mAppCompatTextView = null;
    target.mAreaDate = null;
    target.isEmay = null;
    target.mAreaCar = null;
    target.mAreaRecyc = null;
    target.mAreaSmart = null;
    target.mAreaConPrice = null;
    target.mToolbarMenu = null;

    // Dropping the listeners releases the anonymous classes, which hold the captured target.
    viewIntegralBtn.setOnClickListener(null);
    viewIntegralBtn = null;
    viewCar.setOnClickListener(null);
    viewCar = null;
  }
}
