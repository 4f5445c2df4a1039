/*
 * Concrete binding that links seven LiveData values of LiveCountViewModel to seven text views,
 * driven by one bit mask of dirty flags. Setting the model or an observed LiveData change sets a
 * bit and asks for a rebind; executeBindings then takes and clears the mask. It re-reads only the
 * properties whose bit is set, re-registers observers on the current LiveData objects and writes
 * only the affected views. Flags 7 (model replaced) and 8 (invalidate all) are part of every
 * property mask, so either one refreshes all seven views. All reads and writes of mDirtyFlags
 * happen under the object's lock, because change callbacks and binding can run at different times.
 */
package com.brinotia.yaoyao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinotia.yaoyao.R;

public class ActivityLiveCountBindingImpl extends ActivityLiveCountBinding {

    /**
     * No included sub-layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 to 7 are views found through
     * their binding tags rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 8 because 0 is the root and 1 to 7 are the seven views with binding
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottie_firework, 8);
        sViewsWithIds.put(R.id.imgLogo, 9);
        sViewsWithIds.put(R.id.ll_jump, 10);
        sViewsWithIds.put(R.id.txtJumpUnit, 11);
        sViewsWithIds.put(R.id.ll_sec, 12);
        sViewsWithIds.put(R.id.ll_speed, 13);
        sViewsWithIds.put(R.id.txtSpeedUnit, 14);
        sViewsWithIds.put(R.id.ll_heart, 15);
        sViewsWithIds.put(R.id.txtHeartUnit, 16);
        sViewsWithIds.put(R.id.ll_third, 17);
        sViewsWithIds.put(R.id.ll_ca, 18);
        sViewsWithIds.put(R.id.txtCAUnit, 19);
        sViewsWithIds.put(R.id.ll_dur, 20);
        sViewsWithIds.put(R.id.txtDurUnit, 21);
        sViewsWithIds.put(R.id.linearLayout2, 22);
        sViewsWithIds.put(R.id.btnLiveRec, 23);
    }

    /**
     * Twenty-four slots in total: 0 to 7 tagged views plus 8 to 23 from sViewsWithIds.
     */
    public ActivityLiveCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * bindings comes from mapBindings: index 0 is the root ConstraintLayout, 1 txtJumps, 2
     * txtSpeed, 3 txtHeart, 4 txtCA, 5 txtDur, 6 textView4 and 7 txtCombo.
     */
    private ActivityLiveCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData registration slots, numbered 0 to 6, used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[23]
            , null
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the binding tags once mapBindings has used them to find the views, so the views'
        // tags are free for other uses.
        this.mainView.setTag(null);
        this.txtCA.setTag(null);
        this.txtCombo.setTag(null);
        this.txtDur.setTag(null);
        this.txtHeart.setTag(null);
        this.txtJumps.setTag(null);
        this.txtSpeed.setTag(null);
        this.textView4.setTag(null);
        // Stores this binding on the root so a later bind of the same root can find it.
        setRootTag(root);
        // Forces a first full bind, so every text view gets a value even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: flag 8 is in every mask executeBindings checks, so
                // all pending bits are covered by it anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any flag is set, meaning executeBindings has not yet run since the last change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id this class also passes to notifyPropertyChanged in setViewModel;
        // any other id is ignored and false is returned.
        if (9 == variableId) {
            setViewModel((com.brinotia.yaoyao.ui.first.LiveCountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null; executeBindings then leaves every LiveData reference null and shows defaults.
     */
    public void setViewModel(@Nullable com.brinotia.yaoyao.ui.first.LiveCountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 7 is in all seven property masks, so replacing the model re-reads and
            // re-observes every LiveData.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration; for example a change to the
     * heart LiveData arrives as slot 0 and sets flag 0 (0x1).
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks the library to schedule a rebind; unknown slots return false and
        // nothing happens.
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
                return onChangeViewModelJumps((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDur((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeart(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHeart, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; any other id leaves the flags alone
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the heart handler, for slot 1 and flag 1.
     */
    private boolean onChangeViewModelCa(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, flag 2; typed as read-only LiveData, matching what getComboString returns.
     */
    private boolean onChangeViewModelComboString(androidx.lifecycle.LiveData<java.lang.String> ViewModelComboString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, flag 3.
     */
    private boolean onChangeViewModelSpeed(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, flag 4.
     */
    private boolean onChangeViewModelJumps(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelJumps, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, flag 5.
     */
    private boolean onChangeViewModelTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, flag 6.
     */
    private boolean onChangeViewModelDur(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDur, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a change that arrives mid-bind sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeartGetValueJavaLangString = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelComboString = null;
        java.lang.Integer viewModelHeartGetValue = null;
        java.lang.Integer viewModelDurGetValue = null;
        java.lang.String viewModelTxtGetValueJavaLangString = null;
        int viewModelDurGetValueInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHeart = null;
        java.lang.String viewModelComboStringGetValueJavaLangString = null;
        java.lang.Integer viewModelJumpsGetValue = null;
        java.lang.String viewModelJumpsGetValueJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCa = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDur = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelJumps = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSpeed = null;
        java.lang.String viewModelTxtGetValueJavaLangStringTxtJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTxt = null;
        java.lang.Integer viewModelCaGetValue = null;
        java.lang.String viewModelCaGetValueJavaLangString = null;
        java.lang.String viewModelComboStringValue = null;
        // Read once into a local so the whole pass uses the same model even if setViewModel runs
        // concurrently.
        com.brinotia.yaoyao.ui.first.LiveCountViewModel viewModel = mViewModel;
        boolean viewModelTxtJavaLangObjectNull = false;
        java.lang.String viewModelSpeedValue = null;
        java.lang.Integer viewModelSpeedGetValue = null;

        // 0x1ff covers flags 0 to 8; with none of them set no property is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 is flag 0 plus flags 7 and 8; for example a pending mask of 0x1 passes
            // here but fails 0x182, so only the heart value is re-read.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.heart
                        viewModelHeart = viewModel.getHeart();
                    }
                    // Runs even when viewModelHeart is null, so a stale observer on the old
                    // model's LiveData is dropped when the model is replaced.
                    updateLiveDataRegistration(0, viewModelHeart);


                    // safeUnbox turns a null Integer into 0, so an unset heart value is shown as
                    // "0".
                    if (viewModelHeart != null) {
                        // read ViewModel.heart.getValue()
                        viewModelHeartGetValue = viewModelHeart.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.heart.getValue())
                    viewModelHeartGetValueJavaLangString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeartGetValue));
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.ca
                        viewModelCa = viewModel.getCa();
                    }
                    // Same registration pattern as slot 0, for ca in slot 1.
                    updateLiveDataRegistration(1, viewModelCa);


                    if (viewModelCa != null) {
                        // read ViewModel.ca.getValue()
                        viewModelCaGetValue = viewModelCa.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.ca.getValue())
                    viewModelCaGetValueJavaLangString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelCaGetValue));
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.comboString
                        viewModelComboString = viewModel.getComboString();
                    }
                    // Slot 2 tracks comboString; its value is a String, so it is not unboxed.
                    updateLiveDataRegistration(2, viewModelComboString);


                    // With no value here, String.valueOf receives a null reference and yields the
                    // text "null" rather than an empty string.
                    if (viewModelComboString != null) {
                        // read ViewModel.comboString.getValue()
                        viewModelComboStringGetValueJavaLangString = viewModelComboString.getValue();
                    }


                    // read java.lang.String.valueOf(ViewModel.comboString.getValue())
                    viewModelComboStringValue = java.lang.String.valueOf(viewModelComboStringGetValueJavaLangString);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.speed
                        viewModelSpeed = viewModel.getSpeed();
                    }
                    // Slot 3 tracks speed; a null value is shown as "0".
                    updateLiveDataRegistration(3, viewModelSpeed);


                    if (viewModelSpeed != null) {
                        // read ViewModel.speed.getValue()
                        viewModelSpeedGetValue = viewModelSpeed.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.speed.getValue())
                    viewModelSpeedValue = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpeedGetValue));
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.jumps
                        viewModelJumps = viewModel.getJumps();
                    }
                    // Slot 4 tracks jumps; a null value is shown as "0".
                    updateLiveDataRegistration(4, viewModelJumps);


                    if (viewModelJumps != null) {
                        // read ViewModel.jumps.getValue()
                        viewModelJumpsGetValue = viewModelJumps.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.jumps.getValue())
                    viewModelJumpsGetValueJavaLangString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelJumpsGetValue));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.txt
                        viewModelTxt = viewModel.getTxt();
                    }
                    // Slot 5 tracks txt, the only String property mapped to "" when null.
                    updateLiveDataRegistration(5, viewModelTxt);


