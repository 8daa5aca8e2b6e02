/*
 * Binds CollectActivity's recycler, refresh layout and empty-state text to the views with matching
 * ids, and clears those fields again in unbind.
 */
package com.example.xinlive.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xinlive.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public CollectActivity_ViewBinding(CollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectActivity_ViewBinding(CollectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.mCllectRecycler = Utils.findRequiredViewAsType(source, R.id.cllect_Recycler, "field 'mCllectRecycler'", RecyclerView.class);
    target.mCllectSmart = Utils.findRequiredViewAsType(source, R.id.cllect_Smart, "field 'mCllectSmart'", SmartRefreshLayout.class);
    target.mIsEmay = Utils.findRequiredViewAsType(source, R.id.isEmay, "field 'mIsEmay'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CollectActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCllectRecycler = null;
    target.mCllectSmart = null;
    target.mIsEmay = null;
  }
}
