/*
 * Binds the backup settings layout: a root LinearLayout holding an included title layout, stored
 * as navTitle, and a backup Button, with no variables. The constructor maps the views into three
 * slots, passes the Button and navTitle to the base class and registers navTitle as a child
 * binding. navTitle's changes come in through onFieldChange and set a dirty bit; the rebind that
 * requestRebind schedules calls executeBindings, which clears the bits and rebinds navTitle. The
 * dirty bits are read and written only under this object's lock.
 */
package com.brinotia.yaoyao.databinding;

import com.brinotia.yaoyao.R;
import com.brinotia.yaoyao.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class YySettingBackupBindingImpl extends YySettingBackupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0 includes yy_view_title into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"yy_view_title"},
            new int[] {1},
            new int[] {com.brinotia.yaoyao.R.layout.yy_view_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The backup Button is found by id and placed in slot 2.
        sViewsWithIds.put(R.id.btnBackup, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public YySettingBackupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills bindings[0] with the root, [1] with navTitle and [2] with the Button;
        // the 3 must match this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private YySettingBackupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Button first, then navTitle, as the base constructor expects; the 1 is navTitle as the
        // single observed field.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.brinotia.yaoyao.databinding.YyViewTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After this, navTitle's changes call onFieldChange with local field id 0 and its rebinds
        // run inside this binding's pass.
        setContainedBinding(this.navTitle);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone replaces whatever was set, including the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        // navTitle is invalidated as well, so hasPendingBindings stays true until both have bound.
        navTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in navTitle also counts, even with this binding's own flags at zero.
        if (navTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavTitle((com.brinotia.yaoyao.databinding.YyViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavTitle(com.brinotia.yaoyao.databinding.YyViewTitleBinding NavTitle, int fieldId) {
        // Only BR._all marks flag 0; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change during binding leaves a new flag for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // navTitle's own bindings run here.
        executeBindingsOn(navTitle);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navTitle
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
