package com.example.xinlive.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xinlive.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds SiteActivity's list, toolbar menu, refresh layout and empty-state container, and routes
 * toolbar menu clicks to the activity's no-argument onClick. The toolbar view is also kept in this
 * binding so that unbind can detach its listener as well as null the activity's fields.
 */
public class SiteActivity_ViewBinding implements Unbinder {
  private SiteActivity target;

  /**
   * Holds the clicked view separately so its listener can be removed on unbind after the
   * activity's field is nulled.
   */
  private View viewToolbarMenu;

  public SiteActivity_ViewBinding(SiteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SiteActivity_ViewBinding(final SiteActivity target, View source) {
    this.target = target;

    View view;
    target.mSiteRecycle = Utils.findRequiredViewAsType(source, R.id.site_Recycle, "field 'mSiteRecycle'", RecyclerView.class);
    // The view is looked up untyped first so the same instance can be cast for the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'mToolbarMenu' and method 'onClick'");
    target.mToolbarMenu = Utils.castView(view, R.id.toolbar_menu, "field 'mToolbarMenu'", AppCompatTextView.class);
    viewToolbarMenu = view;
    // The debouncing listener forwards a click as target.onClick() with no view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mSiteSmart = Utils.findRequiredViewAsType(source, R.id.site_Smart, "field 'mSiteSmart'", SmartRefreshLayout.class);
    target.mIsEmay = Utils.findRequiredViewAsType(source, R.id.isEmay, "field 'mIsEmay'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    SiteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSiteRecycle = null;
    target.mToolbarMenu = null;
    target.mSiteSmart = null;
    target.mIsEmay = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewToolbarMenu.setOnClickListener(null);
    viewToolbarMenu = null;
  }
}
