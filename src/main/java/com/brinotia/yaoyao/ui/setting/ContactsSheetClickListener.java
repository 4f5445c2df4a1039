/*
 * Dispatches clicks in a ContactsBottomSheetFragment to one of four static contact handlers. The
 * choice is fixed by the action id given when the listener is built, so one class serves all four
 * buttons.
 */
package com.brinotia.yaoyao.ui.setting;

import android.view.View;

public final class ContactsSheetClickListener implements View.OnClickListener {

    public final int actionId;
    public final ContactsBottomSheetFragment fragment;

    public ContactsSheetClickListener(ContactsBottomSheetFragment contactsBottomSheetFragment, int i) {
        this.actionId = i;
        this.fragment = contactsBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        ContactsBottomSheetFragment contactsBottomSheetFragment = this.fragment;
        // Ids 0, 1 and 2 select onTwitterClick, onWeiboClick and onWechatClick in that order. 3
        // and every unlisted id go to onEmailClick, so a wrong id opens the email path rather than
        // failing.
        switch (i) {
            case 0:
                ContactsBottomSheetFragment.onTwitterClick(contactsBottomSheetFragment, view);
                break;
            case 1:
                ContactsBottomSheetFragment.onWeiboClick(contactsBottomSheetFragment, view);
                break;
            case 2:
                ContactsBottomSheetFragment.onWechatClick(contactsBottomSheetFragment, view);
                break;
            default:
                ContactsBottomSheetFragment.onEmailClick(contactsBottomSheetFragment, view);
                break;
        }
    }
}
