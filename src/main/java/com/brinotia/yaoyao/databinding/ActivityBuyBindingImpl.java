/*
 * Concrete binding for the activity_buy layout. A static table maps each view id to a slot, and
 * the constructor lets mapBindings fill a 23-slot array from the root. It then casts the slots
 * into the parent's view fields, tags the root and schedules a first rebind. The layout has no
 * variables or expressions, so rebinding only clears the dirty flags.
 */
package com.brinotia.yaoyao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinotia.yaoyao.R;

public class ActivityBuyBindingImpl extends ActivityBuyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are the array indices that mapBindings uses; slot 0 is kept for the root
        // view, so the ids take 1 to 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.imgBottom, 2);
        sViewsWithIds.put(R.id.imageView2, 3);
        sViewsWithIds.put(R.id.txtProTitle, 4);
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(R.id.ll_offer_info, 6);
        sViewsWithIds.put(R.id.ll_google_price, 7);
        sViewsWithIds.put(R.id.loved, 8);
        sViewsWithIds.put(R.id.ll_annual, 9);
        sViewsWithIds.put(R.id.radioYear, 10);
        sViewsWithIds.put(R.id.txtYearPrice, 11);
        sViewsWithIds.put(R.id.txtTrialDesc, 12);
        sViewsWithIds.put(R.id.ll_life, 13);
        sViewsWithIds.put(R.id.radioLifeTime, 14);
        sViewsWithIds.put(R.id.txtLiftPrice, 15);
        sViewsWithIds.put(R.id.txt_wechat_price, 16);
        sViewsWithIds.put(R.id.btnBuy, 17);
        sViewsWithIds.put(R.id.ll_google_sub_info, 18);
        sViewsWithIds.put(R.id.txtLatestBuy, 19);
        sViewsWithIds.put(R.id.txtExpire, 20);
        sViewsWithIds.put(R.id.txtSubMgr, 21);
        sViewsWithIds.put(R.id.txtError, 22);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one root slot plus the 22 identified views. For example, R.id.btnBuy is put at 17,
        // so bindings[17] becomes btnBuy below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order, and 0 tells the
        // base class there are no observable fields to watch.
        super(bindingComponent, root, 0
            , (Button) bindings[17]
            , (ImageButton) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[6]
            , (RadioGroup) bindings[8]
            , (RadioButton) bindings[14]
            , (RadioButton) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[22]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[21]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag on the root layout after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Sets the single dirty bit and asks for a rebind, so a first executeBindings pass follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are changed under this object's lock so that invalidation and binding execution do
        // not interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is due. After invalidateAll the value is 1, so this
            // returns true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, executing the bindings just resets the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // all bits set: every binding is dirty until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
