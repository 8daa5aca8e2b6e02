/*
 * Holds typed references to a list item layout with a RelativeLayout root. It has two image views
 * and six text views. inflate creates the layout, optionally adds it to a parent, and then calls
 * bind. bind checks the eight ids in order and constructs the object only when every view is
 * present, so each field is non-null. Otherwise it throws a NullPointerException naming the first
 * id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

public final class MeteamItemBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so this field is the layout's root element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView meteamImg;

  @NonNull
  public final AppCompatTextView meteamInterpulsion;

  @NonNull
  public final AppCompatTextView meteamName;

  @NonNull
  public final AppCompatTextView meteamNum;

  @NonNull
  public final AppCompatTextView meteamPhone;

  @NonNull
  public final AppCompatTextView meteamTime;

  @NonNull
  public final AppCompatTextView meteamType;

  @NonNull
  public final AppCompatImageView meteamVip;

  private MeteamItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView meteamImg, @NonNull AppCompatTextView meteamInterpulsion,
      @NonNull AppCompatTextView meteamName, @NonNull AppCompatTextView meteamNum,
      @NonNull AppCompatTextView meteamPhone, @NonNull AppCompatTextView meteamTime,
      @NonNull AppCompatTextView meteamType, @NonNull AppCompatImageView meteamVip) {
    this.rootView = rootView;
    this.meteamImg = meteamImg;
    this.meteamInterpulsion = meteamInterpulsion;
    this.meteamName = meteamName;
    this.meteamNum = meteamNum;
    this.meteamPhone = meteamPhone;
    this.meteamTime = meteamTime;
    this.meteamType = meteamType;
    this.meteamVip = meteamVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeteamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeteamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters during inflation; addView below
    // does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.meteam_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeteamItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup overwrites id before searching. If meteam_img and meteam_interpulsion are
      // found but meteam_name is missing, the exception names meteam_name, and the five ids after
      // it are never searched.
      id = R.id.meteam_img;
      AppCompatImageView meteamImg = rootView.findViewById(id);
      if (meteamImg == null) {
        break missingId;
      }

      id = R.id.meteam_interpulsion;
      AppCompatTextView meteamInterpulsion = rootView.findViewById(id);
      if (meteamInterpulsion == null) {
        break missingId;
      }

      id = R.id.meteam_name;
      AppCompatTextView meteamName = rootView.findViewById(id);
      if (meteamName == null) {
        break missingId;
      }

      id = R.id.meteam_num;
      AppCompatTextView meteamNum = rootView.findViewById(id);
      if (meteamNum == null) {
        break missingId;
      }

      id = R.id.meteam_phone;
      AppCompatTextView meteamPhone = rootView.findViewById(id);
      if (meteamPhone == null) {
        break missingId;
      }

      id = R.id.meteam_time;
      AppCompatTextView meteamTime = rootView.findViewById(id);
      if (meteamTime == null) {
        break missingId;
      }

      id = R.id.meteam_type;
      AppCompatTextView meteamType = rootView.findViewById(id);
      if (meteamType == null) {
        break missingId;
      }

      // This is the eighth and last lookup; the constructor call is reached only when it succeeds
      // too.
      id = R.id.meteam_vip;
      AppCompatImageView meteamVip = rootView.findViewById(id);
      if (meteamVip == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed to bind is not a RelativeLayout, even
      // when all eight ids were found.
      return new MeteamItemBinding((RelativeLayout) rootView, meteamImg, meteamInterpulsion,
          meteamName, meteamNum, meteamPhone, meteamTime, meteamType, meteamVip);
    }
    // getResourceName maps the failing integer id back to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
