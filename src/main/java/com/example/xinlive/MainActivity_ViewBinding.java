/*
 * Binds MainActivity's fragment container and bottom navigation view from its layout, and clears
 * them again on unbind. The one-argument constructor looks the views up from the activity's window
 * decor view.
 */
package com.example.xinlive;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xinlive.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the layout or the view is not of the
    // given type.
    target.mFragmet = Utils.findRequiredViewAsType(source, R.id.fragmet, "field 'mFragmet'", FrameLayout.class);
    target.mNavButton = Utils.findRequiredViewAsType(source, R.id.nav_button, "field 'mNavButton'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragmet = null;
    target.mNavButton = null;
  }
}
