/*
 * Routes a view click to one of two static handlers on AnnualActivity, chosen by the kind fixed at
 * construction, so one listener class can serve two different buttons.
 */
package com.brinotia.yaoyao.ui.first;

import android.view.View;

public final class AnnualActivityClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final AnnualActivity activity;

    public AnnualActivityClickListener(AnnualActivity annualActivity, int i) {
        this.kind = i;
        this.activity = annualActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        AnnualActivity annualActivity = this.activity;
        switch (i) {
            case 0:
                AnnualActivity.onResultPrimaryClick(annualActivity, view);
                return;
            // Any kind other than 0 falls here, so 1 or any other value runs the secondary
            // handler.
            default:
                AnnualActivity.onResultSecondaryClick(annualActivity, view);
                return;
        }
    }
}
