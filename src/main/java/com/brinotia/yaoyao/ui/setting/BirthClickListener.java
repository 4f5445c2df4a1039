package com.brinotia.yaoyao.ui.setting;

import android.view.View;

/**
 * Two actions on YYSettingBirthActivity: 0 is the back text, and any other id runs the line-age
 * handler.
 */
public final class BirthClickListener implements View.OnClickListener {

    public final int actionId;
    public final YYSettingBirthActivity activity;

    public BirthClickListener(YYSettingBirthActivity activity, int i) {
        this.actionId = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        YYSettingBirthActivity birthActivity = this.activity;
        switch (i) {
            case 0:
                YYSettingBirthActivity.onBackTvClick(birthActivity, view);
                break;
            default:
                YYSettingBirthActivity.onLineAgeClick(birthActivity, view);
                break;
        }
    }
}
