package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotia.yaoyao.R;

/**
 * The Class MonthYearPickerDialogBinding.
 */
public final class MonthYearPickerDialogBinding implements ViewBinding {
  /** The root view. */
  @NonNull
  private final LinearLayout rootView;

  /** The btn cancel. */
  @NonNull
  public final Button btnCancel;

  /** The btn ok. */
  @NonNull
  public final Button btnOk;

  /** The picker title. */
  @NonNull
  public final TextView pickerTitle;

  /** The picker year. */
  @NonNull
  public final NumberPicker pickerYear;

  /**
   * With no parent, the root's layout params come only from the layout file.
   */
  @SuppressWarnings("unused")
  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @return the month year picker dialog binding
   */
  @NonNull
  public static MonthYearPickerDialogBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the month year picker dialog binding
   */
  @NonNull
  public static MonthYearPickerDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated detached so bind receives this layout's root even when a parent is given; parent
    // must be non-null if attachToParent is true.
    final View root = inflater.inflate(R.layout.month_year_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Gets the root.
   *
   * @return the root
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Instantiates a new month year picker dialog binding.
   *
   * @param rootView the root view
   * @param btnCancel the btn cancel
   * @param btnOk the btn ok
   * @param pickerTitle the picker title
   * @param pickerYear the picker year
   */
  private MonthYearPickerDialogBinding(@NonNull final LinearLayout rootView,
      @NonNull final Button btnCancel, @NonNull final Button btnOk,
      @NonNull final TextView pickerTitle, @NonNull final NumberPicker pickerYear) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.pickerTitle = pickerTitle;
    this.pickerYear = pickerYear;
  }

  /**
   * Bind.
   *
   * @param rootView the root view
   * @return the month year picker dialog binding
   */
  @NonNull
  public static MonthYearPickerDialogBinding bind(@NonNull final View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent view. id then still holds that
    // view's id for the error.
    missingId: {
      id = R.id.btn_cancel;
      final Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      final Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.pickerTitle;
      final TextView pickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickerTitle == null) {
        break missingId;
      }

      id = R.id.picker_year;
      final NumberPicker pickerYear = ViewBindings.findChildViewById(rootView, id);
      if (pickerYear == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new MonthYearPickerDialogBinding((LinearLayout) rootView, btnCancel, btnOk,
          pickerTitle, pickerYear);
    }
    // getResourceName turns the numeric id into its resource name so the error reads as the layout
    // id. It throws Resources.NotFoundException for an unknown id.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
