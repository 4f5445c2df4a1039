/*
 * Fills the first-page views from four LiveData values of the view model, and redraws only what
 * changed. mapBindings resolves the inflated tree into a 20-slot array. The constructor copies
 * those slots into fields, then marks everything dirty. setViewModel, the onFieldChange callbacks
 * and invalidateAll each set bits in mDirtyFlags and ask for a rebind. mDirtyFlags is only read or
 * written inside synchronized(this). executeBindings takes and clears that mask, recomputes only
 * the groups whose bits are set, re-registers the LiveData observers and writes the views. After
 * that it runs the included title and welcome bindings.
 */
package com.brinotia.yaoyao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.brinotia.yaoyao.R;

public class YyFragmentFirstpageLowBindingImpl extends YyFragmentFirstpageLowBinding {

    /**
     * Slot 1 contains the yy_view_title include, bound into slot 8. Slot 7 contains the yy_welcome
     * include, bound into slot 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views have ids but no expressions. mapBindings places them by id into slots 10 to 19.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 is the total number of slots, 0 to 19. It must equal the array size passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"yy_view_title"},
            new int[] {8},
            new int[] {R.layout.yy_view_title});
        sIncludes.setIncludes(7, 
            new String[] {"yy_welcome"},
            new int[] {9},
            new int[] {R.layout.yy_welcome});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 10);
        sViewsWithIds.put(R.id.layout_top, 11);
        sViewsWithIds.put(R.id.icon_animation, 12);
        sViewsWithIds.put(R.id.ll_lvl, 13);
        sViewsWithIds.put(R.id.summary_view, 14);
        sViewsWithIds.put(R.id.honor_tv, 15);
        sViewsWithIds.put(R.id.recycler_bestHonor, 16);
        sViewsWithIds.put(R.id.honor_tv2, 17);
        sViewsWithIds.put(R.id.recycler_achievementHonor, 18);
        sViewsWithIds.put(R.id.recycler_svrHonor, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final com.brinotia.yaoyao.databinding.YyWelcomeBinding mboundView7;

    /**
     * This starts with every bit set. The constructor's invalidateAll replaces it with 0x40 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;
    public YyFragmentFirstpageLowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private YyFragmentFirstpageLowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 matches local field ids 0 to 4 in onFieldChange. Each cast picks the slot for one
        // superclass parameter, in parameter order. For example, bindings[6] becomes countTv and
        // bindings[2] becomes starIv.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.brinotia.yaoyao.views.component.YYContributionView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (com.brinotia.yaoyao.databinding.YyViewTitleBinding) bindings[8]
            );
        // These calls clear the layout tags that mapBindings used to find bound views.
        this.countTv.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (com.brinotia.yaoyao.databinding.YyWelcomeBinding) bindings[9];
        // The included welcome binding becomes a child of this one, and executeBindings runs it
        // after the parent's views.
        setContainedBinding(this.mboundView7);
        this.progressBar.setTag(null);
        this.standardBottomSheet.setTag(null);
        this.starIv.setTag(null);
        this.timesTv.setTag(null);
        setContainedBinding(this.title);
        // This stores the binding on the root view, so a later lookup from the root can return it.
        setRootTag(root);
        // This must come after every field is assigned, because it calls invalidateAll on title
        // and mboundView7.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is assigned rather than OR-ed in. That is enough, because it falls inside
                // all four group masks (0x61, 0x62, 0x64 and 0x68), so every view is recomputed.
                mDirtyFlags = 0x40L;
        }
        title.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding's own mask is non-zero, or if either child
        // binding has changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9: id of the viewModel variable
        if (9 == variableId) {
            setViewModel((com.brinotia.yaoyao.ui.first.YYFirstPageViewModel) variable);
        }
        else {
            // Any id other than 9 returns false, which tells the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brinotia.yaoyao.ui.first.YYFirstPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 falls inside all four group masks. The next pass therefore re-reads every
            // LiveData from the new model and moves the observers onto it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        // This only schedules executeBindings. The views still show the old model's values until
        // that pass runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the indexes used with updateLiveDataRegistration: 0 is lvl, 1 is
        // totalJumps, 2 is lvlProgress and 3 is lvlProgressDesc; 4 is the title binding. Returning
        // true means a dirty bit was set, and the base class then schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLvl((androidx.lifecycle.MutableLiveData<com.brinotia.share.model.YYLevel>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalJumps((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelLvlProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelLvlProgressDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTitle((com.brinotia.yaoyao.databinding.YyViewTitleBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    // fieldId 0 means any property of the observed object changed
    private boolean onChangeViewModelLvl(androidx.lifecycle.MutableLiveData<com.brinotia.share.model.YYLevel> ViewModelLvl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalJumps(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTotalJumps, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLvlProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLvlProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLvlProgressDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLvlProgressDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 appears in none of executeBindings' group masks. It only makes the mask non-zero; the
     * title itself is redrawn by executeBindingsOn(title).
     */
    private boolean onChangeTitle(com.brinotia.yaoyao.databinding.YyViewTitleBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is taken and cleared in one locked step. A change that arrives during the pass
        // sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLvlProgressGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLvlProgressDesc = null;
        com.brinotia.share.model.YYLevel viewModelLvlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTotalJumps = null;
        int viewModelTotalJumpsGetValue = 0;
        java.lang.String viewModelTotalJumpsGetValueJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLvlProgress = null;
        androidx.lifecycle.MutableLiveData<com.brinotia.share.model.YYLevel> viewModelLvl = null;
        int viewModelLvlGetValueLevelInt1 = 0;
        java.lang.String viewModelLvlGetValueLevelInt1JavaLangString = null;
        com.brinotia.yaoyao.ui.first.YYFirstPageViewModel viewModel = mViewModel;
        java.lang.String viewModelLvlProgressDescGetValueJavaLangString = null;

        // 0x6f covers bits 0 to 3 plus 0x20 and 0x40, so it skips the whole block when only 0x10
        // (the title) is set.
        if ((dirtyFlags & 0x6fL) != 0) {


            // The lvl group is 0x1 (lvl), 0x20 (viewModel) and 0x40 (full rebind). For example,
            // setViewModel alone gives 0x20, which matches this mask and the other three.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lvl
                        viewModelLvl = viewModel.getLvl();
                    }
                    // This runs even when viewModel is null. Registering null drops the observer
                    // on the previous LiveData, so the old model stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelLvl);


                    if (viewModelLvl != null) {
                        // read viewModel.lvl.getValue()
                        viewModelLvlGetValue = viewModelLvl.getValue();
                    }


                    // If the model, the LiveData or its value is null, the level stays 0, so the
                    // text shows "1". The shown number is always the stored level plus one; a
                    // level of 4 shows "5".
                    if (viewModelLvlGetValue != null) {
                        // read viewModel.lvl.getValue().level
                        viewModelLvlGetValueLevelInt1 = viewModelLvlGetValue.getLevel();
                    }


                    // read (viewModel.lvl.getValue().level) + (1)
                    viewModelLvlGetValueLevelInt1 = (viewModelLvlGetValueLevelInt1) + (1);


                    // read String.valueOf((viewModel.lvl.getValue().level) + (1))
                    viewModelLvlGetValueLevelInt1JavaLangString = java.lang.String.valueOf(viewModelLvlGetValueLevelInt1);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalJumps
                        viewModelTotalJumps = viewModel.getTotalJumps();
                    }
                    updateLiveDataRegistration(1, viewModelTotalJumps);


