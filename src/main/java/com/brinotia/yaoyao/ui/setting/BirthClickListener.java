/*
 * Sends a click in YYSettingBirthActivity to the back handler when the stored action id is 0, and
 * to the age-line handler for any other id.
 */
package com.brinotia.yaoyao.ui.setting;

import android.view.View;

public final class BirthClickListener implements View.OnClickListener {

    public final int actionId;
    public final YYSettingBirthActivity activity;

    public BirthClickListener(YYSettingBirthActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched; ids such as 1 or 5 both reach onLineAgeClick.
        switch (this.actionId) {
            case 0:
                YYSettingBirthActivity.onBackTvClick(this.activity, view);
                break;
            default:
                YYSettingBirthActivity.onLineAgeClick(this.activity, view);
                break;
        }
    }
}
