/*
 * Holds typed references to the required views of the activity_invitation layout, so callers need
 * no lookups of their own. Both inflate overloads build the view tree and pass its root to bind.
 * bind can also be called on a tree inflated elsewhere. It fetches each child by ID in declaration
 * order and fails at the first one that is absent.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;
import com.stx.xhb.xbanner.XBanner;

public final class ActivityInvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat bannBj;

  @NonNull
  public final AppCompatButton downloadLink;

  @NonNull
  public final AppCompatButton downloadPoster;

  @NonNull
  public final ConstraintLayout longBtn;

  @NonNull
  public final XBanner xBanner;

  /**
   * Reached only from bind once all five lookups have succeeded, so every field holds a found
   * view.
   */
  private ActivityInvitationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bannBj, @NonNull AppCompatButton downloadLink,
      @NonNull AppCompatButton downloadPoster, @NonNull ConstraintLayout longBtn,
      @NonNull XBanner xBanner) {
    this.rootView = rootView;
    this.bannBj = bannBj;
    this.downloadLink = downloadLink;
    this.downloadPoster = downloadPoster;
    this.longBtn = longBtn;
    this.xBanner = xBanner;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and the caller must add getRoot() to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps attaching
    // here; with attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id still set to the missing view's ID; if xBanner is
    // absent, for example, id is R.id.xBanner when the message is built.
    missingId: {
      id = R.id.bann_bj;
      LinearLayoutCompat bannBj = rootView.findViewById(id);
      if (bannBj == null) {
        break missingId;
      }

      id = R.id.downloadLink;
      AppCompatButton downloadLink = rootView.findViewById(id);
      if (downloadLink == null) {
        break missingId;
      }

      id = R.id.downloadPoster;
      AppCompatButton downloadPoster = rootView.findViewById(id);
      if (downloadPoster == null) {
        break missingId;
      }

      id = R.id.long_btn;
      ConstraintLayout longBtn = rootView.findViewById(id);
      if (longBtn == null) {
        break missingId;
      }

      id = R.id.xBanner;
      XBanner xBanner = rootView.findViewById(id);
      if (xBanner == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat, otherwise
      // ClassCastException is thrown here.
      return new ActivityInvitationBinding((LinearLayoutCompat) rootView, bannBj, downloadLink,
          downloadPoster, longBtn, xBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
