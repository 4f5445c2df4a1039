/*
 * Concrete binding for the share screen, built from a single pass over the inflated view tree. Two
 * static tables tell mapBindings where each view goes in a 27-slot array: slot 0 is the root
 * LinearLayout, slot 1 is the included title binding, and slots 2–26 are views found by id. The
 * private constructor casts those slots into the base class fields. A dirty-flag word tracks
 * pending work: bit 0x1 is set when navTitle reports a change, and invalidateAll sets bit 0x2.
 * executeBindings clears the flags and refreshes only the included title binding, since this
 * layout binds no expressions of its own.
 */
package com.brinotia.yaoyao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class YyShareActivityBindingImpl extends YyShareActivityBinding {

    /**
     * Sized 27 to match the slot count passed to mapBindings in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // The include sits under the view in slot 0; its layout tag "yy_view_title" is mapped to
        // slot 1, so its child binding lands in bindings[1].
        sIncludes.setIncludes(0, 
            new String[] {"yy_view_title"},
            new int[] {1},
            new int[] {com.brinotia.yaoyao.R.layout.yy_view_title});
        // Maps each resource id to its slot. For example, R.id.btnRestore goes to 25, which is why
        // bindings[25] is cast to MaterialButton below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.shareContent, 2);
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.imgBg, 3);
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.imgBgGradient, 4);
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.imgAvatar, 5);
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.txtNickName, 6);
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.txtDate, 7);
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.txtJumpRope, 8);
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.txtYaoYao, 9);
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.containerDur, 10);
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.txtDur, 11);
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.txtDurDesc, 12);
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.containerHR, 13);
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.txtHR, 14);
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.txtHRDesc, 15);
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.containerCalorie, 16);
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.txtCA, 17);
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.txtCADesc, 18);
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.containerTotalDays, 19);
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.txtTotalDays, 20);
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.txtTotalDaysDesc, 21);
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.txtJumps, 22);
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.txtTotalCountFromBegin, 23);
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.txtJumpUnit, 24);
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.btnRestore, 25);
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.btnSelectFromPhoto, 26);
    }
    /**
     * The root LinearLayout from slot 0; the base class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public YyShareActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills all 27 slots before the private constructor
        // runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private YyShareActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, navTitle, which becomes local field id 0 and
        // matches case 0 in onFieldChange. Each cast must follow the base constructor's parameter
        // order and the slot numbers set in sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (android.widget.Button) bindings[26]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.brinotia.yaoyao.databinding.YyViewTitleBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view during mapping, so the tag no longer identifies it.
        this.mboundView0.setTag(null);
        // Registers navTitle as a child binding, so its changes come back through onFieldChange
        // and it runs with this binding's executions.
        setContainedBinding(this.navTitle);
        // Links the root view to this binding, so bind and DataBindingUtil lookups on the same
        // view find this instance.
        setRootTag(root);
        // Schedules the first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x2. Per the flag
                // mapping, that bit belongs to no variable and only forces a pass.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its views refresh on the same pass.
        navTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. Even with no bits set here, a pending change
            // inside navTitle still returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for every variableId; the flag mapping lists no
        // variables to receive it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title binding observes under the same lifecycle as
        // this one.
        navTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, navTitle, is observed; any other id returns false and marks nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeNavTitle((com.brinotia.yaoyao.databinding.YyViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavTitle(com.brinotia.yaoyao.databinding.YyViewTitleBinding NavTitle, int fieldId) {
        // field id 0 stands for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 (0x1), the navTitle bit. Returning true tells the base class
                    // that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before work starts, so a change that arrives during
            // execution sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the only work is running the pending bindings of the
        // included title.
        executeBindingsOn(navTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
