/*
 * Binds the my-order layout, which holds a TabLayout and a ViewPager under a LinearLayoutCompat
 * root. inflate builds the tree and calls bind, which looks up both children by id and fails with
 * an exception naming the first one not found.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.xinlive.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout orderTab;

  @NonNull
  public final ViewPager orderVp;

  private ActivityMyOrderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout orderTab, @NonNull ViewPager orderVp) {
    this.rootView = rootView;
    this.orderTab = orderTab;
    this.orderVp = orderVp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching to a non-null parent happens by
    // hand below.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks order_tab first, so if both views are absent the message names order_tab.
    missingId: {
      id = R.id.order_tab;
      TabLayout orderTab = rootView.findViewById(id);
      if (orderTab == null) {
        break missingId;
      }

      id = R.id.order_vp;
      ViewPager orderVp = rootView.findViewById(id);
      if (orderVp == null) {
        break missingId;
      }

      // Requires a LinearLayoutCompat root, or the cast throws ClassCastException.
      return new ActivityMyOrderBinding((LinearLayoutCompat) rootView, orderTab, orderVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
