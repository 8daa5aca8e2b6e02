/*
 * Binds the four filter buttons and the review list of an AppraiseActivity and routes clicks on
 * each button to its onClick. Each button view is also kept in a field of its own, so unbind can
 * remove the listener later. The listeners are debouncing, so a click that comes right after
 * another is dropped before it reaches onClick. unbind clears target first, then the activity's
 * fields, then the listeners, and it throws if run twice.
 */
package com.example.xinlive.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xinlive.R;

public class AppraiseActivity_ViewBinding implements Unbinder {
  private AppraiseActivity target;

  /**
   * The button views are kept here, apart from the activity's fields, because unbind nulls those
   * fields before it removes the listeners.
   */
  private View viewAll;

  private View viewGood;

  private View viewCentent;

  private View viewNegative;

  public AppraiseActivity_ViewBinding(AppraiseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppraiseActivity_ViewBinding(final AppraiseActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener, so the failure message names both.
    view = Utils.findRequiredView(source, R.id.appraise_all, "field 'mAppraiseAll' and method 'onClick'");
    // castView checks that the found view is an AppCompatButton before it is stored.
    target.mAppraiseAll = Utils.castView(view, R.id.appraise_all, "field 'mAppraiseAll'", AppCompatButton.class);
    viewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes the clicked view on, and onClick tells the buttons apart by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.appraise_good, "field 'mAppraiseGood' and method 'onClick'");
    target.mAppraiseGood = Utils.castView(view, R.id.appraise_good, "field 'mAppraiseGood'", AppCompatButton.class);
    viewGood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.appraise_centent, "field 'mAppraiseCentent' and method 'onClick'");
    target.mAppraiseCentent = Utils.castView(view, R.id.appraise_centent, "field 'mAppraiseCentent'", AppCompatButton.class);
    viewCentent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.appraise_negative, "field 'mAppraiseNegative' and method 'onClick'");
    target.mAppraiseNegative = Utils.castView(view, R.id.appraise_negative, "field 'mAppraiseNegative'", AppCompatButton.class);
    viewNegative = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAppraiseRecyc = Utils.findRequiredViewAsType(source, R.id.appraise_recyc, "field 'mAppraiseRecyc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AppraiseActivity target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppraiseAll = null;
    target.mAppraiseGood = null;
    target.mAppraiseCentent = null;
    target.mAppraiseNegative = null;
    target.mAppraiseRecyc = null;

    // Removing each listener drops the anonymous class, which holds the captured target.
    viewAll.setOnClickListener(null);
    viewAll = null;
    viewGood.setOnClickListener(null);
    viewGood = null;
    viewCentent.setOnClickListener(null);
    viewCentent = null;
    viewNegative.setOnClickListener(null);
    viewNegative = null;
  }
}
