/*
 * Fills SortFragment's five view fields from the layout and sends clicks on the search card to the
 * fragment's no-argument onClick(). unbind() nulls the fields, detaches that one listener and
 * throws if called a second time.
 */
package com.example.xinlive.fragment;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xinlive.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public class SortFragment_ViewBinding implements Unbinder {
  private SortFragment target;

  /**
   * Keeps the search card view so unbind() can remove its listener after the target field is
   * nulled.
   */
  private View view7f080714;

  public SortFragment_ViewBinding(final SortFragment target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.sort_seek is missing from source; the text only labels the error.
    view = Utils.findRequiredView(source, R.id.sort_seek, "field 'mSortSeek' and method 'onClick'");
    target.mSortSeek = Utils.castView(view, R.id.sort_seek, "field 'mSortSeek'", CardView.class);
    view7f080714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored because onClick takes no argument; that method adds its own
        // fast-click check on top of this debounce.
        target.onClick();
      }
    });
    target.mSortXBanner = Utils.findRequiredViewAsType(source, R.id.sort_XBanner, "field 'mSortXBanner'", XBanner.class);
    target.mSortRecyc = Utils.findRequiredViewAsType(source, R.id.sort_Recyc, "field 'mSortRecyc'", RecyclerView.class);
    target.mSortSmart = Utils.findRequiredViewAsType(source, R.id.sort_Smart, "field 'mSortSmart'", SmartRefreshLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SortFragment target = this.target;
    // Clearing target before the fields makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSortSeek = null;
    target.mSortXBanner = null;
    target.mSortRecyc = null;
    target.mSortSmart = null;
    target.mToolbar = null;

    // Removing the listener drops the anonymous class's hold on the fragment.
    view7f080714.setOnClickListener(null);
    view7f080714 = null;
  }
}
