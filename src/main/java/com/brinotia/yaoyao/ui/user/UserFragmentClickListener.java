/*
 * Dispatches a view click to one of ten static handlers on the fragment, chosen by the index given
 * at construction, so one listener class can serve ten different views.
 */
package com.brinotia.yaoyao.ui.user;

import android.view.View;

// Routes clicks to the fragment's handler selected by the index.
public final class UserFragmentClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; values 0 through 8 select the matching handler and any other value
     * selects the last one.
     */
    public final int index;
    public final YYUserFragment fragment;

    public UserFragmentClickListener(YYUserFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Each case calls the handler whose numeric suffix equals the index, for example index 3
        // runs onViewCreated$lambda$3, while 9, 10 or -1 all reach onViewCreated$lambda$9 through
        // the default branch.
        switch (this.index) {
            case 0:
                YYUserFragment.onViewCreated$lambda$0(this.fragment, view);
                return;
            case 1:
                YYUserFragment.onViewCreated$lambda$1(this.fragment, view);
                return;
            case 2:
                YYUserFragment.onViewCreated$lambda$2(this.fragment, view);
                return;
            case 3:
                YYUserFragment.onViewCreated$lambda$3(this.fragment, view);
                return;
            case 4:
                YYUserFragment.onViewCreated$lambda$4(this.fragment, view);
                return;
            case 5:
                YYUserFragment.onViewCreated$lambda$5(this.fragment, view);
                return;
            case 6:
                YYUserFragment.onViewCreated$lambda$6(this.fragment, view);
                return;
            case 7:
                YYUserFragment.onViewCreated$lambda$7(this.fragment, view);
                return;
            case 8:
                YYUserFragment.onViewCreated$lambda$8(this.fragment, view);
                return;
            default:
                YYUserFragment.onViewCreated$lambda$9(this.fragment, view);
                return;
        }
    }
}
