/*
 * Holds typed references to a list item layout with a LinearLayoutCompat root, holding one image
 * view and four text views. inflate builds the layout, optionally attaches it to a given parent,
 * and passes the root to bind. bind finds each of the five ids in a fixed order and returns an
 * instance only after all are found. When one is absent, it throws a NullPointerException naming
 * the first missing id.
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

public final class MainItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView mainFenxiang;

  @NonNull
  public final AppCompatImageView mainImg;

  @NonNull
  public final AppCompatTextView mainJifen;

  @NonNull
  public final AppCompatTextView mainMoney;

  @NonNull
  public final AppCompatTextView mainTitle;

  private MainItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView mainFenxiang, @NonNull AppCompatImageView mainImg,
      @NonNull AppCompatTextView mainJifen, @NonNull AppCompatTextView mainMoney,
      @NonNull AppCompatTextView mainTitle) {
    this.rootView = rootView;
    this.mainFenxiang = mainFenxiang;
    this.mainImg = mainImg;
    this.mainJifen = mainJifen;
    this.mainMoney = mainMoney;
    this.mainTitle = mainTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so that adding to the parent happens only when attachToParent is true; in
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The R.id names must match the layout ids exactly, capitals included. If an id is renamed
      // in the layout but not here, the R.id constant no longer exists and this does not compile.
      id = R.id.main_Fenxiang;
      AppCompatTextView mainFenxiang = rootView.findViewById(id);
      if (mainFenxiang == null) {
        break missingId;
      }

      id = R.id.main_img;
      AppCompatImageView mainImg = rootView.findViewById(id);
      if (mainImg == null) {
        break missingId;
      }

      // id now holds main_Jifen, so a null result here produces an error naming main_Jifen, and
      // main_money and main_title are not searched.
      id = R.id.main_Jifen;
      AppCompatTextView mainJifen = rootView.findViewById(id);
      if (mainJifen == null) {
        break missingId;
      }

      id = R.id.main_money;
      AppCompatTextView mainMoney = rootView.findViewById(id);
      if (mainMoney == null) {
        break missingId;
      }

      id = R.id.main_title;
      AppCompatTextView mainTitle = rootView.findViewById(id);
      if (mainTitle == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat assumes bind received the layout's own root; a root of
      // another type throws ClassCastException.
      return new MainItemBinding((LinearLayoutCompat) rootView, mainFenxiang, mainImg, mainJifen,
          mainMoney, mainTitle);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
