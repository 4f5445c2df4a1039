/*
 * Routes a click on a YYScanActivity view to one of three static handlers, chosen by the action id
 * fixed at construction.
 */
package com.brinotia.yaoyao.ui.scan;

import android.view.View;

public final class ScanActivityClickListener implements View.OnClickListener {

    public final int actionId;
    public final YYScanActivity activity;

    /**
     * The id is stored without a range check; only 0 and 1 select specific handlers.
     */
    public ScanActivityClickListener(YYScanActivity activity, int i) {
        this.actionId = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        YYScanActivity scanActivity = this.activity;
        // 0 goes to back and 1 to photo; 2, negatives and every other value fall through to the
        // torch handler.
        switch (i) {
            case 0:
                YYScanActivity.onBackClicked(scanActivity, view);
                break;
            case 1:
                YYScanActivity.onPhotoClicked(scanActivity, view);
                break;
            default:
                YYScanActivity.onTorchClicked(scanActivity, view);
                break;
        }
    }
}
