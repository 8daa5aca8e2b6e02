/*
 * Binds R.layout.activity_appraise, whose root is a LinearLayoutCompat, to six typed final fields:
 * four buttons, one text view and one RecyclerView. Both inflate overloads end in bind, which
 * looks up each id in turn and builds the object only when every lookup succeeds. Otherwise it
 * throws a NullPointerException that names the first id it could not find.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

public final class ActivityAppraiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton appraiseAll;

  @NonNull
  public final AppCompatButton appraiseCentent;

  @NonNull
  public final AppCompatButton appraiseGood;

  @NonNull
  public final AppCompatTextView appraiseName;

  @NonNull
  public final AppCompatButton appraiseNegative;

  /**
   * Only the view reference is bound; no adapter or layout manager is set here, so the list shows
   * nothing until the caller configures it.
   */
  @NonNull
  public final RecyclerView appraiseRecyc;

  /**
   * Private; reached only from bind after all six views were found, so no field is null.
   */
  private ActivityAppraiseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton appraiseAll, @NonNull AppCompatButton appraiseCentent,
      @NonNull AppCompatButton appraiseGood, @NonNull AppCompatTextView appraiseName,
      @NonNull AppCompatButton appraiseNegative, @NonNull RecyclerView appraiseRecyc) {
    this.rootView = rootView;
    this.appraiseAll = appraiseAll;
    this.appraiseCentent = appraiseCentent;
    this.appraiseGood = appraiseGood;
    this.appraiseName = appraiseName;
    this.appraiseNegative = appraiseNegative;
    this.appraiseRecyc = appraiseRecyc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root, which bind needs, and
    // not the parent. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_appraise, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppraiseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // For example, a layout that lacks only appraise_name passes three checks, breaks on the
    // fourth, and reports appraise_name. appraise_negative and appraise_recyc are then never
    // searched.
    missingId: {
      id = R.id.appraise_all;
      AppCompatButton appraiseAll = rootView.findViewById(id);
      if (appraiseAll == null) {
        break missingId;
      }

      id = R.id.appraise_centent;
      AppCompatButton appraiseCentent = rootView.findViewById(id);
      if (appraiseCentent == null) {
        break missingId;
      }

      id = R.id.appraise_good;
      AppCompatButton appraiseGood = rootView.findViewById(id);
      if (appraiseGood == null) {
        break missingId;
      }

      id = R.id.appraise_name;
      AppCompatTextView appraiseName = rootView.findViewById(id);
      if (appraiseName == null) {
        break missingId;
      }

      id = R.id.appraise_negative;
      AppCompatButton appraiseNegative = rootView.findViewById(id);
      if (appraiseNegative == null) {
        break missingId;
      }

      id = R.id.appraise_recyc;
      RecyclerView appraiseRecyc = rootView.findViewById(id);
      if (appraiseRecyc == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; otherwise ClassCastException
      // is thrown here.
      return new ActivityAppraiseBinding((LinearLayoutCompat) rootView, appraiseAll,
          appraiseCentent, appraiseGood, appraiseName, appraiseNegative, appraiseRecyc);
    }
    // Resolves the id kept at the break into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
