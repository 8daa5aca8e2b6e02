/*
 * Binds AddAreaAgencyActivity's five view fields from a root view and routes clicks on addarea_btn
 * and addarea_car to target.onClick through debouncing listeners. The image, the region text and
 * the toolbar get no listener from here; the toolbar's navigation click is set in initView. unbind
 * clears all fields and both listeners, and it may run only once.
 */
package com.example.xinlive.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xinlive.R;

public class AddAreaAgencyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a repeated unbind call is detected.
   */
  private AddAreaAgencyActivity target;

  /**
   * Holds the addarea_btn view so that its listener can be detached in unbind.
   */
  private View view7f080056;

  /**
   * Holds the addarea_car view for the same reason.
   */
  private View view7f080057;

  public AddAreaAgencyActivity_ViewBinding(AddAreaAgencyActivity target) {
    // Looks ids up from the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddAreaAgencyActivity_ViewBinding(final AddAreaAgencyActivity target, View source) {
    this.target = target;

    View view;
    target.mAddareaImg = Utils.findRequiredViewAsType(source, R.id.addarea_img, "field 'mAddareaImg'", AppCompatImageView.class);
    target.mAddareaRegion = Utils.findRequiredViewAsType(source, R.id.addarea_region, "field 'mAddareaRegion'", AppCompatTextView.class);
    // The description string names the field and method for the error raised when the id is not in
    // the layout.
    view = Utils.findRequiredView(source, R.id.addarea_btn, "field 'mAddareaBtn' and method 'onClick'");
    target.mAddareaBtn = Utils.castView(view, R.id.addarea_btn, "field 'mAddareaBtn'", AppCompatButton.class);
    view7f080056 = view;
    // A debouncing listener collapses rapid repeated taps, so each burst reaches onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAddareaToolbar = Utils.findRequiredViewAsType(source, R.id.addarea_toolbar, "field 'mAddareaToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.addarea_car, "field 'mAddareaCar' and method 'onClick'");
    target.mAddareaCar = Utils.castView(view, R.id.addarea_car, "field 'mAddareaCar'", CardView.class);
    view7f080057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAreaAgencyActivity target = this.target;
    // The second call finds target null and throws instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddareaImg = null;
    target.mAddareaRegion = null;
    target.mAddareaBtn = null;
    target.mAddareaToolbar = null;
    target.mAddareaCar = null;

    // Listeners are removed only after the fields are nulled, and the held views are then dropped.
    view7f080056.setOnClickListener(null);
    view7f080056 = null;
    view7f080057.setOnClickListener(null);
    view7f080057 = null;
  }
}
