/*
 * Holds typed references to a share dialog layout. It has a close button, a title, and three text
 * views for saving a picture and two share targets, all under a RelativeLayout root. inflate
 * builds the layout, optionally attaches it to a parent, then relies on bind. bind finds the five
 * ids in a fixed order and constructs the object only if all are present. Otherwise it reports the
 * first missing id through a NullPointerException.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

public final class LayoutDialogProductShareMediaBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so this is the layout's root element, and a root
   * of another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton dialogClose;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView shareSavePic;

  @NonNull
  public final TextView shareWechat;

  @NonNull
  public final TextView shareWechatCircle;

  private LayoutDialogProductShareMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton dialogClose, @NonNull TextView dialogTitle,
      @NonNull TextView shareSavePic, @NonNull TextView shareWechat,
      @NonNull TextView shareWechatCircle) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogTitle = dialogTitle;
    this.shareSavePic = shareSavePic;
    this.shareWechat = shareWechat;
    this.shareWechatCircle = shareWechatCircle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogProductShareMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogProductShareMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while still passing the parent gives the root parent-based
    // layout parameters without adding it yet.
    View root = inflater.inflate(R.layout.layout_dialog_product_share_media, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, before any view is looked up.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogProductShareMediaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups follow the order dialogClose, dialogTitle, shareSavePic, shareWechat,
      // shareWechatCircle. If both shareSavePic and shareWechat are absent, the error names
      // shareSavePic, because the block stops at the first failure.
      id = R.id.dialogClose;
      AppCompatButton dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.shareSavePic;
      TextView shareSavePic = rootView.findViewById(id);
      if (shareSavePic == null) {
        break missingId;
      }

      id = R.id.shareWechat;
      TextView shareWechat = rootView.findViewById(id);
      if (shareWechat == null) {
        break missingId;
      }

      id = R.id.shareWechatCircle;
      TextView shareWechatCircle = rootView.findViewById(id);
      if (shareWechatCircle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new LayoutDialogProductShareMediaBinding((RelativeLayout) rootView, dialogClose,
          dialogTitle, shareSavePic, shareWechat, shareWechatCircle);
    }
    // The numeric id is turned back into its resource name so the exception text identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
