/*
 * Binds PresentSeekActivity's six views from a layout root and sends taps on the back view and the
 * search button to the activity's onClick, which switches on the view id. Only those two views get
 * listeners, so only they are kept here for unbind to detach. unbind clears every bound field and
 * both listeners, and throws if called a second time.
 */
package com.example.xinlive.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xinlive.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PresentSeekActivity_ViewBinding implements Unbinder {
  private PresentSeekActivity target;

  private View presentBackView;

  private View presentBtnView;

  public PresentSeekActivity_ViewBinding(PresentSeekActivity target) {
    // Resolving against the decor view requires the activity's content view to be set already.
    // Each required lookup throws if its id is missing or its view has the wrong type.
    this(target, target.getWindow().getDecorView());
  }

  public PresentSeekActivity_ViewBinding(final PresentSeekActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.present_back, "field 'mPresentBack' and method 'onClick'");
    target.mPresentBack = Utils.castView(view, R.id.present_back, "field 'mPresentBack'", AppCompatImageView.class);
    presentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search box gets no listener. The activity reads its text only when the button is tapped.
    target.mPresentSeek = Utils.findRequiredViewAsType(source, R.id.present_seek, "field 'mPresentSeek'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.present_btn, "field 'mPresentBtn' and method 'onClick'");
    target.mPresentBtn = Utils.castView(view, R.id.present_btn, "field 'mPresentBtn'", AppCompatTextView.class);
    presentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views are only stored, so a missing one fails here at bind time rather than
    // later in use.
    target.isEmay = Utils.findRequiredViewAsType(source, R.id.isEmay, "field 'isEmay'", AppCompatTextView.class);
    target.mPresentRecycler = Utils.findRequiredViewAsType(source, R.id.present_recycler, "field 'mPresentRecycler'", RecyclerView.class);
    target.mPresentSmart = Utils.findRequiredViewAsType(source, R.id.present_smart, "field 'mPresentSmart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PresentSeekActivity target = this.target;
    // Nulling target first makes any repeated call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPresentBack = null;
    target.mPresentSeek = null;
    target.mPresentBtn = null;
    target.isEmay = null;
    target.mPresentRecycler = null;
    target.mPresentSmart = null;

    // Detaching the listeners drops the views' references to the listeners, which reference the
    // activity.
    presentBackView.setOnClickListener(null);
    presentBackView = null;
    presentBtnView.setOnClickListener(null);
    presentBtnView = null;
  }
}
