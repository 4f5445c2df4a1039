/*
 * Shows the current user's own ranking and jump count from a YYRankingListViewModel as text in two
 * TextViews of the ranking-list layout. Setting the view model and changes to either of its two
 * MutableLiveData values each set a bit in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under a lock and recomputes only the text whose inputs changed.
 * While doing so it re-registers the LiveData observers, so change callbacks always come from the
 * current view model's LiveData.
 */
package com.brinotia.yaoyao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinotia.yaoyao.R;

public class YyFragmentRankingListBindingImpl extends YyFragmentRankingListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 to 2 are not listed
        // because the root and the two text views are found by their binding tags instead, so the
        // highest slot, 10, gives the array size 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_ll, 3);
        sViewsWithIds.put(R.id.selfAvatar, 4);
        sViewsWithIds.put(R.id.title_fl, 5);
        sViewsWithIds.put(R.id.radio_group, 6);
        sViewsWithIds.put(R.id.today_ranking, 7);
        sViewsWithIds.put(R.id.week_ranking, 8);
        sViewsWithIds.put(R.id.month_ranking, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public YyFragmentRankingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 11-slot array, which the
        // private constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private YyFragmentRankingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, matching ids 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed by mapBindings to locate these views, so they are cleared once
        // the views are captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves only the invalidateAll bit set, so the first executeBindings fills both text
        // views even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x8 alone is enough: both masks in
                // executeBindings include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the only one this binding accepts; any other id is reported back as not
        // set.
        if (9 == variableId) {
            setViewModel((com.brinotia.yaoyao.ui.ranking.YYRankingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brinotia.yaoyao.ui.ranking.YYRankingListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks (0xd and 0xe), so swapping the view model refreshes both
            // texts and moves both LiveData observers to the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the selfRanking LiveData and 1 is selfJumps, as registered in
                // executeBindings; unknown ids return false and cause no rebind.
                return onChangeViewModelSelfRanking((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSelfJumps((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelfRanking(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelfRanking, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the ranking dirty; returning true lets the
        // library schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelfJumps(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelfJumps, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelfRanking = null;
        java.lang.String viewModelSelfRankingGetValueViewModelBase = null;
        java.lang.String viewModelSelfJumpsGetValueViewModelBase = null;
        java.lang.Integer viewModelSelfJumpsGetValue = null;
        com.brinotia.yaoyao.ui.ranking.YYRankingListViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelfJumps = null;
        java.lang.Integer viewModelSelfRankingGetValue = null;

        // 0xd is 0x1|0x4|0x8 (selfRanking, viewModel, invalidateAll). For example, if only
        // selfJumps changes, the flags are 0x2, 0x2 & 0xd is 0, and this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selfRanking
                    viewModelSelfRanking = viewModel.getSelfRanking();
                }
                // Registration happens on every pass through this block; a null view model passes
                // null here, which drops the observer for slot 0.
                updateLiveDataRegistration(0, viewModelSelfRanking);


                if (viewModelSelfRanking != null) {
                    // read viewModel.selfRanking.getValue()
                    viewModelSelfRankingGetValue = viewModelSelfRanking.getValue();
                }

                // read String.valueOf(viewModel.selfRanking.getValue())
                viewModelSelfRankingGetValueViewModelBase = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelfRankingGetValue));
        }
        // 0xe is 0x2|0x4|0x8. With flags 0x2, 0x2 & 0xe is 2, so only the jump count is
        // recomputed.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selfJumps
                    viewModelSelfJumps = viewModel.getSelfJumps();
                }
                updateLiveDataRegistration(1, viewModelSelfJumps);


                if (viewModelSelfJumps != null) {
                    // read viewModel.selfJumps.getValue()
                    viewModelSelfJumpsGetValue = viewModelSelfJumps.getValue();
                }

                // read String.valueOf(viewModel.selfJumps.getValue())
                viewModelSelfJumpsGetValueViewModelBase = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelfJumpsGetValue));
        }
        // Uses the same mask as the computation above, so a text view is written only when its
        // string was just computed.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSelfRankingGetValueViewModelBase);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSelfJumpsGetValueViewModelBase);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selfRanking
        flag 1 (0x2L): viewModel.selfJumps
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
