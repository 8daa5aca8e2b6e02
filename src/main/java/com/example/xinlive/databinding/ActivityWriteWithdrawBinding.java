/*
 * Binds the activity_write_withdraw layout's views to typed fields so callers skip their own
 * lookups. Either inflate overload builds the layout and passes its root to bind, or a caller runs
 * bind on a tree it already has. bind finds nine child views by id in a fixed order, then either
 * builds the binding or throws naming the first id it could not find. Because the private
 * constructor is reached only from bind, every field is non-null once an instance exists.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

public final class ActivityWriteWithdrawBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type stays LinearLayoutCompat rather
   * than plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnWrite;

  @NonNull
  public final LinearLayoutCompat pay;

  @NonNull
  public final AppCompatEditText wechatAccount;

  @NonNull
  public final AppCompatImageView wechatImg;

  @NonNull
  public final AppCompatEditText wechatName;

  @NonNull
  public final LinearLayoutCompat wecht;

  @NonNull
  public final AppCompatEditText writeAccount;

  @NonNull
  public final AppCompatImageView writeImg;

  @NonNull
  public final AppCompatEditText writeName;

  private ActivityWriteWithdrawBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnWrite, @NonNull LinearLayoutCompat pay,
      @NonNull AppCompatEditText wechatAccount, @NonNull AppCompatImageView wechatImg,
      @NonNull AppCompatEditText wechatName, @NonNull LinearLayoutCompat wecht,
      @NonNull AppCompatEditText writeAccount, @NonNull AppCompatImageView writeImg,
      @NonNull AppCompatEditText writeName) {
    this.rootView = rootView;
    this.btnWrite = btnWrite;
    this.pay = pay;
    this.wechatAccount = wechatAccount;
    this.wechatImg = wechatImg;
    this.wechatName = wechatName;
    this.wecht = wecht;
    this.writeAccount = writeAccount;
    this.writeImg = writeImg;
    this.writeName = writeName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving inflate the parent with attach false lets the parent supply layout parameters while
    // the flag below decides attachment. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_write_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteWithdrawBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    // Lookups stop at the first null; if pay and writeName were both absent, only pay is reported.
    missingId: {
      id = R.id.btn_write;
      // findViewById searches rootView and its descendants. A view with this id but of another
      // class fails the assignment with ClassCastException instead of breaking out.
      AppCompatButton btnWrite = rootView.findViewById(id);
      if (btnWrite == null) {
        break missingId;
      }

      id = R.id.pay;
      LinearLayoutCompat pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.wechat_account;
      AppCompatEditText wechatAccount = rootView.findViewById(id);
      if (wechatAccount == null) {
        break missingId;
      }

      id = R.id.wechat_img;
      AppCompatImageView wechatImg = rootView.findViewById(id);
      if (wechatImg == null) {
        break missingId;
      }

      id = R.id.wechat_name;
      AppCompatEditText wechatName = rootView.findViewById(id);
      if (wechatName == null) {
        break missingId;
      }

      id = R.id.wecht;
      LinearLayoutCompat wecht = rootView.findViewById(id);
      if (wecht == null) {
        break missingId;
      }

      id = R.id.write_account;
      AppCompatEditText writeAccount = rootView.findViewById(id);
      if (writeAccount == null) {
        break missingId;
      }

      id = R.id.write_img;
      AppCompatImageView writeImg = rootView.findViewById(id);
      if (writeImg == null) {
        break missingId;
      }

      id = R.id.write_name;
      AppCompatEditText writeName = rootView.findViewById(id);
      if (writeName == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayoutCompat, or this cast throws ClassCastException even
      // after all nine lookups succeed.
      return new ActivityWriteWithdrawBinding((LinearLayoutCompat) rootView, btnWrite, pay,
          wechatAccount, wechatImg, wechatName, wecht, writeAccount, writeImg, writeName);
    }
    // Only a break reaches here, so id still holds the failed lookup; getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
