/*
 * Binds the image and title views of the banner_item layout, whose root is a LinearLayoutCompat.
 * inflate builds the layout and passes it to bind, which finds the two views by id and throws
 * naming the first one missing.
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
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

public final class BannerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView bannImg;

  @NonNull
  public final AppCompatTextView bannTitle;

  private BannerItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView bannImg, @NonNull AppCompatTextView bannTitle) {
    this.rootView = rootView;
    this.bannImg = bannImg;
    this.bannTitle = bannTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws; the parent otherwise
    // only provides layout parameters.
    View root = inflater.inflate(R.layout.banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    // bann_img is checked before bann_title, so with both missing only bann_img is reported.
    missingId: {
      id = R.id.bann_img;
      AppCompatImageView bannImg = rootView.findViewById(id);
      if (bannImg == null) {
        break missingId;
      }

      id = R.id.bann_title;
      AppCompatTextView bannTitle = rootView.findViewById(id);
      if (bannTitle == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayoutCompat; otherwise ClassCastException.
      return new BannerItemBinding((LinearLayoutCompat) rootView, bannImg, bannTitle);
    }
    // Turns the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
