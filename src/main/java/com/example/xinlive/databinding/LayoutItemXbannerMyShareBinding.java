/*
 * Holds typed references to one page layout with a ConstraintLayout root. It has three image views
 * (two backgrounds and a QR code) and three text views (a user name, an invitation code and its
 * title). Instances come from inflate, which builds the layout and then calls bind, or from bind
 * directly on an existing view. bind checks the six ids one after another and constructs the
 * object only when every view exists. Otherwise it throws a NullPointerException naming the first
 * id it could not find.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

public final class LayoutItemXbannerMyShareBinding implements ViewBinding {
  /**
   * Set only through bind, which casts its argument to ConstraintLayout; the layout's root element
   * has to be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView invitationCodeTitle;

  @NonNull
  public final TextView invitationCodeTv;

  @NonNull
  public final ImageView sharingBg;

  @NonNull
  public final ImageView sharingBottomBg;

  @NonNull
  public final ImageView userQRCode;

  @NonNull
  public final TextView username;

  private LayoutItemXbannerMyShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView invitationCodeTitle, @NonNull TextView invitationCodeTv,
      @NonNull ImageView sharingBg, @NonNull ImageView sharingBottomBg,
      @NonNull ImageView userQRCode, @NonNull TextView username) {
    this.rootView = rootView;
    this.invitationCodeTitle = invitationCodeTitle;
    this.invitationCodeTv = invitationCodeTv;
    this.sharingBg = sharingBg;
    this.sharingBottomBg = sharingBottomBg;
    this.userQRCode = userQRCode;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemXbannerMyShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemXbannerMyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters to the root during inflation, but attaching is deferred
    // to the check below.
    View root = inflater.inflate(R.layout.layout_item_xbanner_my_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemXbannerMyShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order matters for the error only: ids are tried from invitationCodeTitle through username,
      // and the first null result decides which name the exception carries.
      id = R.id.invitationCodeTitle;
      TextView invitationCodeTitle = rootView.findViewById(id);
      if (invitationCodeTitle == null) {
        break missingId;
      }

      id = R.id.invitationCodeTv;
      TextView invitationCodeTv = rootView.findViewById(id);
      if (invitationCodeTv == null) {
        break missingId;
      }

      id = R.id.sharingBg;
      ImageView sharingBg = rootView.findViewById(id);
      if (sharingBg == null) {
        break missingId;
      }

      id = R.id.sharingBottomBg;
      ImageView sharingBottomBg = rootView.findViewById(id);
      if (sharingBottomBg == null) {
        break missingId;
      }

      id = R.id.userQRCode;
      ImageView userQRCode = rootView.findViewById(id);
      if (userQRCode == null) {
        break missingId;
      }

      // Last lookup: reaching the end of this check means all six views were found.
      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // A root view of a type other than ConstraintLayout makes this cast throw
      // ClassCastException, even when all six ids were found.
      return new LayoutItemXbannerMyShareBinding((ConstraintLayout) rootView, invitationCodeTitle,
          invitationCodeTv, sharingBg, sharingBottomBg, userQRCode, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
