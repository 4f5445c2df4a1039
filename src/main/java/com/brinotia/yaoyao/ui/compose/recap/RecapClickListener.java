/*
 * Dispatches clicks to static handlers on two different recap activities, picking the handler from
 * the index given at construction.
 */
package com.brinotia.yaoyao.ui.compose.recap;

import android.view.View;

import dagger.android.support.DaggerAppCompatActivity;

public final class RecapClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final DaggerAppCompatActivity activity;

    public RecapClickListener(DaggerAppCompatActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 and 1 cast the activity to YYearRecapActivity, and any other value casts it to
        // RecapActivity. Pairing an index with the wrong activity class therefore throws
        // ClassCastException on click.
        switch (actionIndex) {
            case 0:
                YYearRecapActivity.onBackClicked((YYearRecapActivity) activity, view);
                break;
            case 1:
                YYearRecapActivity.onShareClicked((YYearRecapActivity) activity, view);
                break;
            default:
                RecapActivity.onBackTvClick((RecapActivity) activity, view);
                break;
        }
    }
}
