/*
 * Pushes an Honor into the honor row. Its active image resource goes to the ImageView through the
 * component's YYBindingAdapters, its name goes into the name TextView, and the whole item goes
 * into the description through YYHonorBindAdapters. mDirtyFlags is the shared state: setItem sets
 * bit 0x1, invalidateAll sets 0x2, and both request a rebind. executeBindings then takes and
 * clears the flags under the object lock and updates all three views when either bit is set.
 */
package com.brinotia.yaoyao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class YyItemHonorBindingImpl extends YyItemHonorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public YyItemHonorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots from the root: slot 0 is the ConstraintLayout root, and slots
        // 1 to 3 are the image, description and name views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private YyItemHonorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // executeBindings calls getYYBindingAdapters on the component, so a component lacking it
        // is rejected here at construction rather than during the first rebind.
        ensureBindingComponentIsNotNull(YYBindingAdapters.class);
        this.imgHonor.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtHonorDesc.setTag(null);
        this.txtHonorName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting rather than OR-ing 0x2 is enough, because 0x2 alone passes the 0x3 mask
                // in executeBindings and every view is rewritten from mItem anyway.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 5 matches the id setItem reports through notifyPropertyChanged; any other id leaves
        // the binding unchanged and returns false.
        if (5 == variableId) {
            setItem((com.brinotia.share.model.Honor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.brinotia.share.model.Honor Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a setItem that arrives during
            // this pass sets a new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brinotia.share.model.Honor item = mItem;
        java.lang.Integer itemActiveImg = null;
        int itemActiveImgValue = 0;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null item, the name stays null and the Integer stays null, so safeUnbox
                // yields 0 and setImageViewResource receives 0.
                if (item != null) {
                    // read item.getName()
                    itemName = item.getName();
                    // read item.getActiveImg()
                    itemActiveImg = item.getActiveImg();
                }


                // read safeUnbox(item.getActiveImg())
                itemActiveImgValue = androidx.databinding.ViewDataBinding.safeUnbox(itemActiveImg);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mBindingComponent.getYYBindingAdapters().setImageViewResource(this.imgHonor, itemActiveImgValue);
            // The description is built by a static adapter from the whole Honor rather than from a
            // single property.
            YYHonorBindAdapters.getHonorDisplay(this.txtHonorDesc, mItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHonorName, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
