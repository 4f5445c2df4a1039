/*
 * Dispatches a dialog button click to one of three static handlers, keeping the target untyped so
 * the same class can serve both a YYAlertDialog and an Activity.
 */
package com.brinotia.yaoyao.views.component;

import android.app.Activity;
import android.content.DialogInterface;

import com.brinotia.yaoyao.utils.PermissionUtilsKt;

// Routes dialog button clicks to the handler selected by the index.
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    /**
     * Its runtime type must match the index: a YYAlertDialog for 0 and 1 and an Activity
     * otherwise, or the cast in onClick throws ClassCastException.
     */
    public final Object target;

    public DialogClickListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.index) {
            case 0:
                YYAlertDialog.showCustomDialog$lambda$6$lambda$4((YYAlertDialog) this.target, dialogInterface, i);
                return;
            case 1:
                YYAlertDialog.showCustomDialog$lambda$6$lambda$5((YYAlertDialog) this.target, dialogInterface, i);
                return;
            default:
                PermissionUtilsKt.requestReadWritePermission$lambda$0((Activity) this.target, dialogInterface, i);
                return;
        }
    }
}
