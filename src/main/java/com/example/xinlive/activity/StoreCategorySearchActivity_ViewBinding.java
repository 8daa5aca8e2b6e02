package com.example.xinlive.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xinlive.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds eleven StoreCategorySearchActivity fields from its layout and sends clicks on seven of
 * those views to the activity's onClick(View) through debouncing listeners. Each clickable view is
 * also held in a field of this binding so that unbind can detach its listener after the activity's
 * fields have been nulled. Lookups use the activity's decor view unless a source view is passed
 * in.
 */
public class StoreCategorySearchActivity_ViewBinding implements Unbinder {
  private StoreCategorySearchActivity target;

  /**
   * Each clickable view is kept here as well as on the activity, because unbind nulls the
   * activity's fields before it removes the listeners.
   */
  private View viewPresentBack;

  private View viewPresentBtn;

  private View viewStoreAll;

  private View viewStoreNew;

  private View viewStoreSales;

  private View viewStoreMoney;

  private View viewStoreLl;

  public StoreCategorySearchActivity_ViewBinding(StoreCategorySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreCategorySearchActivity_ViewBinding(final StoreCategorySearchActivity target, View source) {
    this.target = target;

    View view;
    // The view is found untyped first so one instance serves both the typed cast and the listener;
    // the message names the field and the handler method.
    view = Utils.findRequiredView(source, R.id.present_back, "field 'mPresentBack' and method 'onClick'");
    target.mPresentBack = Utils.castView(view, R.id.present_back, "field 'mPresentBack'", AppCompatImageView.class);
    viewPresentBack = view;
    // Passes the clicked view through, so the activity's onClick can tell the seven sources apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search box is bound for reading its text only and gets no listener.
    target.mPresentSeek = Utils.findRequiredViewAsType(source, R.id.present_seek, "field 'mPresentSeek'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.present_btn, "field 'mPresentBtn' and method 'onClick'");
    target.mPresentBtn = Utils.castView(view, R.id.present_btn, "field 'mPresentBtn'", AppCompatTextView.class);
    viewPresentBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four sort tabs are bound in the same way and share the one onClick handler.
    view = Utils.findRequiredView(source, R.id.store_all, "field 'mStoreAll' and method 'onClick'");
    target.mStoreAll = Utils.castView(view, R.id.store_all, "field 'mStoreAll'", AppCompatTextView.class);
    viewStoreAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_new, "field 'mStoreNew' and method 'onClick'");
    target.mStoreNew = Utils.castView(view, R.id.store_new, "field 'mStoreNew'", AppCompatTextView.class);
    viewStoreNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_sales, "field 'mStoreSales' and method 'onClick'");
    target.mStoreSales = Utils.castView(view, R.id.store_sales, "field 'mStoreSales'", AppCompatTextView.class);
    viewStoreSales = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_money, "field 'mStoreMoney' and method 'onClick'");
    target.mStoreMoney = Utils.castView(view, R.id.store_money, "field 'mStoreMoney'", AppCompatTextView.class);
    viewStoreMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The category bar uses the same handler, which opens or closes the category popup.
    view = Utils.findRequiredView(source, R.id.store_ll, "field 'mStoreLl' and method 'onClick'");
    target.mStoreLl = Utils.castView(view, R.id.store_ll, "field 'mStoreLl'", LinearLayoutCompat.class);
    viewStoreLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The empty-state label, the grid and the refresh layout are plain field bindings with no
    // click handling.
    target.isEmay = Utils.findRequiredViewAsType(source, R.id.isEmay, "field 'isEmay'", AppCompatTextView.class);
    target.mStoreRecycler = Utils.findRequiredViewAsType(source, R.id.store_recycler, "field 'mStoreRecycler'", RecyclerView.class);
    target.mStoreSmart = Utils.findRequiredViewAsType(source, R.id.store_smart, "field 'mStoreSmart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StoreCategorySearchActivity target = this.target;
    // Clearing target first makes any later unbind fail fast instead of touching views that have
    // already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPresentBack = null;
    target.mPresentSeek = null;
    target.mPresentBtn = null;
    target.mStoreAll = null;
    target.mStoreNew = null;
    target.mStoreSales = null;
    target.mStoreMoney = null;
    target.mStoreLl = null;
    target.isEmay = null;
    target.mStoreRecycler = null;
    target.mStoreSmart = null;

    // Clearing each listener drops the anonymous listener's reference to the activity; each view
    // field is then nulled.
    viewPresentBack.setOnClickListener(null);
    viewPresentBack = null;
    viewPresentBtn.setOnClickListener(null);
    viewPresentBtn = null;
    viewStoreAll.setOnClickListener(null);
    viewStoreAll = null;
    viewStoreNew.setOnClickListener(null);
    viewStoreNew = null;
    viewStoreSales.setOnClickListener(null);
    viewStoreSales = null;
    viewStoreMoney.setOnClickListener(null);
    viewStoreMoney = null;
    viewStoreLl.setOnClickListener(null);
    viewStoreLl = null;
  }
}
