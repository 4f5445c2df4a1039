package com.brinotia.yaoyao.ui.setting;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * target's real type depends on actionId: 2 is the AlertDialog of YYSettingBirthActivity's year
 * picker; other ids do nothing.
 */
public final class SettingMultiClickListener implements View.OnClickListener {

    public final int actionId;
    public final Object target;

    public SettingMultiClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // A wrong pairing of target and id throws ClassCastException at click time, not when the
        // listener is built.
        switch (this.actionId) {
            case 2:
                YYSettingBirthActivity.onCancelClick((AlertDialog) this.target, view);
                break;
            default:
                break;
        }
    }
}
