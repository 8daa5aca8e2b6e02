/*
 * Binds the activity_register layout, whose root is a plain LinearLayout, and exposes its text
 * inputs, checkbox, buttons and an inner LinearLayoutCompat as typed final fields. A binding comes
 * from inflate, which inflates and optionally attaches the root before calling bind, or from bind
 * directly on an existing hierarchy. bind resolves each ID in a fixed order. It either builds the
 * binding with every reference or throws a NullPointerException naming the first ID it could not
 * find, so the fields never hold null.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Unlike the LinearLayoutCompat roots of the other bindings here, this root is a platform
   * LinearLayout, and bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText registerCode;

  /**
   * A platform CheckBox rather than an AppCompat widget, so bind's cast requires the layout to
   * declare a CheckBox-compatible view for this ID.
   */
  @NonNull
  public final CheckBox registerConsent;

  @NonNull
  public final AppCompatTextView registerDeal;

  @NonNull
  public final AppCompatTextView registerDiqu;

  @NonNull
  public final AppCompatTextView registerGetCode;

  @NonNull
  public final AppCompatButton registerInviteBtn;

  @NonNull
  public final AppCompatEditText registerInviteCode;

  /**
   * A container inside the root; its children are not bound separately unless they appear as
   * fields of their own.
   */
  @NonNull
  public final LinearLayoutCompat registerInviteLayout;

  @NonNull
  public final AppCompatEditText registerOnePassword;

  @NonNull
  public final AppCompatEditText registerPhone;

  @NonNull
  public final AppCompatEditText registerTowPassword;

  @NonNull
  public final AppCompatTextView tvCode;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * just stores the references.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText registerCode, @NonNull CheckBox registerConsent,
      @NonNull AppCompatTextView registerDeal, @NonNull AppCompatTextView registerDiqu,
      @NonNull AppCompatTextView registerGetCode, @NonNull AppCompatButton registerInviteBtn,
      @NonNull AppCompatEditText registerInviteCode,
      @NonNull LinearLayoutCompat registerInviteLayout,
      @NonNull AppCompatEditText registerOnePassword, @NonNull AppCompatEditText registerPhone,
      @NonNull AppCompatEditText registerTowPassword, @NonNull AppCompatTextView tvCode) {
    this.rootView = rootView;
    this.registerCode = registerCode;
    this.registerConsent = registerConsent;
    this.registerDeal = registerDeal;
    this.registerDiqu = registerDiqu;
    this.registerGetCode = registerGetCode;
    this.registerInviteBtn = registerInviteBtn;
    this.registerInviteCode = registerInviteCode;
    this.registerInviteLayout = registerInviteLayout;
    this.registerOnePassword = registerOnePassword;
    this.registerPhone = registerPhone;
    this.registerTowPassword = registerTowPassword;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root, not the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Look up every required view; the first missing one is reported by its resource name.
    int id;
    // Before each lookup id is set, so a break leaves it naming the failed view, and control skips
    // the return to reach the throw below.
    missingId: {
      id = R.id.register_code;
      // findViewById returns a generic type that is cast on assignment; a view with this ID of an
      // incompatible class throws ClassCastException instead of breaking.
      AppCompatEditText registerCode = rootView.findViewById(id);
      if (registerCode == null) {
        break missingId;
      }

      id = R.id.register_consent;
      CheckBox registerConsent = rootView.findViewById(id);
      if (registerConsent == null) {
        break missingId;
      }

      id = R.id.register_deal;
      AppCompatTextView registerDeal = rootView.findViewById(id);
      if (registerDeal == null) {
        break missingId;
      }

      id = R.id.register_diqu;
      AppCompatTextView registerDiqu = rootView.findViewById(id);
      if (registerDiqu == null) {
        break missingId;
      }

      id = R.id.register_getCode;
      AppCompatTextView registerGetCode = rootView.findViewById(id);
      if (registerGetCode == null) {
        break missingId;
      }

      id = R.id.register_invite_btn;
      AppCompatButton registerInviteBtn = rootView.findViewById(id);
      if (registerInviteBtn == null) {
        break missingId;
      }

      id = R.id.register_invite_code;
      AppCompatEditText registerInviteCode = rootView.findViewById(id);
      if (registerInviteCode == null) {
        break missingId;
      }

      id = R.id.register_invite_layout;
      LinearLayoutCompat registerInviteLayout = rootView.findViewById(id);
      if (registerInviteLayout == null) {
        break missingId;
      }

      id = R.id.register_one_password;
      AppCompatEditText registerOnePassword = rootView.findViewById(id);
      if (registerOnePassword == null) {
        break missingId;
      }

      id = R.id.register_phone;
      AppCompatEditText registerPhone = rootView.findViewById(id);
      if (registerPhone == null) {
        break missingId;
      }

      id = R.id.register_tow_password;
      AppCompatEditText registerTowPassword = rootView.findViewById(id);
      if (registerTowPassword == null) {
        break missingId;
      }

      id = R.id.tv_code;
      AppCompatTextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null; the root cast fixes getRoot's
      // LinearLayout type.
      return new ActivityRegisterBinding((LinearLayout) rootView, registerCode, registerConsent,
          registerDeal, registerDiqu, registerGetCode, registerInviteBtn, registerInviteCode,
          registerInviteLayout, registerOnePassword, registerPhone, registerTowPassword, tvCode);
    }
    // Example: if register_invite_code is absent, id equals R.id.register_invite_code here and the
    // message ends in id/register_invite_code.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever holds a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
