/*
 * Lets one listener class serve five clickable actions on YYFirstPageFragment. The kind fixed at
 * construction picks which static handler receives the fragment and the clicked view.
 */
package com.brinotia.yaoyao.ui.first;

import android.view.View;

public final class YYFirstPageClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final YYFirstPageFragment fragment;

    public YYFirstPageClickListener(YYFirstPageFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        YYFirstPageFragment fragment = this.fragment;
        // Kinds 0 to 3 map to the first through fourth handlers. Kind 4 and every other value fall
        // to the default, so an unexpected kind still runs the fifth handler instead of doing
        // nothing.
        switch (i) {
            case 0:
                YYFirstPageFragment.onFirstActionClick(fragment, view);
                return;
            case 1:
                YYFirstPageFragment.onSecondActionClick(fragment, view);
                return;
            case 2:
                YYFirstPageFragment.onThirdActionClick(fragment, view);
                return;
            case 3:
                YYFirstPageFragment.onFourthActionClick(fragment, view);
                return;
            default:
                YYFirstPageFragment.onFifthActionClick(fragment, view);
                return;
        }
    }
}
