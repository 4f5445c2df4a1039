/*
 * A Runnable whose kind picks between two static history actions. The untyped target is cast
 * according to the kind, so it must be a YYHistoryDetailActivity for kind 0 and a String for any
 * other kind.
 */
package com.brinotia.yaoyao.ui.history;

public final class HistoryRunnable implements java.lang.Runnable {
    public final int kind;
    public final java.lang.Object target;

    public HistoryRunnable(java.lang.Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        java.lang.Object obj = this.target;
        switch (i) {
            case 0:
                YYHistoryDetailActivity.onFeatureDeletedAfterDownload((YYHistoryDetailActivity) obj);
                return;
            default:
                YYHistoryViewModel.runDeleteFromLocal((String) obj);
                return;
        }
    }
}
