/*
 * Forwards a dialog button press to one of four static YYScanActivity handlers, picked by the
 * action id stored at construction. Both the dialog and the pressed-button value are passed along.
 */
package com.brinotia.yaoyao.ui.scan;

import android.content.DialogInterface;

public final class ScanDialogClickListener implements DialogInterface.OnClickListener {

    public final int actionId;
    public final YYScanActivity activity;

    public ScanDialogClickListener(YYScanActivity activity, int i) {
        this.actionId = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The stored id chooses the handler, while the incoming i from the dialog is only
        // forwarded. Ids other than 0, 1 and 2, for example 3 or -1, all reach
        // onPermissionDeniedDismissed.
        int action = this.actionId;
        YYScanActivity scanActivity = this.activity;
        switch (action) {
            case 0:
                YYScanActivity.onRetryPermissionClicked(scanActivity, dialogInterface, i);
                break;
            case 1:
                YYScanActivity.onPermissionDeniedConfirmed(scanActivity, dialogInterface, i);
                break;
            case 2:
                YYScanActivity.onOpenSettingsClicked(scanActivity, dialogInterface, i);
                break;
            default:
                YYScanActivity.onPermissionDeniedDismissed(scanActivity, dialogInterface, i);
                break;
        }
    }
}
