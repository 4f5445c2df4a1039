/*
 * Funnels clicks in YYSettingFragment through one listener class. Each instance carries an action
 * id and the fragment, and onClick maps that id to a static handler. Ids 0 to 18 each select a
 * named handler, and any other id opens notification settings.
 */
package com.brinotia.yaoyao.ui.setting;

import android.view.View;

public final class SettingFragmentClickListener implements View.OnClickListener {

    public final int actionId;
    public final YYSettingFragment fragment;

    public SettingFragmentClickListener(YYSettingFragment settingFragment, int i) {
        this.actionId = i;
        this.fragment = settingFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        YYSettingFragment settingFragment = this.fragment;
        // Id 0 calls onPermissionSettingsClick on the nested
        // YYSettingFragment$activityRecPermissionLauncher$1 class, while id 10 calls the
        // same-named method on YYSettingFragment itself. These belong to different classes, so
        // swapping the two ids changes which code runs.
        switch (i) {
            case 0:
                YYSettingFragment$activityRecPermissionLauncher$1.onPermissionSettingsClick(settingFragment, view);
                break;
            case 1:
                YYSettingFragment.onUserClick(settingFragment, view);
                break;
            case 2:
                YYSettingFragment.onContactsClick(settingFragment, view);
                break;
            case 3:
                YYSettingFragment.onNotificationAccessClick(settingFragment, view);
                break;
            case 4:
                YYSettingFragment.onWechatClick(settingFragment, view);
                break;
            case 5:
                YYSettingFragment.onPrivacyClick(settingFragment, view);
                break;
            case 6:
                YYSettingFragment.onAboutClick(settingFragment, view);
                break;
            case 7:
                YYSettingFragment.onHealthConnClick(settingFragment, view);
                break;
            case 8:
                YYSettingFragment.onBuyClick(settingFragment, view);
                break;
            case 9:
                YYSettingFragment.onLevelClick(settingFragment, view);
                break;
            case 10:
                YYSettingFragment.onPermissionSettingsClick(settingFragment, view);
                break;
            case 11:
                YYSettingFragment.onUserProfileClick(settingFragment, view);
                break;
            case 12:
                YYSettingFragment.onTaobaoClick(settingFragment, view);
                break;
            case 13:
                YYSettingFragment.onLogoutClick(settingFragment, view);
                break;
            case 14:
                YYSettingFragment.onCopyUserIdClick(settingFragment, view);
                break;
            case 15:
                YYSettingFragment.onShareClick(settingFragment, view);
                break;
            case 16:
                YYSettingFragment.onBirthClick(settingFragment, view);
                break;
            case 17:
                YYSettingFragment.onScanClick(settingFragment, view);
                break;
            case 18:
                YYSettingFragment.onBackupClick(settingFragment, view);
                break;
            // Id 19, and any value outside 0 through 18 including negatives, lands here. A new
            // handler needs its own case above this default; otherwise its id silently opens
            // notification settings.
            default:
                YYSettingFragment.onNotificationSettingsClick(settingFragment, view);
                break;
        }
    }
}
