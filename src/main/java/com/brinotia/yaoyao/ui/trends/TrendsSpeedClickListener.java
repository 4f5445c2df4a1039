/*
 * Dispatches a view click to one of three static handlers, passing the stored activity and the
 * clicked view; the index fixed at construction picks the handler, so one class can serve several
 * buttons.
 */
package com.brinotia.yaoyao.ui.trends;

import android.view.View;

// Routes clicks to the activity's handler selected by the index.
public final class TrendsSpeedClickListener implements View.OnClickListener {
    public final int index;
    public final YYTrendsSpeedDetailActivity activity;

    public TrendsSpeedClickListener(YYTrendsSpeedDetailActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 and 1 have their own handlers; any other value, negatives included, falls
        // through to the default handler.
        switch (this.index) {
            case 0:
                YYTrendsSpeedDetailActivity$onCreate$1.onCreate$lambda$4$lambda$3(this.activity, view);
                return;
            case 1:
                YYTrendsSpeedDetailActivity$onCreate$1.onCreate$lambda$5(this.activity, view);
                return;
            default:
                YYTrendsSpeedDetailActivity.onCreate$lambda$6(this.activity, view);
                return;
        }
    }
}
