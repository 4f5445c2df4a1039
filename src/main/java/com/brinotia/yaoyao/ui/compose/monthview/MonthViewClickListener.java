/*
 * Routes a click to one of two static handlers on YYMonthViewActivity, chosen by the index fixed
 * at construction.
 */
package com.brinotia.yaoyao.ui.compose.monthview;

import android.view.View;

public final class MonthViewClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final YYMonthViewActivity activity;

    public MonthViewClickListener(YYMonthViewActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 goes to onBackClick; every other value, including negatives and numbers above 1,
        // goes to onTrendsClick.
        switch (actionIndex) {
            case 0:
                YYMonthViewActivity.onBackClick(activity, view);
                break;
            default:
                YYMonthViewActivity.onTrendsClick(activity, view);
                break;
        }
    }
}
