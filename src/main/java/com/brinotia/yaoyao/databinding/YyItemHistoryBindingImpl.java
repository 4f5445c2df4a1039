/*
 * Fills a history row from a WorkoutHistory item and shows or hides mboundView4 according to
 * isLock. setItem sets dirty bit 0x1, setIsLock sets 0x2 and invalidateAll sets 0x4, each under
 * the object lock. executeBindings takes and clears the flags, then refreshes only the groups that
 * are dirty. Mask 0x5 covers the text derived from the item and mask 0x6 covers the lock
 * visibility. So setting only isLock leaves the four item text views untouched.
 */
package com.brinotia.yaoyao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinotia.yaoyao.R;

public class YyItemHistoryBindingImpl extends YyItemHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tag_tv and tag_co_tv have ids but no expressions and take slots 6 and 7; the root and
        // bound views take slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag_tv, 6);
        sViewsWithIds.put(R.id.tag_co_tv, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public YyItemHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private YyItemHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used to locate bound views are cleared once the views are stored.
        this.coTv.setTag(null);
        this.dateTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.repTv.setTag(null);
        this.weekTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x5 and 0x6, so it refreshes the item text and the
                // lock visibility together.
                mDirtyFlags = 0x4l;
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
        // Ids 5 and 4 match the ones setItem and setIsLock pass to notifyPropertyChanged; any
        // other id returns false.
        if (5 == variableId) {
            setItem((com.brinotia.share.database.WorkoutHistory) variable);
        }
        else if (4 == variableId) {
            setIsLock((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.brinotia.share.database.WorkoutHistory Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setIsLock(@Nullable java.lang.Boolean IsLock) {
        this.mIsLock = IsLock;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(4);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brinotia.share.database.WorkoutHistory item = mItem;
        java.lang.String javaLangStringValueOfItemGetRep = null;
        java.util.Date itemStart_date = null;
        double itemCa = 0.0;
        java.lang.Boolean isLock = mIsLock;
        int integerValueOfItemGetRep = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxIsLock = false;
        int androidDatabindingViewDataBindingSafeUnboxIsLockViewVISIBLEViewGONE = 0;

        // The item group is refreshed when bit 0x1 (item) or 0x4 (invalidate all) is set.
        if ((dirtyFlags & 0x5l) != 0) {

                // A null item leaves rep at 0, start_date null and ca at 0.0, so repTv then shows
                // "0".
                if (item != null) {
                    // read item.rep
                    integerValueOfItemGetRep = item.getRep();
                    // read item.start_date
                    itemStart_date = item.getStart_date();
                    // read item.ca
                    itemCa = item.getCa();
                }

                // read String.valueOf(item.rep)
                javaLangStringValueOfItemGetRep = java.lang.String.valueOf(integerValueOfItemGetRep);
        }
        if ((dirtyFlags & 0x6l) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isLock)
                androidDatabindingViewDataBindingSafeUnboxIsLock = androidx.databinding.ViewDataBinding.safeUnbox(isLock);
            if((dirtyFlags & 0x6l) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxIsLock) {
                        dirtyFlags |= 0x10l;
                }
                else {
                        dirtyFlags |= 0x8l;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(isLock) ? View.VISIBLE : View.GONE
                androidDatabindingViewDataBindingSafeUnboxIsLockViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxIsLock) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5l) != 0) {

            // coTv is formatted from ca by StaticBindingAdapters.doubleToInt. dateTv and weekTv
            // are both derived from start_date by YYHistoryDataBinding.monthDay and week.
            StaticBindingAdapters.doubleToInt(this.coTv, itemCa);
            com.brinotia.yaoyao.ui.history.YYHistoryDataBinding.monthDay(this.dateTv, itemStart_date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repTv, javaLangStringValueOfItemGetRep);
            com.brinotia.yaoyao.ui.history.YYHistoryDataBinding.week(this.weekTv, itemStart_date);
        }
        if ((dirtyFlags & 0x6l) != 0) {

            // For example, setIsLock(TRUE) sets 0x2, so the 0x6 test passes and the 0x5 test
            // fails, and only this view's visibility changes, to VISIBLE.
            this.mboundView4.setVisibility(androidDatabindingViewDataBindingSafeUnboxIsLockViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
}
