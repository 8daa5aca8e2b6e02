/*
 * Binds the views of R.layout.activity_amend to typed final fields, so callers use fields instead
 * of repeated findViewById calls and casts. Both inflate overloads build the hierarchy from that
 * layout and end in bind, and bind can also take a view that was inflated elsewhere. bind looks up
 * all 22 child views by id in a fixed order and constructs the object only after every lookup has
 * returned non-null, so an instance never holds a null field. The first absent id stops the
 * lookups with a NullPointerException that names that id, and getRoot returns the view bind was
 * given.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

public final class ActivityAmendBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, typed as LinearLayoutCompat because bind casts the given view to
   * that class. It is private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public view field is final and set once in the private constructor from a lookup in bind
   * that was checked for null, so it can be read without null checks for the life of the object.
   */
  @NonNull
  public final AppCompatButton amendBtn;

  @NonNull
  public final LinearLayoutCompat amendFormerLayout;

  @NonNull
  public final AppCompatEditText amendNameEd;

  @NonNull
  public final LinearLayoutCompat amendNameLayout;

  @NonNull
  public final LinearLayoutCompat amendNovLayout;

  @NonNull
  public final AppCompatEditText confirmPasswEt;

  @NonNull
  public final AppCompatEditText novPasswEt;

  @NonNull
  public final AppCompatTextView passwCode;

  @NonNull
  public final AppCompatEditText passwEditCode;

  @NonNull
  public final AppCompatTextView passwGetCode;

  @NonNull
  public final LinearLayoutCompat passwLayout;

  @NonNull
  public final AppCompatEditText passwPhoneEt;

  @NonNull
  public final LinearLayoutCompat phoneLayout;

  @NonNull
  public final AppCompatEditText registerFormerCode;

  @NonNull
  public final AppCompatTextView registerFormerGetCode;

  @NonNull
  public final AppCompatEditText registerFormerPhone;

  @NonNull
  public final AppCompatEditText registerNewCode;

  @NonNull
  public final AppCompatTextView registerNewGetCode;

  @NonNull
  public final AppCompatEditText registerNewPhone;

  @NonNull
  public final AppCompatTextView tv1Code;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatEditText wornPasswEt;

  /**
   * Private, so bind is the only way to get an instance. It stores the arguments as given and does
   * no checks of its own, because bind has already rejected nulls.
   */
  private ActivityAmendBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton amendBtn, @NonNull LinearLayoutCompat amendFormerLayout,
      @NonNull AppCompatEditText amendNameEd, @NonNull LinearLayoutCompat amendNameLayout,
      @NonNull LinearLayoutCompat amendNovLayout, @NonNull AppCompatEditText confirmPasswEt,
      @NonNull AppCompatEditText novPasswEt, @NonNull AppCompatTextView passwCode,
      @NonNull AppCompatEditText passwEditCode, @NonNull AppCompatTextView passwGetCode,
      @NonNull LinearLayoutCompat passwLayout, @NonNull AppCompatEditText passwPhoneEt,
      @NonNull LinearLayoutCompat phoneLayout, @NonNull AppCompatEditText registerFormerCode,
      @NonNull AppCompatTextView registerFormerGetCode,
      @NonNull AppCompatEditText registerFormerPhone, @NonNull AppCompatEditText registerNewCode,
      @NonNull AppCompatTextView registerNewGetCode, @NonNull AppCompatEditText registerNewPhone,
      @NonNull AppCompatTextView tv1Code, @NonNull AppCompatTextView tvCode,
      @NonNull AppCompatEditText wornPasswEt) {
    this.rootView = rootView;
    this.amendBtn = amendBtn;
    this.amendFormerLayout = amendFormerLayout;
    this.amendNameEd = amendNameEd;
    this.amendNameLayout = amendNameLayout;
    this.amendNovLayout = amendNovLayout;
    this.confirmPasswEt = confirmPasswEt;
    this.novPasswEt = novPasswEt;
    this.passwCode = passwCode;
    this.passwEditCode = passwEditCode;
    this.passwGetCode = passwGetCode;
    this.passwLayout = passwLayout;
    this.passwPhoneEt = passwPhoneEt;
    this.phoneLayout = phoneLayout;
    this.registerFormerCode = registerFormerCode;
    this.registerFormerGetCode = registerFormerGetCode;
    this.registerFormerPhone = registerFormerPhone;
    this.registerNewCode = registerNewCode;
    this.registerNewGetCode = registerNewGetCode;
    this.registerNewPhone = registerNewPhone;
    this.tv1Code = tv1Code;
    this.tvCode = tvCode;
    this.wornPasswEt = wornPasswEt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same view object that was handed to bind, with no new lookup or inflation.
    return rootView;
  }

  @NonNull
  public static ActivityAmendBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root unattached and without layout params
    // derived from a parent, so the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true the inflater would return the parent instead
    // of the inflated root, and bind needs the root itself. A non-null parent is still passed so
    // the root's layout params are built for that parent's type.
    View root = inflater.inflate(R.layout.activity_amend, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // bind searches the fresh hierarchy, so the same check for absent views applies whether the
    // view came from here or from elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivityAmendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups run in the order shown, which is alphabetical by field name, and stop at the
    // first null. Only one absent id is reported even when several views are absent.
    missingId: {
      id = R.id.amend_btn;
      // findViewById searches rootView and its descendants and returns null when no view has this
      // id. The declared type adds a cast at this assignment, so a view of another class under
      // this id throws ClassCastException instead of breaking out.
      AppCompatButton amendBtn = rootView.findViewById(id);
      if (amendBtn == null) {
        break missingId;
      }

      id = R.id.amend_former_layout;
      LinearLayoutCompat amendFormerLayout = rootView.findViewById(id);
      if (amendFormerLayout == null) {
        break missingId;
      }

      id = R.id.amend_name_Ed;
      AppCompatEditText amendNameEd = rootView.findViewById(id);
      if (amendNameEd == null) {
        break missingId;
      }

      id = R.id.amend_name_layout;
      LinearLayoutCompat amendNameLayout = rootView.findViewById(id);
      if (amendNameLayout == null) {
        break missingId;
      }

      id = R.id.amend_nov_layout;
      LinearLayoutCompat amendNovLayout = rootView.findViewById(id);
      if (amendNovLayout == null) {
        break missingId;
      }

      id = R.id.confirm_passw_et;
      AppCompatEditText confirmPasswEt = rootView.findViewById(id);
      if (confirmPasswEt == null) {
        break missingId;
      }

      id = R.id.nov_passw_et;
      AppCompatEditText novPasswEt = rootView.findViewById(id);
      if (novPasswEt == null) {
        break missingId;
      }

      id = R.id.passw_code;
      AppCompatTextView passwCode = rootView.findViewById(id);
      if (passwCode == null) {
        break missingId;
      }

      id = R.id.passw_edit_code;
      AppCompatEditText passwEditCode = rootView.findViewById(id);
      if (passwEditCode == null) {
        break missingId;
      }

      id = R.id.passw_getCode;
      AppCompatTextView passwGetCode = rootView.findViewById(id);
      if (passwGetCode == null) {
        break missingId;
      }

      id = R.id.passw_layout;
      LinearLayoutCompat passwLayout = rootView.findViewById(id);
      if (passwLayout == null) {
        break missingId;
      }

      id = R.id.passw_phone_et;
      AppCompatEditText passwPhoneEt = rootView.findViewById(id);
      if (passwPhoneEt == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayoutCompat phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.register_former_code;
      AppCompatEditText registerFormerCode = rootView.findViewById(id);
      if (registerFormerCode == null) {
        break missingId;
      }

      id = R.id.register_former_getCode;
      AppCompatTextView registerFormerGetCode = rootView.findViewById(id);
      if (registerFormerGetCode == null) {
        break missingId;
      }

      id = R.id.register_former_phone;
      AppCompatEditText registerFormerPhone = rootView.findViewById(id);
      if (registerFormerPhone == null) {
        break missingId;
      }

      id = R.id.register_new_code;
      AppCompatEditText registerNewCode = rootView.findViewById(id);
      if (registerNewCode == null) {
        break missingId;
      }

      id = R.id.register_new_getCode;
      AppCompatTextView registerNewGetCode = rootView.findViewById(id);
      if (registerNewGetCode == null) {
        break missingId;
      }

      id = R.id.register_new_phone;
      AppCompatEditText registerNewPhone = rootView.findViewById(id);
      if (registerNewPhone == null) {
        break missingId;
      }

      id = R.id.tv1_code;
      AppCompatTextView tv1Code = rootView.findViewById(id);
      if (tv1Code == null) {
        break missingId;
      }

      id = R.id.tv_code;
      AppCompatTextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.worn_passw_et;
      AppCompatEditText wornPasswEt = rootView.findViewById(id);
      if (wornPasswEt == null) {
        break missingId;
      }

      // Reached only when all 22 lookups were non-null. The cast requires the layout's root to be
      // a LinearLayoutCompat, and any other root type throws ClassCastException here rather than
      // the missing-view error.
      return new ActivityAmendBinding((LinearLayoutCompat) rootView, amendBtn, amendFormerLayout,
          amendNameEd, amendNameLayout, amendNovLayout, confirmPasswEt, novPasswEt, passwCode,
          passwEditCode, passwGetCode, passwLayout, passwPhoneEt, phoneLayout, registerFormerCode,
          registerFormerGetCode, registerFormerPhone, registerNewCode, registerNewGetCode,
          registerNewPhone, tv1Code, tvCode, wornPasswEt);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry. For example, if
    // passw_layout were the first absent view, ten lookups would succeed, the eleventh would break
    // with id equal to R.id.passw_layout, and the message would end in that name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException, so code that calls bind or either inflate overload
    // and wants to handle a layout that does not match must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
