/*
 * Gives typed access to the button, image and three text views of the collect_item layout under a
 * LinearLayoutCompat root. The inflate overloads build the tree and hand it to bind, which
 * resolves five ids in order and builds the binding only if all are found. A missing view ends
 * binding with a NullPointerException naming its id, so a partly bound instance never exists.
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
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

public final class CollectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton collectBtn;

  @NonNull
  public final AppCompatImageView collectImg;

  @NonNull
  public final AppCompatTextView collectMoney;

  @NonNull
  public final AppCompatTextView collectNum;

  @NonNull
  public final AppCompatTextView collectTitle;

  private CollectItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton collectBtn, @NonNull AppCompatImageView collectImg,
      @NonNull AppCompatTextView collectMoney, @NonNull AppCompatTextView collectNum,
      @NonNull AppCompatTextView collectTitle) {
    this.rootView = rootView;
    this.collectBtn = collectBtn;
    this.collectImg = collectImg;
    this.collectMoney = collectMoney;
    this.collectNum = collectNum;
    this.collectTitle = collectTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attachment; the caller adds the root
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; addView below attaches when
    // the flag is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.collect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectItemBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    // Checks run collect_btn, collect_img, collect_money, collect_num, collect_title, and the
    // first null stops the rest.
    missingId: {
      id = R.id.collect_btn;
      // A view with this id but not an AppCompatButton throws ClassCastException on assignment
      // rather than breaking out.
      AppCompatButton collectBtn = rootView.findViewById(id);
      if (collectBtn == null) {
        break missingId;
      }

      id = R.id.collect_img;
      AppCompatImageView collectImg = rootView.findViewById(id);
      if (collectImg == null) {
        break missingId;
      }

      id = R.id.collect_money;
      AppCompatTextView collectMoney = rootView.findViewById(id);
      if (collectMoney == null) {
        break missingId;
      }

      id = R.id.collect_num;
      AppCompatTextView collectNum = rootView.findViewById(id);
      if (collectNum == null) {
        break missingId;
      }

      id = R.id.collect_title;
      AppCompatTextView collectTitle = rootView.findViewById(id);
      if (collectTitle == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new CollectItemBinding((LinearLayoutCompat) rootView, collectBtn, collectImg,
          collectMoney, collectNum, collectTitle);
    }
    // id holds the lookup that failed; getResourceName gives its name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
