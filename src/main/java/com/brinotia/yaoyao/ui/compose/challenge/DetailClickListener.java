/*
 * Forwards clicks on a challenge detail screen to its back handler when type is 0 and to its more
 * handler for every other type, so one class serves both buttons.
 */
package com.brinotia.yaoyao.ui.compose.challenge;

import android.view.View;

public final class DetailClickListener implements View.OnClickListener {
    public final int type;
    public final YYChallengeDetailActivity activity;

    public DetailClickListener(YYChallengeDetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                YYChallengeDetailActivity.onBackClick(this.activity, view);
                return;
            default:
                YYChallengeDetailActivity.onMoreClick(this.activity, view);
                return;
        }
    }
}
