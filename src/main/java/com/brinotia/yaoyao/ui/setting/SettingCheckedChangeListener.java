/*
 * Serves checked-state changes for two different screens, using the action id to decide which type
 * the target really is.
 */
package com.brinotia.yaoyao.ui.setting;

import android.widget.CompoundButton;

public final class SettingCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int actionId;
    /**
     * Declared as Object because its real type depends on actionId: a YYSettingDelAccActivity for
     * 0 and a YYSettingFragment otherwise.
     */
    public final Object target;

    public SettingCheckedChangeListener(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = this.actionId;
        Object obj = this.target;
        switch (i) {
            case 0:
                // The cast throws ClassCastException if the id and target do not match, for
                // example id 0 paired with a YYSettingFragment.
                YYSettingDelAccActivity.onEnableCheckChanged((YYSettingDelAccActivity) obj, compoundButton, isChecked);
                break;
            default:
                YYSettingFragment.onSyncCheckedChanged((YYSettingFragment) obj, compoundButton, isChecked);
                break;
        }
    }
}
