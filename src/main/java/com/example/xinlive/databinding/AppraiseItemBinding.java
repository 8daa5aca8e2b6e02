/*
 * Holds typed references to the six views of the appraise_item layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which resolves each child by id in field
 * order and returns a binding only when all six are present. Otherwise it throws
 * NullPointerException naming the first missing id. The binding only stores references; filling
 * the texts, the image or the nested RecyclerView is left to the caller.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

public final class AppraiseItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView appraiseImg;

  @NonNull
  public final AppCompatTextView appraiseName;

  @NonNull
  public final RecyclerView appraiseRecyc;

  @NonNull
  public final AppCompatTextView appraiseSpecs;

  @NonNull
  public final AppCompatTextView appraiseTime;

  @NonNull
  public final AppCompatTextView appraiseTitle;

  private AppraiseItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView appraiseImg, @NonNull AppCompatTextView appraiseName,
      @NonNull RecyclerView appraiseRecyc, @NonNull AppCompatTextView appraiseSpecs,
      @NonNull AppCompatTextView appraiseTime, @NonNull AppCompatTextView appraiseTitle) {
    this.rootView = rootView;
    this.appraiseImg = appraiseImg;
    this.appraiseName = appraiseName;
    this.appraiseRecyc = appraiseRecyc;
    this.appraiseSpecs = appraiseSpecs;
    this.appraiseTime = appraiseTime;
    this.appraiseTitle = appraiseTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppraiseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is built without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppraiseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only; attaching happens separately below,
    // and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.appraise_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppraiseItemBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    // Six lookups in order; a break leaves id at the failing one and skips the constructor.
    missingId: {
      id = R.id.appraise_img;
      // findViewById also checks rootView itself, so a root carrying this id would be returned and
      // then fail the cast to AppCompatImageView.
      AppCompatImageView appraiseImg = rootView.findViewById(id);
      if (appraiseImg == null) {
        break missingId;
      }

      id = R.id.appraise_name;
      AppCompatTextView appraiseName = rootView.findViewById(id);
      if (appraiseName == null) {
        break missingId;
      }

      id = R.id.appraise_recyc;
      // Only the RecyclerView is found here; no adapter or layout manager is set, so those come
      // from whoever uses the binding.
      RecyclerView appraiseRecyc = rootView.findViewById(id);
      if (appraiseRecyc == null) {
        break missingId;
      }

      id = R.id.appraise_specs;
      AppCompatTextView appraiseSpecs = rootView.findViewById(id);
      if (appraiseSpecs == null) {
        break missingId;
      }

      id = R.id.appraise_time;
      AppCompatTextView appraiseTime = rootView.findViewById(id);
      if (appraiseTime == null) {
        break missingId;
      }

      id = R.id.appraise_title;
      AppCompatTextView appraiseTitle = rootView.findViewById(id);
      if (appraiseTitle == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new AppraiseItemBinding((RelativeLayout) rootView, appraiseImg, appraiseName,
          appraiseRecyc, appraiseSpecs, appraiseTime, appraiseTitle);
    }
    // Resolves the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
