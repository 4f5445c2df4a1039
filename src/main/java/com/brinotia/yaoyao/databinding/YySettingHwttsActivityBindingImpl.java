/*
 * Concrete binding for the same layout. Two static tables tell mapBindings which of seven slots
 * each view fills: slot 0 is the root LinearLayout, slot 1 is the included title, and slots 2 to 6
 * are the views with ids. The layout declares no variables, so the only binding work is passing
 * pending work on to navTitle. A dirty mask records that work: invalidateAll and the title's
 * change callback set bits, and executeBindings clears them and runs the title's bindings. Every
 * read and write of the mask is synchronized on this.
 */
package com.brinotia.yaoyao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinotia.yaoyao.R;

public class YySettingHwttsActivityBindingImpl extends YySettingHwttsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 is the total slot count, matching the 7 given to mapBindings and the highest slot
        // index, 6, used below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root at index 0 includes yy_view_title, and that included binding is stored in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"yy_view_title"},
            new int[] {1},
            new int[] {R.layout.yy_view_title});
        // Views with ids but no expressions are still captured into fixed slots 2 to 6, which the
        // constructor casts by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 2);
        sViewsWithIds.put(R.id.txtDesc, 3);
        sViewsWithIds.put(R.id.tv_download_progress, 4);
        sViewsWithIds.put(R.id.btn_download_model, 5);
        sViewsWithIds.put(R.id.btn_speak, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public YySettingHwttsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and returns an Object[7] filled according to sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private YySettingHwttsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers navTitle, which onFieldChange handles as local field id
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.brinotia.yaoyao.databinding.YyViewTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker read during mapping; setRootTag then
        // tags the root with this binding.
        this.mboundView0.setTag(null);
        // Makes navTitle a contained binding, so its change and rebind requests route through this
        // binding.
        setContainedBinding(this.navTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the invalidate-all bit in the mapping below; plain assignment
                // discards any bits set earlier.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included title also counts, so a check before executePendingBindings
        // reports it.
        if (navTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so every id is reported as set and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that any lifecycle-aware bindings in the title observe the same owner.
        navTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavTitle((com.brinotia.yaoyao.databinding.YyViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavTitle(com.brinotia.yaoyao.databinding.YyViewTitleBinding NavTitle, int fieldId) {
        // field id 0 means all fields of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 (NavTitle) and leaves the other bits in place; returning true
                    // signals that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the work runs, so changes that arrive during execution
            // set bits again for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(navTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NavTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
