package com.brinotia.yaoyao.ui.setting;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;

/**
 * target's real type depends on actionId: 0 is YYSettingBackupActivity, 1 is
 * ActivityResultLauncher, 2 is AlertDialog, and any other id is YYSettingNotificationActivity.
 */
public final class SettingMultiClickListener implements View.OnClickListener {

    public final int actionId;
    public final Object target;

    public SettingMultiClickListener(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        Object obj = this.target;
        // A wrong pairing of target and id throws ClassCastException at click time, not when the
        // listener is built.
        switch (i) {
            case 0:
                YYSettingBackupActivity.onBackClick((YYSettingBackupActivity) obj, view);
                break;
            case 1:
                YYSettingBackupActivity.onExportClick((ActivityResultLauncher) obj, view);
                break;
            case 2:
                YYSettingBirthActivity.onCancelClick((AlertDialog) obj, view);
                break;
            default:
                YYSettingNotificationActivity.onBackClicked((YYSettingNotificationActivity) obj, view);
                break;
        }
    }
}
