/*
 * Handles the clickable views of YYSettingDelAccActivity: id 0 calls the back handler and any
 * other id calls the delete handler.
 */
package com.brinotia.yaoyao.ui.setting;

import android.view.View;

public final class DelAccClickListener implements View.OnClickListener {

    public final int actionId;
    public final YYSettingDelAccActivity activity;

    public DelAccClickListener(YYSettingDelAccActivity activity, int i) {
        this.actionId = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        YYSettingDelAccActivity delAccActivity = this.activity;
        // Because delete is the default branch, any id other than 0, not only 1, triggers
        // onDeleteClick.
        switch (i) {
            case 0:
                YYSettingDelAccActivity.onBackClick(delAccActivity, view);
                break;
            default:
                YYSettingDelAccActivity.onDeleteClick(delAccActivity, view);
                break;
        }
    }
}
