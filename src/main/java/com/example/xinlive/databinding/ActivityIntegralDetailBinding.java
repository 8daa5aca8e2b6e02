/*
 * Binds the activity_integral_detail layout: a LinearLayoutCompat root holding a RecyclerView, a
 * SmartRefreshLayout, a TabLayout and a text view with id isEmay. inflate creates the tree and
 * calls bind, which finds these four views in field order and throws NullPointerException naming
 * the first one missing.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityIntegralDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView integralRecycl;

  /**
   * Typed as SmartRefreshLayout from com.scwang.smart.refresh.layout; the integral_Smart view must
   * be that class or bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout integralSmart;

  @NonNull
  public final TabLayout integralTab;

  @NonNull
  public final AppCompatTextView isEmay;

  private ActivityIntegralDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView integralRecycl, @NonNull SmartRefreshLayout integralSmart,
      @NonNull TabLayout integralTab, @NonNull AppCompatTextView isEmay) {
    this.rootView = rootView;
    this.integralRecycl = integralRecycl;
    this.integralSmart = integralSmart;
    this.integralTab = integralTab;
    this.isEmay = isEmay;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; attaching happens below only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_integral_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // With ids integral_Recycl and integral_Smart both missing, only integral_Recycl is reported
      // because lookup stops at the first null.
      id = R.id.integral_Recycl;
      RecyclerView integralRecycl = rootView.findViewById(id);
      if (integralRecycl == null) {
        break missingId;
      }

      id = R.id.integral_Smart;
      SmartRefreshLayout integralSmart = rootView.findViewById(id);
      if (integralSmart == null) {
        break missingId;
      }

      id = R.id.integral_tab;
      TabLayout integralTab = rootView.findViewById(id);
      if (integralTab == null) {
        break missingId;
      }

      // isEmay is used unchanged as both id and field name, since the id has no underscore to
      // drop.
      id = R.id.isEmay;
      AppCompatTextView isEmay = rootView.findViewById(id);
      if (isEmay == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException; all four
      // children are non-null here.
      return new ActivityIntegralDetailBinding((LinearLayoutCompat) rootView, integralRecycl,
          integralSmart, integralTab, isEmay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
