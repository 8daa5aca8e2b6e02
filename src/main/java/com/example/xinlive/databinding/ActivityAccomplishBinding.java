/*
 * Binds the activity_accomplish layout, a LinearLayoutCompat root with two buttons, an image view,
 * a RecyclerView and a title text. The two static inflate overloads both lead into bind. bind
 * resolves the five child views in a fixed order and stops at the first missing one, so a binding
 * object never holds a null view. getRoot exposes that root.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

public final class ActivityAccomplishBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton accomBtna;

  @NonNull
  public final AppCompatButton accomBtnb;

  @NonNull
  public final AppCompatImageView accomFinish;

  @NonNull
  public final RecyclerView accomRecyc;

  @NonNull
  public final AppCompatTextView accomTitle;

  private ActivityAccomplishBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton accomBtna, @NonNull AppCompatButton accomBtnb,
      @NonNull AppCompatImageView accomFinish, @NonNull RecyclerView accomRecyc,
      @NonNull AppCompatTextView accomTitle) {
    this.rootView = rootView;
    this.accomBtna = accomBtna;
    this.accomBtnb = accomBtnb;
    this.accomFinish = accomFinish;
    this.accomRecyc = accomRecyc;
    this.accomTitle = accomTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccomplishBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching, so the root gets no
    // parent-derived layout parameters until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccomplishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_accomplish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccomplishBinding bind(@NonNull View rootView) {
    // Lookups run in the order btna, btnb, finish, recyc, title; if several views are missing,
    // only the first one in this order is named in the exception.
    int id;
    missingId: {
      id = R.id.accom_btna;
      AppCompatButton accomBtna = rootView.findViewById(id);
      if (accomBtna == null) {
        break missingId;
      }

      id = R.id.accom_btnb;
      AppCompatButton accomBtnb = rootView.findViewById(id);
      if (accomBtnb == null) {
        break missingId;
      }

      id = R.id.accom_finish;
      AppCompatImageView accomFinish = rootView.findViewById(id);
      if (accomFinish == null) {
        break missingId;
      }

      id = R.id.accom_recyc;
      RecyclerView accomRecyc = rootView.findViewById(id);
      if (accomRecyc == null) {
        break missingId;
      }

      id = R.id.accom_title;
      AppCompatTextView accomTitle = rootView.findViewById(id);
      if (accomTitle == null) {
        break missingId;
      }

      return new ActivityAccomplishBinding((LinearLayoutCompat) rootView, accomBtna, accomBtnb,
          accomFinish, accomRecyc, accomTitle);
    }
    // The message carries the full resource name of the failing id, which is looked up from the
    // root's resources only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
