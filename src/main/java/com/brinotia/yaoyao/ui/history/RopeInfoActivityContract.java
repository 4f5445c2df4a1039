package com.brinotia.yaoyao.ui.history;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Opens the rope screen with a HistoryExtraInfo as JSON under "data" and returns the edited JSON,
 * or null when the screen is left without saving.
 */
public class RopeInfoActivityContract extends ActivityResultContract<String, String> {

    @Override
    public Intent createIntent(Context context, String input) {
        return new Intent(context, YYRopeInfoActivity.class).putExtra("data", input);
    }

    @Override
    public String parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        return intent.getStringExtra("data");
    }
}
