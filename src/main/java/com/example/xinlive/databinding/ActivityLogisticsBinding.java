/*
 * Gives typed, non-null access to the seven required child views of the activity_logistics layout,
 * including a RecyclerView and a SmartRefreshLayout. inflate builds the tree from
 * R.layout.activity_logistics and delegates to bind. bind searches for each child by ID and either
 * returns a complete binding or throws, naming the first missing view.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView logistics;

  @NonNull
  public final AppCompatTextView logisticsExpressage;

  @NonNull
  public final AppCompatImageView logisticsImg;

  @NonNull
  public final AppCompatTextView logisticsOrder;

  @NonNull
  public final RecyclerView logisticsRecyc;

  @NonNull
  public final SmartRefreshLayout logisticsSmart;

  @NonNull
  public final AppCompatTextView logisticsType;

  /**
   * Only bind calls this, with views it has already checked for null, so the constructor itself
   * does no validation.
   */
  private ActivityLogisticsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView logistics, @NonNull AppCompatTextView logisticsExpressage,
      @NonNull AppCompatImageView logisticsImg, @NonNull AppCompatTextView logisticsOrder,
      @NonNull RecyclerView logisticsRecyc, @NonNull SmartRefreshLayout logisticsSmart,
      @NonNull AppCompatTextView logisticsType) {
    this.rootView = rootView;
    this.logistics = logistics;
    this.logisticsExpressage = logisticsExpressage;
    this.logisticsImg = logisticsImg;
    this.logisticsOrder = logisticsOrder;
    this.logisticsRecyc = logisticsRecyc;
    this.logisticsSmart = logisticsSmart;
    this.logisticsType = logisticsType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form never attaches: parent is null and attachToParent is false, so the
    // returned root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false sizes the root for that parent without
    // adding it. Attaching is done separately so that bind always receives the layout's own root;
    // inflating with true would return parent instead.
    View root = inflater.inflate(R.layout.activity_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for all seven checks: any null lookup breaks out with id
    // set to that view's ID, for example R.id.logistics_smart if only the refresh layout is
    // absent.
    missingId: {
      id = R.id.logistics;
      AppCompatTextView logistics = rootView.findViewById(id);
      if (logistics == null) {
        break missingId;
      }

      id = R.id.logistics_expressage;
      AppCompatTextView logisticsExpressage = rootView.findViewById(id);
      if (logisticsExpressage == null) {
        break missingId;
      }

      id = R.id.logistics_img;
      AppCompatImageView logisticsImg = rootView.findViewById(id);
      if (logisticsImg == null) {
        break missingId;
      }

      id = R.id.logistics_order;
      AppCompatTextView logisticsOrder = rootView.findViewById(id);
      if (logisticsOrder == null) {
        break missingId;
      }

      id = R.id.logistics_recyc;
      RecyclerView logisticsRecyc = rootView.findViewById(id);
      if (logisticsRecyc == null) {
        break missingId;
      }

      id = R.id.logistics_smart;
      // The refresh layout comes from the SmartRefreshLayout library but is looked up with the
      // same typed cast as the platform views, so logistics_smart must be declared with this class
      // or a subclass.
      SmartRefreshLayout logisticsSmart = rootView.findViewById(id);
      if (logisticsSmart == null) {
        break missingId;
      }

      id = R.id.logistics_type;
      AppCompatTextView logisticsType = rootView.findViewById(id);
      if (logisticsType == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat, otherwise
      // ClassCastException is thrown here.
      return new ActivityLogisticsBinding((LinearLayoutCompat) rootView, logistics,
          logisticsExpressage, logisticsImg, logisticsOrder, logisticsRecyc, logisticsSmart,
          logisticsType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
