/*
 * Dispatches a click to one of three static view handlers in different screens, chosen only by the
 * kind. No owning object is kept, so each handler receives just the clicked view.
 */
package com.brinotia.yaoyao.ui.first;

import android.view.View;

import com.brinotia.yaoyao.ui.setting.YYSettingHealthConnActivity;
import com.brinotia.yaoyao.views.component.YYContributionView;

public final class StaticClickListener implements android.view.View.OnClickListener {
    public final int kind;

    public StaticClickListener(int i) {
        this.kind = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                YYFirstPageFragment.onDialogViewClick(view);
                return;
            case 1:
                YYSettingHealthConnActivity.onHealthConnViewClick(view);
                return;
            // Kind 2, and any value other than 0 or 1, goes to the contribution-view handler.
            default:
                YYContributionView.onContributionViewClick(view);
                return;
        }
    }
}
