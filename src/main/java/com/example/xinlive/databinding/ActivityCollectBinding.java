/*
 * Binds R.layout.activity_collect to a RecyclerView, a SmartRefreshLayout and a text view under a
 * LinearLayoutCompat root. inflate creates the hierarchy and passes its root to bind, which checks
 * the three ids in order and either builds the object or throws a NullPointerException naming the
 * first id it could not find.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * All three fields are final and non-null once an instance exists, because the private
   * constructor is only reached from bind after every lookup succeeded.
   */
  @NonNull
  public final RecyclerView cllectRecycler;

  @NonNull
  public final SmartRefreshLayout cllectSmart;

  @NonNull
  public final AppCompatTextView isEmay;

  private ActivityCollectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView cllectRecycler, @NonNull SmartRefreshLayout cllectSmart,
      @NonNull AppCompatTextView isEmay) {
    this.rootView = rootView;
    this.cllectRecycler = cllectRecycler;
    this.cllectSmart = cllectSmart;
    this.isEmay = isEmay;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root for bind. Attachment,
    // when requested, happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // For example, a layout with cllect_Recycler but no cllect_Smart breaks on the second lookup,
    // so isEmay is never searched and the message names cllect_Smart.
    missingId: {
      id = R.id.cllect_Recycler;
      RecyclerView cllectRecycler = rootView.findViewById(id);
      if (cllectRecycler == null) {
        break missingId;
      }

      id = R.id.cllect_Smart;
      SmartRefreshLayout cllectSmart = rootView.findViewById(id);
      if (cllectSmart == null) {
        break missingId;
      }

      id = R.id.isEmay;
      AppCompatTextView isEmay = rootView.findViewById(id);
      if (isEmay == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat and throws
      // ClassCastException otherwise.
      return new ActivityCollectBinding((LinearLayoutCompat) rootView, cllectRecycler, cllectSmart,
          isEmay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
