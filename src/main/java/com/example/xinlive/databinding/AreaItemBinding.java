/*
 * Maps the four text views of the area_item layout, under a RelativeLayout root, onto final
 * fields. inflate creates the view tree and calls bind, which finds each text view by id and
 * either returns the binding or throws on the first one missing. Fields are set once in the
 * private constructor and never change.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

public final class AreaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView areaPrice;

  @NonNull
  public final AppCompatTextView areaTime;

  @NonNull
  public final AppCompatTextView areaTitle;

  @NonNull
  public final AppCompatTextView areaType;

  private AreaItemBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView areaPrice,
      @NonNull AppCompatTextView areaTime, @NonNull AppCompatTextView areaTitle,
      @NonNull AppCompatTextView areaType) {
    this.rootView = rootView;
    this.areaPrice = areaPrice;
    this.areaTime = areaTime;
    this.areaTitle = areaTitle;
    this.areaType = areaType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the root is detached and has no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but without attaching keeps one code path; addView below
    // attaches only when asked and requires parent to be non-null.
    View root = inflater.inflate(R.layout.area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaItemBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    // Order is price, time, title, type; if time and type were both missing, only area_time would
    // be named.
    missingId: {
      id = R.id.area_price;
      AppCompatTextView areaPrice = rootView.findViewById(id);
      if (areaPrice == null) {
        break missingId;
      }

      id = R.id.area_time;
      AppCompatTextView areaTime = rootView.findViewById(id);
      if (areaTime == null) {
        break missingId;
      }

      id = R.id.area_title;
      AppCompatTextView areaTitle = rootView.findViewById(id);
      if (areaTitle == null) {
        break missingId;
      }

      id = R.id.area_type;
      AppCompatTextView areaType = rootView.findViewById(id);
      if (areaType == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or the cast throws ClassCastException after all
      // lookups pass.
      return new AreaItemBinding((RelativeLayout) rootView, areaPrice, areaTime, areaTitle,
          areaType);
    }
    // Only reachable through a break, so id is the lookup that came back null; getResourceName
    // makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
