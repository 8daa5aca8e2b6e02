package com.example.xinlive.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xinlive.R;

/**
 * Binds EvaluateActivity's RecyclerView and toolbar menu TextView from the window decor view, and
 * unbind nulls both fields. Unbinding twice throws because the stored target is cleared on the
 * first call.
 */
public class EvaluateActivity_ViewBinding implements Unbinder {
  private EvaluateActivity target;

  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateActivity_ViewBinding(EvaluateActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to be present in the layout and the view to match the requested
    // class.
    target.mEvaluateRecyc = Utils.findRequiredViewAsType(source, R.id.evaluate_recyc, "field 'mEvaluateRecyc'", RecyclerView.class);
    target.mToolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'mToolbarMenu'", TextView.class);
  }

  @Override
  public void unbind() {
    EvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEvaluateRecyc = null;
    target.mToolbarMenu = null;
  }
}
