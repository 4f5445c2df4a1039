/*
 * Forwards a dialog's show event to one of two static handlers, picked by the kind given at
 * construction. The stored fragment is cast to the type that handler expects, so the kind must
 * match the fragment's real class.
 */
package com.brinotia.yaoyao.ui.first;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sha.sheet.ActionSheet;

public final class SheetShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final BottomSheetDialogFragment fragment;

    public SheetShowListener(BottomSheetDialogFragment bottomSheetDialogFragment, int i) {
        this.kind = i;
        this.fragment = bottomSheetDialogFragment;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        int i = this.kind;
        BottomSheetDialogFragment bottomSheetDialogFragment = this.fragment;
        switch (i) {
            case 0:
                WelcomeFragment2.onDialogShown((WelcomeFragment2) bottomSheetDialogFragment, dialogInterface);
                return;
            // Any kind other than 0 lands here and casts to ActionSheet. Passing a
            // WelcomeFragment2 with such a kind would throw ClassCastException.
            default:
                ActionSheet.b((ActionSheet) bottomSheetDialogFragment, dialogInterface);
                return;
        }
    }
}
