/*
 * Handles clicks for two friends screens with one listener class: types 0 and 1 call the
 * recent-friends activity's back and more handlers, and any other type calls the nudge activity's
 * back handler.
 */
package com.brinotia.yaoyao.ui.compose.friends;

import android.view.View;

import dagger.android.support.DaggerAppCompatActivity;

public final class FriendRecentNudgeClickListener implements View.OnClickListener {
    public final int type;
    public final DaggerAppCompatActivity activity;

    public FriendRecentNudgeClickListener(DaggerAppCompatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each branch casts activity to the class it needs, so a type that disagrees with the
        // activity passed in throws ClassCastException on click.
        switch (this.type) {
            case 0:
                YYFriendRecentActivity.onBackClick((YYFriendRecentActivity) this.activity, view);
                return;
            case 1:
                YYFriendRecentActivity.onMoreClick((YYFriendRecentActivity) this.activity, view);
                return;
            default:
                YYNudgeActivity.onBackClick((YYNudgeActivity) this.activity, view);
                return;
        }
    }
}
