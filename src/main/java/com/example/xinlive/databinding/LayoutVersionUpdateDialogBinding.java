/*
 * Holds typed references to a dialog layout with a LinearLayoutCompat root. It has a message text
 * view, a NestedScrollView, and a positive action made of a FrameLayout and a Button. inflate
 * creates the layout, optionally adds it to a parent, then calls bind. bind finds the four ids in
 * order and builds the object only when all of them exist, so every field is non-null. A missing
 * id makes it throw a NullPointerException that names the id.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

public final class LayoutVersionUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView dialogMsg;

  /**
   * bind only requires this id to exist somewhere under the root; it does not check where
   * dialog_msg sits relative to it.
   */
  @NonNull
  public final NestedScrollView dialogMsgNv;

  @NonNull
  public final FrameLayout dialogPositiveBtn;

  @NonNull
  public final Button dialogPositiveBtntv;

  private LayoutVersionUpdateDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView dialogMsg, @NonNull NestedScrollView dialogMsgNv,
      @NonNull FrameLayout dialogPositiveBtn, @NonNull Button dialogPositiveBtntv) {
    this.rootView = rootView;
    this.dialogMsg = dialogMsg;
    this.dialogMsgNv = dialogMsgNv;
    this.dialogPositiveBtn = dialogPositiveBtn;
    this.dialogPositiveBtntv = dialogPositiveBtntv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters for the root; attaching is left to the
    // explicit step that follows.
    View root = inflater.inflate(R.layout.layout_version_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVersionUpdateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If dialog_msg is present but dialog_msg_nv is not, the block breaks with id holding
      // dialog_msg_nv, and the two button ids are not searched.
      id = R.id.dialog_msg;
      TextView dialogMsg = rootView.findViewById(id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R.id.dialog_msg_nv;
      NestedScrollView dialogMsgNv = rootView.findViewById(id);
      if (dialogMsgNv == null) {
        break missingId;
      }

      id = R.id.dialog_positive_btn;
      FrameLayout dialogPositiveBtn = rootView.findViewById(id);
      if (dialogPositiveBtn == null) {
        break missingId;
      }

      // The FrameLayout and the Button are looked up by separate ids, and both are required.
      id = R.id.dialog_positive_btntv;
      Button dialogPositiveBtntv = rootView.findViewById(id);
      if (dialogPositiveBtntv == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayoutCompat, or this cast throws
      // ClassCastException.
      return new LayoutVersionUpdateDialogBinding((LinearLayoutCompat) rootView, dialogMsg,
          dialogMsgNv, dialogPositiveBtn, dialogPositiveBtntv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
