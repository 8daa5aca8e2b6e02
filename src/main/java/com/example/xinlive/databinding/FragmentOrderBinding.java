/*
 * Binds the fragment_order layout, a FrameLayout holding a text view, a RecyclerView and a
 * SmartRefreshLayout, in the same way as the other bindings. The inflate methods inflate the
 * layout and pass it to bind, which checks the three ids in order and throws naming the first one
 * missing.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as AppCompatTextView here, while the shopping binding types the same R.id.isEmay as
   * LinearLayoutCompat; each binding follows its own layout.
   */
  @NonNull
  public final AppCompatTextView isEmay;

  @NonNull
  public final RecyclerView orderRecycler;

  @NonNull
  public final SmartRefreshLayout orderSmart;

  private FragmentOrderBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView isEmay,
      @NonNull RecyclerView orderRecycler, @NonNull SmartRefreshLayout orderSmart) {
    this.rootView = rootView;
    this.isEmay = isEmay;
    this.orderRecycler = orderRecycler;
    this.orderSmart = orderSmart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.isEmay;
      AppCompatTextView isEmay = rootView.findViewById(id);
      if (isEmay == null) {
        break missingId;
      }

      // The id keeps its capital letter (order_Recycler), so the error message shows that spelling
      // rather than orderRecycler.
      id = R.id.order_Recycler;
      RecyclerView orderRecycler = rootView.findViewById(id);
      if (orderRecycler == null) {
        break missingId;
      }

      id = R.id.order_Smart;
      SmartRefreshLayout orderSmart = rootView.findViewById(id);
      if (orderSmart == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new FragmentOrderBinding((FrameLayout) rootView, isEmay, orderRecycler, orderSmart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
