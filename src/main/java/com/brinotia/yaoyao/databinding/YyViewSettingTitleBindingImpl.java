/*
 * Binds the settings title layout, which has no variables and no observed fields, so the binding
 * only holds view references. The five views with ids take slots 1–5, and the root FrameLayout
 * fills slot 0 as titleFl. The dirty flag only records whether a pass is pending: invalidateAll
 * sets it, and executeBindings clears it without writing to any view.
 */
package com.brinotia.yaoyao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class YyViewSettingTitleBindingImpl extends YyViewSettingTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included. Each id gets a fixed slot, which gives mapBindings a six-slot
        // array counting the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.back_tv, 1);
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.title_tv, 2);
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.ll_right, 3);
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.right_txt, 4);
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.right_iv, 5);
    }

    public YyViewSettingTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private YyViewSettingTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 0 means this binding observes no local fields, which is why onFieldChange
        // never has to act.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root itself, so the root's tag is cleared through titleFl.
        this.titleFl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any single bit is enough here, because hasPendingBindings only tests for
                // non-zero.
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no views to update, so clearing the flag is the whole pass and makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
