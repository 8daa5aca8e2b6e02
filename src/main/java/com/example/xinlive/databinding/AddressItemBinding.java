/*
 * Gives typed access to the six child views of the address_item layout under a LinearLayout root.
 * inflate builds the layout and delegates to bind, which looks up each view by id and fails fast
 * on the first one absent. Instances are immutable holders of view references, created only after
 * every lookup has succeeded.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

public final class AddressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView delete;

  @NonNull
  public final AppCompatTextView edit;

  @NonNull
  public final ImageView imgOpt;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView phone;

  @NonNull
  public final AppCompatTextView site;

  private AddressItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView delete,
      @NonNull AppCompatTextView edit, @NonNull ImageView imgOpt, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView phone, @NonNull AppCompatTextView site) {
    this.rootView = rootView;
    this.delete = delete;
    this.edit = edit;
    this.imgOpt = imgOpt;
    this.name = name;
    this.phone = phone;
    this.site = site;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout parameters and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false and handled by the addView below, so the returned binding is
    // identical either way; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressItemBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    // Checks go delete, edit, img_opt, name, phone, site; the first missing one is the one named
    // in the exception.
    missingId: {
      id = R.id.delete;
      AppCompatTextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatTextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.img_opt;
      ImageView imgOpt = rootView.findViewById(id);
      if (imgOpt == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatTextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.site;
      AppCompatTextView site = rootView.findViewById(id);
      if (site == null) {
        break missingId;
      }

      // Casting requires the bound root itself to be a LinearLayout; a different root class throws
      // ClassCastException here.
      return new AddressItemBinding((LinearLayout) rootView, delete, edit, imgOpt, name, phone,
          site);
    }
    // id still holds the failed lookup, and getResourceName turns it into a readable resource name
    // so the message names the view, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
