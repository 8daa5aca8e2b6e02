/*
 * Binds the layout_dialog_date_picker_single_month layout, whose root is a LinearLayout holding
 * five PickerView children and seven AppCompatTextView children. inflate builds the tree and bind
 * resolves the twelve children by ID in the order the fields are declared. bind returns a binding
 * only when every child is present, and otherwise throws with the first missing ID. Unlike the
 * LinearLayoutCompat roots of the smaller item bindings, this root is cast to the framework
 * LinearLayout.
 */
package com.example.xinlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.example.xinlive.R;
import com.example.xinlive.base.utils.datepicker.PickerView;

public final class LayoutDialogDatePickerSingleMonthBinding implements ViewBinding {
  /**
   * Typed as the framework LinearLayout, matching the cast in bind, so getRoot returns that type
   * and callers need no cast of their own.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * PickerView is the app's own widget class from its datepicker package; this binding only holds
   * the reference and sets nothing on it.
   */
  @NonNull
  public final PickerView dpvDayFrom;

  @NonNull
  public final PickerView dpvHourFrom;

  @NonNull
  public final PickerView dpvMinuteFrom;

  @NonNull
  public final PickerView dpvMonthFrom;

  @NonNull
  public final PickerView dpvYearFrom;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvDayUnitFrom;

  @NonNull
  public final AppCompatTextView tvHourUnitFrom;

  @NonNull
  public final AppCompatTextView tvMinuteUnitFrom;

  @NonNull
  public final AppCompatTextView tvMonthUnitFrom;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private and reached only from bind after all twelve lookups succeed; the five PickerView
   * parameters and the seven AppCompatTextView parameters must stay in the same order as the call
   * in bind, since swapping two of the same type would still compile and put views in the wrong
   * fields.
   */
  private LayoutDialogDatePickerSingleMonthBinding(@NonNull LinearLayout rootView,
      @NonNull PickerView dpvDayFrom, @NonNull PickerView dpvHourFrom,
      @NonNull PickerView dpvMinuteFrom, @NonNull PickerView dpvMonthFrom,
      @NonNull PickerView dpvYearFrom, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvDayUnitFrom,
      @NonNull AppCompatTextView tvHourUnitFrom,
      @NonNull AppCompatTextView tvMinuteUnitFrom, @NonNull AppCompatTextView tvMonthUnitFrom,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.dpvDayFrom = dpvDayFrom;
    this.dpvHourFrom = dpvHourFrom;
    this.dpvMinuteFrom = dpvMinuteFrom;
    this.dpvMonthFrom = dpvMonthFrom;
    this.dpvYearFrom = dpvYearFrom;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDayUnitFrom = tvDayUnitFrom;
    this.tvHourUnitFrom = tvHourUnitFrom;
    this.tvMinuteUnitFrom = tvMinuteUnitFrom;
    this.tvMonthUnitFrom = tvMonthUnitFrom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDatePickerSingleMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing supplies layout params for the root and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDatePickerSingleMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root for bind to cast;
    // when attachToParent is true the view is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_date_picker_single_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDatePickerSingleMonthBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the one that is missing.
    int id;
    missingId: {
      // If dpv_month_from is missing, the day, hour and minute lookups succeed, the fourth returns
      // null and id stays R.id.dpv_month_from; dpv_year_from and all seven text views are then
      // skipped.
      id = R.id.dpv_day_from;
      PickerView dpvDayFrom = rootView.findViewById(id);
      if (dpvDayFrom == null) {
        break missingId;
      }

      id = R.id.dpv_hour_from;
      PickerView dpvHourFrom = rootView.findViewById(id);
      if (dpvHourFrom == null) {
        break missingId;
      }

      id = R.id.dpv_minute_from;
      PickerView dpvMinuteFrom = rootView.findViewById(id);
      if (dpvMinuteFrom == null) {
        break missingId;
      }

      id = R.id.dpv_month_from;
      PickerView dpvMonthFrom = rootView.findViewById(id);
      if (dpvMonthFrom == null) {
        break missingId;
      }

      id = R.id.dpv_year_from;
      PickerView dpvYearFrom = rootView.findViewById(id);
      if (dpvYearFrom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_day_unit_from;
      AppCompatTextView tvDayUnitFrom = rootView.findViewById(id);
      if (tvDayUnitFrom == null) {
        break missingId;
      }

      id = R.id.tv_hour_unit_from;
      AppCompatTextView tvHourUnitFrom = rootView.findViewById(id);
      if (tvHourUnitFrom == null) {
        break missingId;
      }

      id = R.id.tv_minute_unit_from;
      AppCompatTextView tvMinuteUnitFrom = rootView.findViewById(id);
      if (tvMinuteUnitFrom == null) {
        break missingId;
      }

      id = R.id.tv_month_unit_from;
      AppCompatTextView tvMonthUnitFrom = rootView.findViewById(id);
      if (tvMonthUnitFrom == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after every child has been found; a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view exception.
      return new LayoutDialogDatePickerSingleMonthBinding((LinearLayout) rootView, dpvDayFrom,
          dpvHourFrom, dpvMinuteFrom, dpvMonthFrom, dpvYearFrom, tvCancel, tvConfirm, tvDayUnitFrom,
          tvHourUnitFrom, tvMinuteUnitFrom, tvMonthUnitFrom, tvTitle);
    }
    // Turns the integer ID into its package:type/entry resource name, so the message shows an
    // entry such as id/dpv_month_from instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
