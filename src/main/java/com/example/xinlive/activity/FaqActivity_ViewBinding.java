package com.example.xinlive.activity;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xinlive.R;

/**
 * Binds FaqActivity's ExpandableListView from the activity's decor view and nulls it on unbind;
 * calling unbind twice throws IllegalStateException.
 */
public class FaqActivity_ViewBinding implements Unbinder {
  private FaqActivity target;

  public FaqActivity_ViewBinding(FaqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FaqActivity_ViewBinding(FaqActivity target, View source) {
    this.target = target;

    // The lookup fails if faq_Expand is missing or is not an ExpandableListView.
    target.mFaqExpand = Utils.findRequiredViewAsType(source, R.id.faq_Expand, "field 'mFaqExpand'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    FaqActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFaqExpand = null;
  }
}
