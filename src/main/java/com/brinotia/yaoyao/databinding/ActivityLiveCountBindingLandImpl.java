/*
 * Binds a LiveCountViewModel's six LiveData values (heart, ca, comboString, speed, txt, dur) to
 * text views in the activity_live_count layout. Changes are tracked as bits in mDirtyFlags, which
 * is guarded by synchronized(this). setViewModel and invalidateAll set the broad bits 0x40 and
 * 0x80, while a LiveData change reaches onFieldChange and sets that value's own bit.
 * executeBindings takes the bits and clears them, then re-reads each value whose group matches,
 * re-registers its observer, and writes the text. Each group's mask includes 0x40 and 0x80, so a
 * new view model or a full invalidate refreshes all six views.
 */
package com.brinotia.yaoyao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinotia.yaoyao.R;

public class ActivityLiveCountBindingLandImpl extends ActivityLiveCountBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no binding expressions to their slots (7 to 12) in the array
     * that mapBindings fills; slots 0 to 6 hold the root and the views with expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lottie_firework, 7);
        sViewsWithIds.put(R.id.ll_speed, 8);
        sViewsWithIds.put(R.id.ll_jump, 9);
        sViewsWithIds.put(R.id.flipWidget, 10);
        sViewsWithIds.put(R.id.ll_ca, 11);
        sViewsWithIds.put(R.id.btnLiveRec, 12);
    }
    /**
     * Held here rather than in the parent class; it shows viewModel.txt and comes from slot 2.
     */
    @NonNull
    private final android.widget.TextView txtMessage;

    public ActivityLiveCountBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the size of the bindings array, matching slots 0 to 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLiveCountBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching the local field ids 0 to 5 handled in
        // onFieldChange; each null literal leaves the corresponding parent field without a view in
        // this layout.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[12]
            , (com.aldrek.digitflip.FlipWidget) bindings[10]
            , null
            , null
            , (android.widget.LinearLayout) bindings[11]
            , null
            , null
            , (android.widget.LinearLayout) bindings[9]
            , null
            , (android.widget.LinearLayout) bindings[8]
            , null
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , null
            , (android.widget.TextView) bindings[5]
            , null
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , null
            , (android.widget.TextView) bindings[4]
            , null
            , null
            , null
            , (android.widget.TextView) bindings[3]
            , null
            );
        // Clears the tags that mapBindings used to locate these views, so no binding tag is left
        // on them.
        this.mainView.setTag(null);
        this.txtMessage = (android.widget.TextView) bindings[2];
        this.txtMessage.setTag(null);
        this.txtCA.setTag(null);
        this.txtCombo.setTag(null);
        this.txtDur.setTag(null);
        this.txtHeart.setTag(null);
        this.txtSpeed.setTag(null);
        setRootTag(root);
        // Sets 0x80, which every group mask contains, so the first executeBindings pass writes all
        // six views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x80 alone; nothing is lost, because 0x80 already selects
        // every group.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including only 0x40 after setViewModel, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the viewModel variable, the same id passed to notifyPropertyChanged in
        // setViewModel; any other id returns false, and a value of the wrong type fails with a
        // ClassCastException in the cast.
        if (9 == variableId) {
            setViewModel((com.brinotia.yaoyao.ui.first.LiveCountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brinotia.yaoyao.ui.first.LiveCountViewModel ViewModel) {
        // A null view model is accepted: executeBindings then drops every observer and shows "0"
        // for the integer values, "null" for comboString and "" for txt.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every group mask, so all six LiveData references are fetched again from
            // the new view model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // heart, 1 ca, 2 comboString, 3 speed, 4 txt, 5 dur; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeart((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCa((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelComboString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSpeed((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDur((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeart(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHeart, int fieldId) {
        // fieldId 0 signals that the LiveData's value changed; only then is bit 0x1 set and true
        // returned. The five handlers below follow the same pattern with bits 0x2, 0x4, 0x8, 0x10
        // and 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCa(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComboString(androidx.lifecycle.LiveData<java.lang.String> ViewModelComboString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeed(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDur(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDur, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a change that arrives during this
            // pass sets new bits and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfViewModelHeartIntegergetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelComboString = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelTxt = null;
        java.lang.String viewModelTxtGetValue = null;
        boolean viewModelTxtGetValueIsNull = false;
        java.lang.String stringValueOfViewModelCaIntegergetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCa = null;
        java.lang.String stringValueOfViewModelSpeedIntegergetValue = null;
        com.brinotia.yaoyao.ui.first.LiveCountViewModel viewModel = mViewModel;
        java.lang.String stringValueOfViewModelComboString = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDurGetValue = 0;
        java.lang.Integer viewModelSpeedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSpeed = null;
        java.lang.Integer viewModelDurGetValue = null;
        java.lang.Integer viewModelHeartGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHeart = null;
        java.lang.Integer viewModelCaGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDur = null;

        // 0xff spans bits 0 to 7; if none is set, nothing is read and no view is written below.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1, so heart is refreshed when it changed, when the view
            // model was replaced, or on a full invalidate. For example, a speed-only change leaves
            // 0x8, which matches only the 0xc8 group.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.heart
                        ViewModelHeart = viewModel.getHeart();
                    }
                    // Moves slot 0's observer onto the current heart LiveData, or drops it when
                    // that is null, so later heart changes return through onFieldChange case 0.
                    updateLiveDataRegistration(0, ViewModelHeart);


                    // If the LiveData is missing or holds null, safeUnbox yields 0 and the heart
                    // text becomes "0"; ca and speed below behave the same way.
                    if (ViewModelHeart != null) {
                        // read ViewModel.heart.getValue()
                        viewModelHeartGetValue = ViewModelHeart.getValue();
                    }

                    // read String.valueOf(safeUnbox(ViewModel.heart.getValue()))
                    stringValueOfViewModelHeartIntegergetValue = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeartGetValue));
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.ca
                        ViewModelCa = viewModel.getCa();
                    }
                    updateLiveDataRegistration(1, ViewModelCa);


                    if (ViewModelCa != null) {
                        // read ViewModel.ca.getValue()
                        viewModelCaGetValue = ViewModelCa.getValue();
                    }

                    // read String.valueOf(safeUnbox(ViewModel.ca.getValue()))
                    stringValueOfViewModelCaIntegergetValue = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelCaGetValue));
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.comboString
                        ViewModelComboString = viewModel.getComboString();
                    }
                    updateLiveDataRegistration(2, ViewModelComboString);


                    // Unlike the integer values, a null comboString passes through
                    // String.valueOf(Object) and is shown as the text "null".
                    if (ViewModelComboString != null) {
                        // read ViewModel.comboString.getValue()
                        stringValueOfViewModelComboString = ViewModelComboString.getValue();
                    }

                    // read String.valueOf(ViewModel.comboString.getValue())
                    stringValueOfViewModelComboString = java.lang.String.valueOf(stringValueOfViewModelComboString);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.speed
                        ViewModelSpeed = viewModel.getSpeed();
                    }
                    updateLiveDataRegistration(3, ViewModelSpeed);


                    if (ViewModelSpeed != null) {
                        // read ViewModel.speed.getValue()
                        viewModelSpeedGetValue = ViewModelSpeed.getValue();
                    }

                    // read String.valueOf(safeUnbox(ViewModel.speed.getValue()))
                    stringValueOfViewModelSpeedIntegergetValue = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpeedGetValue));
            }
            // 0xd0 is 0x80 | 0x40 | 0x10, the txt group; the null test made here decides below
            // between the value and an empty string.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.txt
                        ViewModelTxt = viewModel.getTxt();
                    }
                    updateLiveDataRegistration(4, ViewModelTxt);


                    if (ViewModelTxt != null) {
                        // read ViewModel.txt.getValue()
                        viewModelTxtGetValue = ViewModelTxt.getValue();
                    }


                    // read ViewModel.txt.getValue() == null
                    viewModelTxtGetValueIsNull = ((viewModelTxtGetValue) == (null));
                // Records which side of the null test was taken in bits 0x200 (null) and 0x100
                // (non-null); these bits exist only in the local dirtyFlags copy.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelTxtGetValueIsNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0xe0 is the dur group; dur stays an int (null becomes 0) instead of being turned
            // into a string.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.dur
                        ViewModelDur = viewModel.getDur();
                    }
                    updateLiveDataRegistration(5, ViewModelDur);


                    if (ViewModelDur != null) {
                        // read ViewModel.dur.getValue()
                        viewModelDurGetValue = ViewModelDur.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.dur.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDurGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDurGetValue);
            }
        }

        java.lang.String viewModelTxtGetValueEmptyViewModelTxtGetValueString = null;
        // A null txt value becomes "", so txtMessage shows blank text rather than "null".
        if ((dirtyFlags & 0xd0L) != 0) {

                // read ViewModel.txt.getValue() == null ? "" : ViewModel.txt.getValue()
                viewModelTxtGetValueEmptyViewModelTxtGetValueString = ((viewModelTxtGetValueIsNull) ? (""):(viewModelTxtGetValue));
        }
        // Views are written only after all reads, and each only when its own group matched, so
        // views whose values did not change are not touched.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessage, viewModelTxtGetValueEmptyViewModelTxtGetValueString);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCA, stringValueOfViewModelCaIntegergetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCombo, stringValueOfViewModelComboString);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // dur is handed to StaticBindingAdapters.duration as an int, rather than to the plain
            // setText adapter used for the other views.
            StaticBindingAdapters.duration(this.txtDur, androidxDatabindingViewDataBindingSafeUnboxViewModelDurGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHeart, stringValueOfViewModelHeartIntegergetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSpeed, stringValueOfViewModelSpeedIntegergetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.heart
        flag 1 (0x2L): viewModel.ca
        flag 2 (0x4L): viewModel.comboString
        flag 3 (0x8L): viewModel.speed
        flag 4 (0x10L): viewModel.txt
        flag 5 (0x20L): viewModel.dur
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.txt.getValue() == null ? "" : ViewModel.txt.getValue()
        flag 9 (0x200L): viewModel.txt.getValue() == null ? "" : ViewModel.txt.getValue()
    flag mapping end*/
}
