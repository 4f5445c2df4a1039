/*
 * Handles the OK button of a number-picker dialog. It hands the picker, the activity, the dialog
 * and the clicked view to a static handler on either LiveRecActivity or YYSettingBirthActivity.
 * The activity is stored as AppCompatActivity and cast back to the right type only when the click
 * arrives.
 */
package com.brinotia.yaoyao.ui.liverec;

import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.brinotia.yaoyao.ui.setting.YYSettingBirthActivity;

// Lambda click listeners for the number-picker dialogs in LiveRecActivity and
// YYSettingBirthActivity. action 0 = onEmojiOkClicked, otherwise onYearPickerOkClick.
public final class PickerDialogClickListener implements View.OnClickListener {
    public final int action;
    public final NumberPicker picker;
    public final AppCompatActivity activity;
    public final AlertDialog dialog;

    public PickerDialogClickListener(NumberPicker picker, AppCompatActivity activity,
            AlertDialog dialog, int action) {
        this.action = action;
        this.picker = picker;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // If action 0 is paired with an activity that is not a LiveRecActivity, this cast
                // throws ClassCastException at click time.
                LiveRecActivity.onEmojiOkClicked(picker, (LiveRecActivity) activity, dialog, view);
                break;
            default:
                // Any nonzero action needs a YYSettingBirthActivity here, or the cast fails when
                // the button is clicked.
                YYSettingBirthActivity.onYearPickerOkClick(picker, (YYSettingBirthActivity) activity, dialog, view);
                break;
        }
    }
}
