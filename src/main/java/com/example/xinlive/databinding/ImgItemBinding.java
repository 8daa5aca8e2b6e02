/*
 * Binds the img_item layout, a LinearLayoutCompat root with one AppCompatImageView kept as
 * discussImg. bind finds the image view by ID and stores it. Both inflate overloads end in bind,
 * so newly created and existing trees go through the same check and cast.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

public final class ImgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView discussImg;

  private ImgItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView discussImg) {
    this.rootView = rootView;
    this.discussImg = discussImg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes are dropped until a container supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent, if any, only shapes the layout params, and attaching
    // is done by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the one that is missing.
    int id;
    missingId: {
      id = R.id.discuss_img;
      AppCompatImageView discussImg = rootView.findViewById(id);
      // When discuss_img is absent, id still holds R.id.discuss_img and the exception names it; no
      // binding object is created.
      if (discussImg == null) {
        break missingId;
      }

      return new ImgItemBinding((LinearLayoutCompat) rootView, discussImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
