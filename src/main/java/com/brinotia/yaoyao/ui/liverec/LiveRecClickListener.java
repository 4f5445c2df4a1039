/*
 * Forwards a view click to one of five static LiveRecActivity handlers, chosen by the stored
 * action code, passing the activity and the clicked view. Several controls can share this one
 * listener type.
 */
package com.brinotia.yaoyao.ui.liverec;

import android.view.View;

// Lambda click listeners for LiveRecActivity.
// action 0 = onRecButtonClicked, 1 = onExitButtonClicked, 2 = onEmojiButtonClicked,
//        3 = onSwitchCameraClicked, 4 = onRootClicked.
public final class LiveRecClickListener implements View.OnClickListener {
    public final int action;
    public final LiveRecActivity activity;

    public LiveRecClickListener(LiveRecActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: LiveRecActivity.onRecButtonClicked(activity, view); break;
            case 1: LiveRecActivity.onExitButtonClicked(activity, view); break;
            case 2: LiveRecActivity.onEmojiButtonClicked(activity, view); break;
            case 3: LiveRecActivity.onSwitchCameraClicked(activity, view); break;
            // Codes 4 and above, and negative codes, all fall through to onRootClicked.
            default: LiveRecActivity.onRootClicked(activity, view); break;
        }
    }
}
