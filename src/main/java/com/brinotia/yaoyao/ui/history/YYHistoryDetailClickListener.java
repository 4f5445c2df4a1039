/*
 * Routes clicks from six controls on YYHistoryDetailActivity to its static handlers. The kind set
 * at construction chooses the target, and the activity and clicked view are passed through.
 */
package com.brinotia.yaoyao.ui.history;

import android.view.View;

public final class YYHistoryDetailClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final YYHistoryDetailActivity activity;

    public YYHistoryDetailClickListener(YYHistoryDetailActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        YYHistoryDetailActivity activity = this.activity;
        // Kinds 0 to 3 reach the first four data handlers, and kind 4 reaches the resume action.
        // Kind 5 or any other value lands on the fifth data handler, so the kind numbers do not
        // follow the handler names.
        switch (i) {
            case 0:
                YYHistoryDetailActivity.onFirstDataClick(activity, view);
                return;
            case 1:
                YYHistoryDetailActivity.onSecondDataClick(activity, view);
                return;
            case 2:
                YYHistoryDetailActivity.onThirdDataClick(activity, view);
                return;
            case 3:
                YYHistoryDetailActivity.onFourthDataClick(activity, view);
                return;
            case 4:
                YYHistoryDetailActivity.onResumeActionClick(activity, view);
                return;
            default:
                YYHistoryDetailActivity.onFifthDataClick(activity, view);
                return;
        }
    }
}