                    if (viewModelTxt != null) {
                        // read ViewModel.txt.getValue()
                        viewModelTxtGetValueJavaLangString = viewModelTxt.getValue();
                    }


                    // read (ViewModel.txt.getValue()) == (null)
                    viewModelTxtJavaLangObjectNull = (viewModelTxtGetValueJavaLangString) == (null);
                // Flags 9 and 10 are set only on the local copy, recording which branch of the
                // null check was taken.
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelTxtJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read (ViewModel.txt.getValue()) == (null) ? "" : (ViewModel.txt.getValue())
                    viewModelTxtGetValueJavaLangStringTxtJavaLangObjectNull = viewModelTxtJavaLangObjectNull ? "" : viewModelTxtGetValueJavaLangString;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.dur
                        viewModelDur = viewModel.getDur();
                    }
                    // Slot 6 tracks dur; it stays an int because the duration adapter receives the
                    // number, not text.
                    updateLiveDataRegistration(6, viewModelDur);


                    if (viewModelDur != null) {
                        // read ViewModel.dur.getValue()
                        viewModelDurGetValue = viewModelDur.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.dur.getValue())
                    viewModelDurGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDurGetValue);
            }
        }
        // The write stage uses the same masks as the read stage, so each view is set only when the
        // value it shows may have changed.
        if ((dirtyFlags & 0x1a0L) != 0) {

            // textView4 receives txt, with a null value already replaced by "".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, viewModelTxtGetValueJavaLangStringTxtJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCA, viewModelCaGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCombo, viewModelComboStringValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Unlike the other views, dur goes through the project's
            // StaticBindingAdapters.duration, which receives the unboxed int (0 when null).
            StaticBindingAdapters.duration(this.txtDur, viewModelDurGetValueInt);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHeart, viewModelHeartGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtJumps, viewModelJumpsGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSpeed, viewModelSpeedValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.heart
        flag 1 (0x2L): viewModel.ca
        flag 2 (0x4L): viewModel.comboString
        flag 3 (0x8L): viewModel.speed
        flag 4 (0x10L): viewModel.jumps
        flag 5 (0x20L): viewModel.txt
        flag 6 (0x40L): viewModel.dur
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): viewModel.txt.getValue() != null
        flag 10 (0x400L): viewModel.txt.getValue() == null
    flag mapping end*/
}
