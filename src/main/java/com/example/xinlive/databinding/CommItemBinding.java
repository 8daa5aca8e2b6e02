/*
 * Wraps the four views of the comm_item layout, an image, two texts and a nested RecyclerView
 * under a RelativeLayout root. inflate creates the tree and passes it to bind, which resolves each
 * id in field order and either returns the binding or throws NullPointerException naming the first
 * absent view. The binding stores references only and sets up none of the views.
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

public final class CommItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView commImg;

  @NonNull
  public final AppCompatTextView commName;

  @NonNull
  public final RecyclerView commRecyc;

  @NonNull
  public final AppCompatTextView commTitle;

  private CommItemBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView commImg,
      @NonNull AppCompatTextView commName, @NonNull RecyclerView commRecyc,
      @NonNull AppCompatTextView commTitle) {
    this.rootView = rootView;
    this.commImg = commImg;
    this.commName = commName;
    this.commRecyc = commRecyc;
    this.commTitle = commTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root its layout parameters; attachment is done by
    // addView only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.comm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommItemBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    // Four lookups in order; the first null breaks out with id set to that view's id.
    missingId: {
      id = R.id.comm_img;
      AppCompatImageView commImg = rootView.findViewById(id);
      if (commImg == null) {
        break missingId;
      }

      id = R.id.comm_name;
      AppCompatTextView commName = rootView.findViewById(id);
      if (commName == null) {
        break missingId;
      }

      // No adapter or layout manager is attached here; the caller supplies them.
      id = R.id.comm_recyc;
      RecyclerView commRecyc = rootView.findViewById(id);
      if (commRecyc == null) {
        break missingId;
      }

      id = R.id.comm_title;
      AppCompatTextView commTitle = rootView.findViewById(id);
      if (commTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; another root class throws
      // ClassCastException.
      return new CommItemBinding((RelativeLayout) rootView, commImg, commName, commRecyc,
          commTitle);
    }
    // Looks up the name of the failed id so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
