/*
 * Sends a click to a back handler chosen by the type code fixed at construction: 0 calls the
 * challenge board's handler, and any other value calls the challenge create screen's.
 */
package com.brinotia.yaoyao.ui.compose.challenge;

import android.view.View;

import dagger.android.support.DaggerAppCompatActivity;

public final class BoardCreateClickListener implements View.OnClickListener {
    public final int type;
    public final DaggerAppCompatActivity activity;

    public BoardCreateClickListener(DaggerAppCompatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The activity is cast only here, so a type that does not match its class fails with
        // ClassCastException on click, not when the listener is built.
        switch (this.type) {
            case 0:
                YYChallengeBoardActivity.onBackClicked((YYChallengeBoardActivity) this.activity, view);
                return;
            default:
                YYChallengeCreateActivity.onBackClick((YYChallengeCreateActivity) this.activity, view);
                return;
        }
    }
}
