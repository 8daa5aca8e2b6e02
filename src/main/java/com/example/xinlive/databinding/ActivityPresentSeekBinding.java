/*
 * Binds the activity_present_seek layout, a LinearLayoutCompat root with a text input, a
 * RecyclerView inside a SmartRefreshLayout, and a few text and image views. inflate inflates the
 * layout, optionally attaches it to a parent and passes the root to bind. bind resolves each ID in
 * a fixed order and either constructs the binding with every reference or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPresentSeekBinding implements ViewBinding {
  /**
   * bind casts the passed root to LinearLayoutCompat, so the layout's top element must be that
   * type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView isEmay;

  @NonNull
  public final AppCompatImageView presentBack;

  @NonNull
  public final AppCompatTextView presentBtn;

  @NonNull
  public final RecyclerView presentRecycler;

  /**
   * The same present_seek ID is a CardView in the activity_present binding; each binding casts it
   * to its own layout's type, so the two fields are not interchangeable.
   */
  @NonNull
  public final AppCompatEditText presentSeek;

  @NonNull
  public final SmartRefreshLayout presentSmart;

  private ActivityPresentSeekBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView isEmay, @NonNull AppCompatImageView presentBack,
      @NonNull AppCompatTextView presentBtn, @NonNull RecyclerView presentRecycler,
      @NonNull AppCompatEditText presentSeek, @NonNull SmartRefreshLayout presentSmart) {
    this.rootView = rootView;
    this.isEmay = isEmay;
    this.presentBack = presentBack;
    this.presentBtn = presentBtn;
    this.presentRecycler = presentRecycler;
    this.presentSeek = presentSeek;
    this.presentSmart = presentSmart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresentSeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresentSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root; attachment, if requested,
    // happens below via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_present_seek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresentSeekBinding bind(@NonNull View rootView) {
    // Look up every required view; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the missing
    // view's ID for the error message.
    missingId: {
      id = R.id.isEmay;
      AppCompatTextView isEmay = rootView.findViewById(id);
      if (isEmay == null) {
        break missingId;
      }

      id = R.id.present_back;
      AppCompatImageView presentBack = rootView.findViewById(id);
      if (presentBack == null) {
        break missingId;
      }

      id = R.id.present_btn;
      AppCompatTextView presentBtn = rootView.findViewById(id);
      if (presentBtn == null) {
        break missingId;
      }

      id = R.id.present_recycler;
      RecyclerView presentRecycler = rootView.findViewById(id);
      if (presentRecycler == null) {
        break missingId;
      }

      id = R.id.present_seek;
      AppCompatEditText presentSeek = rootView.findViewById(id);
      if (presentSeek == null) {
        break missingId;
      }

      id = R.id.present_smart;
      SmartRefreshLayout presentSmart = rootView.findViewById(id);
      if (presentSmart == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so no field of the new binding is null.
      return new ActivityPresentSeekBinding((LinearLayoutCompat) rootView, isEmay, presentBack,
          presentBtn, presentRecycler, presentSeek, presentSmart);
    }
    // Example: if present_btn is absent, id equals R.id.present_btn here and the message ends in
    // id/present_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
