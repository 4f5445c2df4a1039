/*
 * Keeps the live recording screen's views in step with nine LiveData values of a LiveRecViewModel.
 * setViewModel and the LiveData change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, re-reads each value whose bit is set
 * (or whose section the view-model or full-refresh bit selects), re-registers its observer and
 * writes text or visibility to the matching views. Slot numbers 0 to 8 tie
 * updateLiveDataRegistration, onFieldChange and the flag bits together, so they must stay aligned.
 */
package com.brinotia.yaoyao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinotia.yaoyao.R;

public class YyLiveRecBindingImpl extends YyLiveRecBinding {

    /**
     * No layouts are included, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots in the bindings array; slots 14 to 24 are found by id,
        // while slots 0 to 13 are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_finder, 14);
        sViewsWithIds.put(R.id.overlay, 15);
        sViewsWithIds.put(R.id.lottie_firework, 16);
        sViewsWithIds.put(R.id.rec_tip_ll, 17);
        sViewsWithIds.put(R.id.tools_ll, 18);
        sViewsWithIds.put(R.id.btnExit_ll, 19);
        sViewsWithIds.put(R.id.btnStartRec_ll, 20);
        sViewsWithIds.put(R.id.btnStartRec, 21);
        sViewsWithIds.put(R.id.btnMask_ll, 22);
        sViewsWithIds.put(R.id.btnMask, 23);
        sViewsWithIds.put(R.id.btnSwitchCamera, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundView field holds a view that has no id and is reachable only through its slot;
     * the number in the name is that slot.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public YyLiveRecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the slot array: the highest slot used is 24 (btnSwitchCamera), so
        // slots 0 through 24 are filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private YyLiveRecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed fields, one for each LiveData slot 0 to 8 used in
        // executeBindings; recResultLl (slot 2) and txtCombo (slot 1) have no id entry above and
        // come from their tags.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageButton) bindings[24]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (com.brinotia.yaoyao.ui.liverec.GraphicOverlay) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (androidx.camera.view.PreviewView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker mapBindings used to find the view; every
        // tag-found view, slots 0 to 13, gets the same treatment below, and the id-found views
        // keep their tags.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recResultLl.setTag(null);
        this.txtCombo.setTag(null);
        // Links the root view to this binding, so later bind calls on the same view can find it.
        setRootTag(root);
        // Starting with a full-refresh request makes the first pass write every bound view even
        // before a model is set; with a null model the numeric texts become "0", both toggled
        // containers become GONE and the combo text becomes "null".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing because 0x400 alone selects every section in executeBindings:
        // each section mask includes it.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change bit is waiting; executeBindings clears all of them at once.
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
        // 9 is the same variable id this class reports through notifyPropertyChanged; any other id
        // leaves state unchanged and returns false, so the caller knows this layout has no such
        // variable.
        if (9 == variableId) {
            setViewModel((com.brinotia.yaoyao.ui.liverec.LiveRecViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brinotia.yaoyao.ui.liverec.LiveRecViewModel ViewModel) {
        // Replacing the model sets bit 0x200, which every section mask contains, so the next pass
        // re-reads all nine LiveData and moves each observer from the old model's values to the
        // new one's.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; slot N sets bit 1<<N, so
        // slot 5 (jumps) sets 0x20 and slot 8 (dur) sets 0x100. Returning true tells the caller a
        // rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeart((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCa((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelShowResult((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelComboString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSpeed((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelJumps((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelIsRecording((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelRecElapseSecs((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelDur((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeart(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHeart, int fieldId) {
        // Only fieldId 0 counts as a change of this LiveData; any other id leaves the flags alone
        // and returns false, and the eight handlers below follow the same rule.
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
    private boolean onChangeViewModelShowResult(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComboString(androidx.lifecycle.LiveData<java.lang.String> ViewModelComboString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeed(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJumps(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelJumps, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRecording(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRecording, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecElapseSecs(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRecElapseSecs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDur(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDur, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means changes arriving during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeartGetValueViewModelHeartJavaLangObjectNullViewModelHeartGetValueJavaLangString = null;
        int viewModelShowResultViewModelShowResultGetValueJavaLangObjectNullGONEVISIBLE = 0;
        java.lang.Boolean viewModelShowResultGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowResultGetValue = false;
        java.lang.Integer viewModelJumpsGetValueViewModelJumpsJavaLangObjectNull = null;
        int AndroidxDatabindingViewDataBindingSafeUnboxViewModelRecElapseSecsGetValue = 0;
        java.lang.String viewModelCaGetValueViewModelCaJavaLangObjectNullViewModelCaGetValueJavaLangString = null;
        java.lang.String viewModelComboStringGetValue = null;
        java.lang.String ViewModelComboStringGetValueViewModelComboStringJavaLangObjectNullViewModelComboStringGetValueJavaLangString = null;
        int AndroidxDatabindingViewDataBindingSafeUnboxViewModelDurGetValue = 0;
        int viewModelIsRecordingGetValueViewModelIsRecordingJavaLangObjectNullGONEVISIBLE = 0;
        java.lang.Integer viewModelSpeedGetValueViewModelSpeedJavaLangObjectNull = null;
        java.lang.String viewModelJumpsGetValueViewModelJumpsJavaLangObjectNullViewModelJumpsGetValueJavaLangString = null;
        java.lang.Boolean viewModelIsRecordingGetValueViewModelIsRecordingJavaLangObjectNull = null;
        java.lang.Integer viewModelCaGetValueViewModelCaJavaLangObjectNull = null;
        java.lang.String viewModelSpeedGetValueViewModelSpeedJavaLangObjectNullViewModelSpeedGetValueJavaLangString = null;
        boolean viewModelIsRecordingGetValueViewModelIsRecordingJavaLangObjectNullInt0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHeart = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowResult = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelComboString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCa = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDur = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSpeed = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelJumps = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRecording = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRecElapseSecs = null;
        // The model is read once, so the whole pass works on one instance even if setViewModel
        // runs meanwhile.
        com.brinotia.yaoyao.ui.liverec.LiveRecViewModel viewModel = mViewModel;
        java.lang.Integer viewModelHeartGetValueViewModelHeartJavaLangObjectNull = null;

        // 0x7ff covers the nine slot bits, the model bit 0x200 and the full-refresh bit 0x400; the
        // higher bits appear only in the local copy below.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each section mask is its slot bit plus 0x600; for example, 0x601 is the heart bit
            // 0x1 plus the model bit 0x200 plus the refresh bit 0x400. A section therefore runs
            // when its own value changed, the model was replaced, or everything was invalidated.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.heart
                        viewModelHeart = viewModel.getHeart();
                    }
                    // Registering even a null LiveData drops the observer held in slot 0, so a
                    // replaced or cleared model stops reporting into this binding.
                    updateLiveDataRegistration(0, viewModelHeart);


                    // safeUnbox turns a missing value into 0, so a heart value of 72 shows "72"
                    // and a null or unset one shows "0"; the ca, speed and jumps sections below
                    // work the same way.
                    if (viewModelHeart != null) {
                        // read viewModel.heart.getValue()
                        viewModelHeartGetValueViewModelHeartJavaLangObjectNull = viewModelHeart.getValue();
                    }


                    // read String.valueOf(safeUnbox(viewModel.heart.getValue()))
                    viewModelHeartGetValueViewModelHeartJavaLangObjectNullViewModelHeartGetValueJavaLangString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeartGetValueViewModelHeartJavaLangObjectNull));
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ca
                        viewModelCa = viewModel.getCa();
                    }
                    updateLiveDataRegistration(1, viewModelCa);


                    if (viewModelCa != null) {
                        // read viewModel.ca.getValue()
                        viewModelCaGetValueViewModelCaJavaLangObjectNull = viewModelCa.getValue();
                    }


                    // read String.valueOf(safeUnbox(viewModel.ca.getValue()))
                    viewModelCaGetValueViewModelCaJavaLangObjectNullViewModelCaGetValueJavaLangString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelCaGetValueViewModelCaJavaLangObjectNull));
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showResult
                        viewModelShowResult = viewModel.getShowResult();
                    }
                    updateLiveDataRegistration(2, viewModelShowResult);


                    // A null showResult LiveData or value unboxes to false, which hides
                    // recResultLl with GONE.
                    if (viewModelShowResult != null) {
                        // read viewModel.showResult.getValue()
                        viewModelShowResultGetValue = viewModelShowResult.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showResult.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowResultGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowResultGetValue);

                // Following the flag mapping below, these bits record which branch the visibility
                // took: 0x4000 for VISIBLE and 0x2000 for GONE. They are set only on the local
                // copy.
                if((dirtyFlags & 0x604L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowResultGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showResult.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowResultViewModelShowResultGetValueJavaLangObjectNullGONEVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowResultGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comboString
                        viewModelComboString = viewModel.getComboString();
                    }
                    updateLiveDataRegistration(3, viewModelComboString);


                    // comboString is a plain LiveData<String> read without unboxing, so a null
                    // value passes through String.valueOf and shows the text "null".
                    if (viewModelComboString != null) {
                        // read viewModel.comboString.getValue()
                        viewModelComboStringGetValue = viewModelComboString.getValue();
                    }


                    // read String.valueOf(viewModel.comboString.getValue())
                    ViewModelComboStringGetValueViewModelComboStringJavaLangObjectNullViewModelComboStringGetValueJavaLangString = java.lang.String.valueOf(viewModelComboStringGetValue);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.speed
                        viewModelSpeed = viewModel.getSpeed();
                    }
                    updateLiveDataRegistration(4, viewModelSpeed);


                    if (viewModelSpeed != null) {
                        // read viewModel.speed.getValue()
                        viewModelSpeedGetValueViewModelSpeedJavaLangObjectNull = viewModelSpeed.getValue();
                    }


                    // read String.valueOf(safeUnbox(viewModel.speed.getValue()))
                    viewModelSpeedGetValueViewModelSpeedJavaLangObjectNullViewModelSpeedGetValueJavaLangString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpeedGetValueViewModelSpeedJavaLangObjectNull));
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.jumps
                        viewModelJumps = viewModel.getJumps();
                    }
                    updateLiveDataRegistration(5, viewModelJumps);


                    if (viewModelJumps != null) {
                        // read viewModel.jumps.getValue()
                        viewModelJumpsGetValueViewModelJumpsJavaLangObjectNull = viewModelJumps.getValue();
                    }


                    // read String.valueOf(safeUnbox(viewModel.jumps.getValue()))
                    viewModelJumpsGetValueViewModelJumpsJavaLangObjectNullViewModelJumpsGetValueJavaLangString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelJumpsGetValueViewModelJumpsJavaLangObjectNull));
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRecording
                        viewModelIsRecording = viewModel.isRecording();
                    }
                    updateLiveDataRegistration(6, viewModelIsRecording);


                    // A null isRecording LiveData or value unboxes to false, so mboundView10
                    // becomes GONE unless recording is explicitly true.
                    if (viewModelIsRecording != null) {
                        // read viewModel.isRecording.getValue()
                        viewModelIsRecordingGetValueViewModelIsRecordingJavaLangObjectNull = viewModelIsRecording.getValue();
                    }


                    // read viewModel.isRecording.getValue() == true
                    viewModelIsRecordingGetValueViewModelIsRecordingJavaLangObjectNullInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRecordingGetValueViewModelIsRecordingJavaLangObjectNull);

                // Likewise, 0x1000 records the VISIBLE branch and 0x800 the GONE branch, in the
                // local copy only.
                if((dirtyFlags & 0x640L) != 0) {
                    if(viewModelIsRecordingGetValueViewModelIsRecordingJavaLangObjectNullInt0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.isRecording.getValue() == true ? View.VISIBLE : View.GONE
                    viewModelIsRecordingGetValueViewModelIsRecordingJavaLangObjectNullGONEVISIBLE = ((viewModelIsRecordingGetValueViewModelIsRecordingJavaLangObjectNullInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Uses the recElapseSecs bit 0x80; a missing LiveData or value becomes 0 through
            // safeUnbox before it reaches the duration adapter.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recElapseSecs
                        viewModelRecElapseSecs = viewModel.getRecElapseSecs();
                    }
                    updateLiveDataRegistration(7, viewModelRecElapseSecs);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.recElapseSecs.getValue())
                    AndroidxDatabindingViewDataBindingSafeUnboxViewModelRecElapseSecsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRecElapseSecs != null ? viewModelRecElapseSecs.getValue() : null);
            }
            // Uses the dur bit 0x100, with the same null handling: no LiveData or no value yields
            // 0.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dur
                        viewModelDur = viewModel.getDur();
                    }
                    updateLiveDataRegistration(8, viewModelDur);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dur.getValue())
                    AndroidxDatabindingViewDataBindingSafeUnboxViewModelDurGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDur != null ? viewModelDur.getValue() : null);
            }
        }
        // Writes happen only after all reads, each guarded by the same mask as its read, so a view
        // is touched only when its value was recomputed; a jumps-only change (0x20) updates just
        // mboundView11 and mboundView3.
        if ((dirtyFlags & 0x640L) != 0) {

            this.mboundView10.setVisibility(viewModelIsRecordingGetValueViewModelIsRecordingJavaLangObjectNullGONEVISIBLE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelJumpsGetValueViewModelJumpsJavaLangObjectNullViewModelJumpsGetValueJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelJumpsGetValueViewModelJumpsJavaLangObjectNullViewModelJumpsGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelCaGetValueViewModelCaJavaLangObjectNullViewModelCaGetValueJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCaGetValueViewModelCaJavaLangObjectNullViewModelCaGetValueJavaLangString);
        }
        // The heart text goes to two views, mboundView13 and mboundView5, with the same string.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelHeartGetValueViewModelHeartJavaLangObjectNullViewModelHeartGetValueJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelHeartGetValueViewModelHeartJavaLangObjectNullViewModelHeartGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Both views receive the same dur int; turning it into display text is left to
            // StaticBindingAdapters.duration.
            StaticBindingAdapters.duration(this.mboundView4, AndroidxDatabindingViewDataBindingSafeUnboxViewModelDurGetValue);
            StaticBindingAdapters.duration(this.mboundView9, AndroidxDatabindingViewDataBindingSafeUnboxViewModelDurGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSpeedGetValueViewModelSpeedJavaLangObjectNullViewModelSpeedGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // The recording elapsed seconds go only to mboundView8, through the same duration
            // adapter as dur.
            StaticBindingAdapters.duration(this.mboundView8, AndroidxDatabindingViewDataBindingSafeUnboxViewModelRecElapseSecsGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Applied only when bit 0x4, 0x200 or 0x400 was set, using the VISIBLE or GONE value
            // chosen above.
            this.recResultLl.setVisibility(viewModelShowResultViewModelShowResultGetValueJavaLangObjectNullGONEVISIBLE);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // txtCombo receives the combo string, which is "null" when the LiveData or its value
            // is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCombo, ViewModelComboStringGetValueViewModelComboStringJavaLangObjectNullViewModelComboStringGetValueJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.heart
        flag 1 (0x2L): viewModel.ca
        flag 2 (0x4L): viewModel.showResult
        flag 3 (0x8L): viewModel.comboString
        flag 4 (0x10L): viewModel.speed
        flag 5 (0x20L): viewModel.jumps
        flag 6 (0x40L): viewModel.isRecording
        flag 7 (0x80L): viewModel.recElapseSecs
        flag 8 (0x100L): viewModel.dur
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.isRecording.getValue() == true ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.isRecording.getValue() == true ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.showResult.getValue() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.showResult.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
