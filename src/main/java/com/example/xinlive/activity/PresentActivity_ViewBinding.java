/*
 * Wires PresentActivity's views and click handling to a layout root. The constructor looks up six
 * views by id, stores them in the activity's fields, and sends taps on the back, count and search
 * views to the activity's single onClick. Those three clickable views are also kept here so that
 * unbind can detach their listeners. unbind clears the activity's fields and listeners, and a
 * second call throws.
 */
package com.example.xinlive.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xinlive.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public class PresentActivity_ViewBinding implements Unbinder {
  private PresentActivity target;

  private View presentBackView;

  private View presentNumView;

  private View presentSeekView;

  /**
   * Uses the window's decor view as the root, so this must run after the activity's content view
   * is set. Otherwise the required lookups below throw.
   */
  public PresentActivity_ViewBinding(PresentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PresentActivity_ViewBinding(final PresentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in the message, if the id is not found
    // under source. castView throws if the view is not of the given class.
    view = Utils.findRequiredView(source, R.id.present_back, "field 'mPresentBack' and method 'onClick'");
    target.mPresentBack = Utils.castView(view, R.id.present_back, "field 'mPresentBack'", AppCompatImageView.class);
    presentBackView = view;
    // A DebouncingOnClickListener drops taps that follow too quickly. All three listeners call the
    // same onClick, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPresentXbanner = Utils.findRequiredViewAsType(source, R.id.present_xbanner, "field 'mPresentXbanner'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.present_num, "field 'mPresentNum' and method 'onClick'");
    target.mPresentNum = Utils.castView(view, R.id.present_num, "field 'mPresentNum'", AppCompatTextView.class);
    presentNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPresentRecyc = Utils.findRequiredViewAsType(source, R.id.present_recyc, "field 'mPresentRecyc'", RecyclerView.class);
    target.mPresentSmart = Utils.findRequiredViewAsType(source, R.id.present_smart, "field 'mPresentSmart'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.present_seek, "field 'mPresentSeek' and method 'onClick'");
    target.mPresentSeek = Utils.castView(view, R.id.present_seek, "field 'mPresentSeek'", CardView.class);
    presentSeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PresentActivity target = this.target;
    // target is nulled before anything else, so a repeated unbind stops at this check instead of
    // clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPresentBack = null;
    target.mPresentXbanner = null;
    target.mPresentNum = null;
    target.mPresentRecyc = null;
    target.mPresentSmart = null;
    target.mPresentSeek = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which still
    // reference the activity.
    presentBackView.setOnClickListener(null);
    presentBackView = null;
    presentNumView.setOnClickListener(null);
    presentNumView = null;
    presentSeekView.setOnClickListener(null);
    presentSeekView = null;
  }
}
