/*
 * Handles the two buttons of the QR code screen: type 0 runs its back handler and any other value
 * runs its share handler, each given the clicked view.
 */
package com.brinotia.yaoyao.ui.compose.friends;

import android.view.View;

public final class MyQRCodeClickListener implements View.OnClickListener {
    public final int type;
    public final YYMyQRCodeActivity activity;

    public MyQRCodeClickListener(YYMyQRCodeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                YYMyQRCodeActivity.onBackClick(this.activity, view);
                return;
            default:
                YYMyQRCodeActivity.onShareClick(this.activity, view);
                return;
        }
    }
}
