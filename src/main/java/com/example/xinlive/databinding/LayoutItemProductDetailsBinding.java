/*
 * Holds typed references to a list item layout made of a ConstraintLayout root with two image
 * views and a text view. inflate creates the layout, optionally adds it to a parent, and hands the
 * root to bind. bind resolves the three ids in order and returns an instance only when all are
 * found. If any is missing, it throws a NullPointerException naming the first absent id.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

public final class LayoutItemProductDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemDelete;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppCompatTextView textNum;

  private LayoutItemProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemDelete, @NonNull AppCompatImageView itemImage,
      @NonNull AppCompatTextView textNum) {
    this.rootView = rootView;
    this.itemDelete = itemDelete;
    this.itemImage = itemImage;
    this.textNum = textNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when a parent is given; the optional attach step is done
    // separately below, before binding.
    View root = inflater.inflate(R.layout.layout_item_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemProductDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each findViewById searches the root and its descendants. If itemDelete is found but
      // itemImage is not, id stays at itemImage when the block breaks, and text_num is not
      // searched.
      id = R.id.itemDelete;
      AppCompatImageView itemDelete = rootView.findViewById(id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.itemImage;
      AppCompatImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.text_num;
      AppCompatTextView textNum = rootView.findViewById(id);
      if (textNum == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutItemProductDetailsBinding((ConstraintLayout) rootView, itemDelete, itemImage,
          textNum);
    }
    // Converts the failing id to its resource name so the message reads as a name rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
