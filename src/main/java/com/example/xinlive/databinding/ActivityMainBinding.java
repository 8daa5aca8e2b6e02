/*
 * Binds the activity_main layout, exposing its FrameLayout fragmet and BottomNavigationView
 * navButton alongside the RelativeLayout root. inflate creates the tree and passes it to bind,
 * which requires both children and throws naming the first one that is absent.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmet;

  @NonNull
  public final BottomNavigationView navButton;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fragmet,
      @NonNull BottomNavigationView navButton) {
    this.rootView = rootView;
    this.fragmet = fragmet;
    this.navButton = navButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added as parent's last child, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragmet;
      FrameLayout fragmet = rootView.findViewById(id);
      if (fragmet == null) {
        break missingId;
      }

      id = R.id.nav_button;
      BottomNavigationView navButton = rootView.findViewById(id);
      if (navButton == null) {
        break missingId;
      }

      // Both views were found, so the root is cast to RelativeLayout, which the layout's root
      // element must be.
      return new ActivityMainBinding((RelativeLayout) rootView, fragmet, navButton);
    }
    // Reached only after a break, when id holds the ID of fragmet or nav_button, whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
