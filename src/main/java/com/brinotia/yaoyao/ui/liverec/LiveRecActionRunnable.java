/*
 * Runs one of five static LiveRecActivity routines on the given activity, chosen by an action code
 * fixed at construction. One Runnable class can therefore be posted to a handler or view for
 * several different deferred steps.
 */
package com.brinotia.yaoyao.ui.liverec;

// Runnables for LiveRecActivity.
// action 0 = showToolbarFadeIn, 1 = hideToolbarAnimated, 2 = updateElapseTimeOnUi,
//          3 = startCameraDeferred, 4 = startCameraOnResume.
public final class LiveRecActionRunnable implements Runnable {
    public final int action;
    public final LiveRecActivity activity;

    public LiveRecActionRunnable(LiveRecActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: LiveRecActivity.showToolbarFadeIn(activity); break;
            case 1: LiveRecActivity.hideToolbarAnimated(activity); break;
            case 2: LiveRecActivity.updateElapseTimeOnUi(activity); break;
            case 3: LiveRecActivity.startCameraDeferred(activity); break;
            // Every code outside 0 to 3 falls through to here. For example, 4 or 9 both start the
            // camera on resume.
            default: LiveRecActivity.startCameraOnResume(activity); break;
        }
    }
}
