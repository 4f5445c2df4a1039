/*
 * Maps clicks in YYSettingHealthConnActivity to the back, manage-access or request-permissions
 * handler through the action id captured at construction.
 */
package com.brinotia.yaoyao.ui.setting;

import android.view.View;

public final class HealthConnClickListener implements View.OnClickListener {

    public final int actionId;
    public final YYSettingHealthConnActivity activity;

    /**
     * The listener keeps a reference to the activity for as long as the listener itself is
     * reachable.
     */
    public HealthConnClickListener(YYSettingHealthConnActivity healthConnActivity, int i) {
        this.actionId = i;
        this.activity = healthConnActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        YYSettingHealthConnActivity healthConnActivity = this.activity;
        // Ids 0 and 1 are matched explicitly; 2 and any unexpected value run
        // onRequestPermissionsClicked.
        switch (i) {
            case 0:
                YYSettingHealthConnActivity.onBackClicked(healthConnActivity, view);
                break;
            case 1:
                YYSettingHealthConnActivity.onManageAccessClicked(healthConnActivity, view);
                break;
            default:
                YYSettingHealthConnActivity.onRequestPermissionsClicked(healthConnActivity, view);
                break;
        }
    }
}
