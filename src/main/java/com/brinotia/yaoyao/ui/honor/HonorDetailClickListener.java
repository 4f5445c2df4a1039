/*
 * Sends a view click to one of three static handlers on YYHonorDetailActivity. The action code is
 * fixed when the listener is built, and the handler receives the activity and the clicked view.
 */
package com.brinotia.yaoyao.ui.honor;

import android.view.View;

// Lambda click listeners for YYHonorDetailActivity.
// clickAction 0 = onBackClicked, 1 = onShareClicked, 2 = openOwnedWorkoutDetail.
public final class HonorDetailClickListener implements View.OnClickListener {
    public final int clickAction;
    public final YYHonorDetailActivity activity;

    public HonorDetailClickListener(YYHonorDetailActivity activity, int clickAction) {
        this.clickAction = clickAction;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (clickAction) {
            case 0: YYHonorDetailActivity.onBackClicked(activity, view); break;
            case 1: YYHonorDetailActivity.onShareClicked(activity, view); break;
            // Any code other than 0 or 1 lands here, so an unexpected value such as 5 still opens
            // the owned workout detail.
            default: YYHonorDetailActivity.openOwnedWorkoutDetail(activity, view); break;
        }
    }
}
