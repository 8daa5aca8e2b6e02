/*
 * Holds typed references to the views of a date-picker dialog layout. It has five PickerView
 * columns for year, month, day, hour and minute, text views for the hour and minute units, a
 * title, and cancel and confirm text views. An instance comes either from inflate, which builds
 * the layout and passes its root to bind, or from bind on a view tree that already exists. bind
 * looks up all ten ids under the root and builds the object only when every one is found, so each
 * public field is non-null. A missing id ends in a NullPointerException that names it.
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

public final class LayoutDialogDatePickerSingleShortBinding implements ViewBinding {
  /**
   * The top view of the layout itself, not a child of it: bind casts the view it is given to
   * LinearLayout, so the layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final AppCompatTextView tvHourUnitFrom;

  @NonNull
  public final AppCompatTextView tvMinuteUnitFrom;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutDialogDatePickerSingleShortBinding(@NonNull LinearLayout rootView,
      @NonNull PickerView dpvDayFrom, @NonNull PickerView dpvHourFrom,
      @NonNull PickerView dpvMinuteFrom, @NonNull PickerView dpvMonthFrom,
      @NonNull PickerView dpvYearFrom, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvHourUnitFrom,
      @NonNull AppCompatTextView tvMinuteUnitFrom, @NonNull AppCompatTextView tvTitle) {
    // Only bind calls this private constructor, and only after every lookup has succeeded, so none
    // of these assignments receives null.
    this.rootView = rootView;
    this.dpvDayFrom = dpvDayFrom;
    this.dpvHourFrom = dpvHourFrom;
    this.dpvMinuteFrom = dpvMinuteFrom;
    this.dpvMonthFrom = dpvMonthFrom;
    this.dpvYearFrom = dpvYearFrom;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvHourUnitFrom = tvHourUnitFrom;
    this.tvMinuteUnitFrom = tvMinuteUnitFrom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, typed to match the cast made there.
    return rootView;
  }

  @NonNull
  public static LayoutDialogDatePickerSingleShortBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDatePickerSingleShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but attach is
    // false here so that adding happens only in the step below and only on request.
    View root = inflater.inflate(R.layout.layout_dialog_date_picker_single_short, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDatePickerSingleShortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at a break it holds the view that failed. For
      // example, if dpv_day_from is found but dpv_hour_from is absent, the block breaks with id
      // set to dpv_hour_from, and the remaining eight ids are never searched.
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout, for example a
      // container that wraps this layout.
      return new LayoutDialogDatePickerSingleShortBinding((LinearLayout) rootView, dpvDayFrom,
          dpvHourFrom, dpvMinuteFrom, dpvMonthFrom, dpvYearFrom, tvCancel, tvConfirm,
          tvHourUnitFrom, tvMinuteUnitFrom, tvTitle);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
