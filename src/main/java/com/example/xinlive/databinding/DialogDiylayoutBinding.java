/*
 * Binds the three text views of the dialog_diylayout layout, under a ConstraintLayout root, to
 * typed fields. inflate builds the tree and passes it to bind, which finds each text view by id in
 * order and throws naming the first missing one. Click handling and text are left to the code that
 * holds the binding.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

public final class DialogDiylayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCancle;

  @NonNull
  public final AppCompatTextView tvDialogContent;

  @NonNull
  public final AppCompatTextView tvOk;

  private DialogDiylayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCancle, @NonNull AppCompatTextView tvDialogContent,
      @NonNull AppCompatTextView tvOk) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvDialogContent = tvDialogContent;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiylayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiylayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false here so addView below decides; attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_diylayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiylayoutBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    // Order is tv_cancle, tv_dialog_content, tv_ok; with several missing, only the earliest in
    // this order is reported.
    missingId: {
      id = R.id.tv_cancle;
      AppCompatTextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      AppCompatTextView tvDialogContent = rootView.findViewById(id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new DialogDiylayoutBinding((ConstraintLayout) rootView, tvCancle, tvDialogContent,
          tvOk);
    }
    // Converts the failed id into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
