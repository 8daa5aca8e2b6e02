/*
 * Binds the integral_item layout, a LinearLayoutCompat root with three text views kept as
 * integralHead, integralPrice and integralTime. inflate produces the tree, optionally adds it to a
 * parent and passes it to bind. bind looks the three views up in a fixed order and returns an
 * object only if all of them are found.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

public final class IntegralItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Like the other two text fields, it is set once in the constructor and never reassigned, so a
   * held binding keeps pointing at the same view instances.
   */
  @NonNull
  public final AppCompatTextView integralHead;

  @NonNull
  public final AppCompatTextView integralPrice;

  @NonNull
  public final AppCompatTextView integralTime;

  private IntegralItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView integralHead, @NonNull AppCompatTextView integralPrice,
      @NonNull AppCompatTextView integralTime) {
    this.rootView = rootView;
    this.integralHead = integralHead;
    this.integralPrice = integralPrice;
    this.integralTime = integralTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here because attachToRoot is false; when attachToParent
    // is true the view is added by hand, and a null parent then throws.
    View root = inflater.inflate(R.layout.integral_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the one that is missing.
    int id;
    missingId: {
      id = R.id.integral_head;
      AppCompatTextView integralHead = rootView.findViewById(id);
      if (integralHead == null) {
        break missingId;
      }

      // If integral_head was found but integral_price is missing, the break leaves id at
      // R.id.integral_price, so the message names that entry and integral_time is never looked up.
      id = R.id.integral_price;
      AppCompatTextView integralPrice = rootView.findViewById(id);
      if (integralPrice == null) {
        break missingId;
      }

      id = R.id.integral_time;
      AppCompatTextView integralTime = rootView.findViewById(id);
      if (integralTime == null) {
        break missingId;
      }

      return new IntegralItemBinding((LinearLayoutCompat) rootView, integralHead, integralPrice,
          integralTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
