/*
 * Binds the notice list layout: a text view, a RecyclerView and a SmartRefreshLayout under a
 * LinearLayoutCompat root. inflate builds the tree from the layout resource and passes it to bind.
 * bind finds the three children in a fixed order and throws on the first id it can't find, so a
 * returned object always has all three.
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

public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView isEmay;

  @NonNull
  public final RecyclerView noticeRecyc;

  @NonNull
  public final SmartRefreshLayout noticeSmart;

  private ActivityNoticeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView isEmay, @NonNull RecyclerView noticeRecyc,
      @NonNull SmartRefreshLayout noticeSmart) {
    this.rootView = rootView;
    this.isEmay = isEmay;
    this.noticeRecyc = noticeRecyc;
    this.noticeSmart = noticeSmart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own top view, which bind
    // needs; parent, when non-null, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if isEmay and notice_Recyc are found but notice_Smart is missing, id is
    // R.id.notice_Smart at the break and the message names it.
    missingId: {
      id = R.id.isEmay;
      AppCompatTextView isEmay = rootView.findViewById(id);
      if (isEmay == null) {
        break missingId;
      }

      id = R.id.notice_Recyc;
      RecyclerView noticeRecyc = rootView.findViewById(id);
      if (noticeRecyc == null) {
        break missingId;
      }

      id = R.id.notice_Smart;
      SmartRefreshLayout noticeSmart = rootView.findViewById(id);
      if (noticeSmart == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the top element is a LinearLayoutCompat.
      return new ActivityNoticeBinding((LinearLayoutCompat) rootView, isEmay, noticeRecyc,
          noticeSmart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
