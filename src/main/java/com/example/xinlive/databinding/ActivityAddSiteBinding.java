/*
 * Binds the activity_add_site layout, a LinearLayoutCompat root with three edit fields, a region
 * text, a switch and a button. The steps are inflate, then bind, which resolves six ids in order.
 * bind either wraps them all with the root in one holder of final fields or throws, naming the
 * first missing id. The binding keeps no state beyond these references; reading and writing field
 * values is left to the caller through the exposed views.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;

public final class ActivityAddSiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton addsiteBtn;

  @NonNull
  public final AppCompatTextView addsiteDiqu;

  @NonNull
  public final EditText addsiteEtDetail;

  @NonNull
  public final EditText addsiteEtName;

  @NonNull
  public final EditText addsiteEtPhone;

  /**
   * Declared as the framework Switch type, so the view the layout gives this id must be an
   * android.widget.Switch or a subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final Switch addsiteSwitch;

  private ActivityAddSiteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton addsiteBtn, @NonNull AppCompatTextView addsiteDiqu,
      @NonNull EditText addsiteEtDetail, @NonNull EditText addsiteEtName,
      @NonNull EditText addsiteEtPhone, @NonNull Switch addsiteSwitch) {
    this.rootView = rootView;
    this.addsiteBtn = addsiteBtn;
    this.addsiteDiqu = addsiteDiqu;
    this.addsiteEtDetail = addsiteEtDetail;
    this.addsiteEtName = addsiteEtName;
    this.addsiteEtPhone = addsiteEtPhone;
    this.addsiteSwitch = addsiteSwitch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent the inflater gives the root no layout parameters from a parent, and
    // attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_add_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSiteBinding bind(@NonNull View rootView) {
    // The labeled block gives every lookup one shared failure exit: a null result breaks out with
    // id set to the id just tried.
    int id;
    missingId: {
      id = R.id.addsite_btn;
      AppCompatButton addsiteBtn = rootView.findViewById(id);
      if (addsiteBtn == null) {
        break missingId;
      }

      id = R.id.addsite_diqu;
      AppCompatTextView addsiteDiqu = rootView.findViewById(id);
      if (addsiteDiqu == null) {
        break missingId;
      }

      id = R.id.addsite_et_detail;
      EditText addsiteEtDetail = rootView.findViewById(id);
      if (addsiteEtDetail == null) {
        break missingId;
      }

      id = R.id.addsite_et_name;
      EditText addsiteEtName = rootView.findViewById(id);
      if (addsiteEtName == null) {
        break missingId;
      }

      id = R.id.addsite_et_phone;
      EditText addsiteEtPhone = rootView.findViewById(id);
      if (addsiteEtPhone == null) {
        break missingId;
      }

      id = R.id.addsite_switch;
      Switch addsiteSwitch = rootView.findViewById(id);
      if (addsiteSwitch == null) {
        break missingId;
      }

      return new ActivityAddSiteBinding((LinearLayoutCompat) rootView, addsiteBtn, addsiteDiqu,
          addsiteEtDetail, addsiteEtName, addsiteEtPhone, addsiteSwitch);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