                    if (viewModelTotalJumps != null) {
                        // read viewModel.totalJumps.getValue()
                        viewModelTotalJumpsGetValue = safeUnbox(viewModelTotalJumps.getValue());
                    }


                    // read String.valueOf(viewModel.totalJumps.getValue())
                    viewModelTotalJumpsGetValueJavaLangString = java.lang.String.valueOf(viewModelTotalJumpsGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lvlProgress
                        viewModelLvlProgress = viewModel.getLvlProgress();
                    }
                    updateLiveDataRegistration(2, viewModelLvlProgress);


                    if (viewModelLvlProgress != null) {
                        // read viewModel.lvlProgress.getValue()
                        viewModelLvlProgressGetValue = safeUnbox(viewModelLvlProgress.getValue());
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lvlProgressDesc
                        viewModelLvlProgressDesc = viewModel.getLvlProgressDesc();
                    }
                    updateLiveDataRegistration(3, viewModelLvlProgressDesc);


                    if (viewModelLvlProgressDesc != null) {
                        // read viewModel.lvlProgressDesc.getValue()
                        viewModelLvlProgressDescGetValueJavaLangString = viewModelLvlProgressDesc.getValue();
                    }


                    // read String.valueOf(viewModel.lvlProgressDesc.getValue())
                    viewModelLvlProgressDescGetValueJavaLangString = java.lang.String.valueOf(viewModelLvlProgressDescGetValueJavaLangString);
            }
        }
        // Each view is written under the same mask as its reads. A view is touched only when its
        // local value was recomputed in this pass, not left at its default.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countTv, viewModelTotalJumpsGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLvlGetValueLevelInt1JavaLangString);
            // The image adapter receives the whole YYLevel object, which can be null. The star
            // image shown for it is decided in YYFirstDataBinding.setImageViewResource.
            com.brinotia.yaoyao.ui.first.YYFirstDataBinding.setImageViewResource(this.starIv, viewModelLvlGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // An unset or null progress value reaches here as 0.
            this.progressBar.setProgress(viewModelLvlProgressGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timesTv, viewModelLvlProgressDescGetValueJavaLangString);
        }
        // The included title and welcome bindings run after this layout's own views.
        executeBindingsOn(title);
        executeBindingsOn(mboundView7);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.lvl
        flag 1 (0x2L): viewModel.totalJumps
        flag 2 (0x4L): viewModel.lvlProgress
        flag 3 (0x8L): viewModel.lvlProgressDesc
        flag 4 (0x10L): title
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
