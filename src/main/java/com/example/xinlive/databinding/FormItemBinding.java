/*
 * Wraps an inflated form_item layout, keeping its root CardView and six child views (one image and
 * five text views) in typed final fields so callers do not repeat id lookups. An instance comes
 * from inflate or bind. Inflate expands the layout without attaching it, adds it to the parent if
 * asked, then hands the root to bind. Bind looks up each child by id and throws if any one is
 * absent. The fields are set once in the private constructor and never reassigned.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

public final class FormItemBinding implements ViewBinding {
  /**
   * Private so that callers reach it through getRoot, which returns the concrete CardView type
   * rather than a plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView formImg;

  @NonNull
  public final AppCompatTextView formIntegral;

  @NonNull
  public final AppCompatTextView formOrder;

  @NonNull
  public final AppCompatTextView formPrice;

  @NonNull
  public final AppCompatTextView formTime;

  @NonNull
  public final AppCompatTextView formType;

  /**
   * Only bind calls this, after all six lookups have returned non-null views, so the NonNull
   * contract on every field holds.
   */
  private FormItemBinding(@NonNull CardView rootView, @NonNull AppCompatImageView formImg,
      @NonNull AppCompatTextView formIntegral, @NonNull AppCompatTextView formOrder,
      @NonNull AppCompatTextView formPrice, @NonNull AppCompatTextView formTime,
      @NonNull AppCompatTextView formType) {
    this.rootView = rootView;
    this.formImg = formImg;
    this.formIntegral = formIntegral;
    this.formOrder = formOrder;
    this.formPrice = formPrice;
    this.formTime = formTime;
    this.formType = formType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout attributes are not turned into layout params for
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false even when attaching. Parent still supplies layout params, and
    // addView below does the attaching. Parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.form_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Id is assigned before each lookup so a break leaves it naming exactly the view not found.
      // If form_order is absent, form_img and form_integral succeed, id holds R.id.form_order, and
      // control drops to the throw.
      id = R.id.form_img;
      AppCompatImageView formImg = rootView.findViewById(id);
      if (formImg == null) {
        break missingId;
      }

      id = R.id.form_integral;
      AppCompatTextView formIntegral = rootView.findViewById(id);
      if (formIntegral == null) {
        break missingId;
      }

      id = R.id.form_order;
      AppCompatTextView formOrder = rootView.findViewById(id);
      if (formOrder == null) {
        break missingId;
      }

      id = R.id.form_price;
      AppCompatTextView formPrice = rootView.findViewById(id);
      if (formPrice == null) {
        break missingId;
      }

      id = R.id.form_time;
      AppCompatTextView formTime = rootView.findViewById(id);
      if (formTime == null) {
        break missingId;
      }

      id = R.id.form_type;
      AppCompatTextView formType = rootView.findViewById(id);
      if (formType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root to be a
      // CardView.
      return new FormItemBinding((CardView) rootView, formImg, formIntegral, formOrder, formPrice,
          formTime, formType);
    }
    // Converts the numeric id to its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
