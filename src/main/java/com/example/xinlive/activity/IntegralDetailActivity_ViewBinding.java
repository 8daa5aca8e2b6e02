/*
 * Binds the four views that IntegralDetailActivity marks for injection and clears them again on
 * unbind. Every lookup is required. A layout that lacks one of the ids, or holds a view of another
 * type there, fails at bind time, and the quoted field name appears in the error.
 */
package com.example.xinlive.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xinlive.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IntegralDetailActivity_ViewBinding implements Unbinder {
  private IntegralDetailActivity target;

  public IntegralDetailActivity_ViewBinding(IntegralDetailActivity target) {
    // Looks the views up under the window's decor view, which contains the whole content the
    // activity set.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralDetailActivity_ViewBinding(IntegralDetailActivity target, View source) {
    this.target = target;

    target.mIntegralTab = Utils.findRequiredViewAsType(source, R.id.integral_tab, "field 'mIntegralTab'", TabLayout.class);
    target.mIntegralRecycl = Utils.findRequiredViewAsType(source, R.id.integral_Recycl, "field 'mIntegralRecycl'", RecyclerView.class);
    target.mIntegralSmart = Utils.findRequiredViewAsType(source, R.id.integral_Smart, "field 'mIntegralSmart'", SmartRefreshLayout.class);
    target.isEmay = Utils.findRequiredViewAsType(source, R.id.isEmay, "field 'isEmay'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    IntegralDetailActivity target = this.target;
    // unbind may run only once. The target reference is dropped first, so a second call throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIntegralTab = null;
    target.mIntegralRecycl = null;
    target.mIntegralSmart = null;
    target.isEmay = null;
  }
}
