/*
 * Binds the honor detail screen to one Honor item. setItem stores the item, sets bit 0x2 and
 * requests a rebind, and executeBindings then fills the image, the description and the value text
 * from it. The included title layout is the only observed local field; its changes set bit 0x1 and
 * are applied only through executeBindingsOn(title). invalidateAll sets 0x4, which with 0x2 makes
 * up the 0x6 mask that gates every update driven by the item.
 */
package com.brinotia.yaoyao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brinotia.share.model.Honor;
import com.brinotia.yaoyao.R;

public class YyActivityHonorDetailBindingImpl extends YyActivityHonorDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots: the root at 0, three tagged views at 1 to 3, the title include at 4 under the
        // root, and id-only views at 5 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"yy_view_title"},
            new int[] {4},
            new int[] {R.layout.yy_view_title});
        // txt_hdate, ll_win_times, txt_win_times and btnVew get ids only; executeBindings writes
        // to none of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.scroll_content, 6);
        sViewsWithIds.put(R.id.txt_hdate, 7);
        sViewsWithIds.put(R.id.ll_win_times, 8);
        sViewsWithIds.put(R.id.txt_win_times, 9);
        sViewsWithIds.put(R.id.btnVew, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills 11 entries from the inflated root before the private constructor unpacks
     * them.
     */
    public YyActivityHonorDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private YyActivityHonorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, because the title include is the only observed slot.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.brinotia.yaoyao.databinding.YyViewTitleBinding) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Tags are cleared only on the views that were found by tag: indexes 0, 1, 2 and 3.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        this.txtHdesc.setTag(null);
        this.txtHvalue.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first pass fills the views and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is invalidate-all, and on its own it meets the 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this layout has bits set or the included title still has changes to
     * apply.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 5 (item) is accepted; any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setItem((Honor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * null is accepted: the next pass shows image resource 0, the text "null" for the description,
     * and passes null to getHonorDisplay.
     */
    @Override
    public void setItem(@Nullable Honor Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the title, and only fieldId 0 sets bit 0x1.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.brinotia.yaoyao.databinding.YyViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.brinotia.yaoyao.databinding.YyViewTitleBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the bits and clears them under the lock, then updates the item views
     * when 0x6 meets the snapshot. Bit 0x1 on its own skips both blocks and only rebinds the
     * title.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brinotia.share.model.Honor item = mItem;
        java.lang.Integer itemActiveImg = null;
        java.lang.String itemDesc = null;
        java.lang.String itemDescString = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemActiveImg = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // activeImg is a boxed Integer, so a null item or a null image both end as 0 after
                // safeUnbox.
                if (item != null) {
                    // read item.activeImg
                    itemActiveImg = item.getActiveImg();
                    // read item.desc
                    itemDesc = item.getDesc();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.activeImg)
                androidxDatabindingViewDataBindingSafeUnboxItemActiveImg = androidx.databinding.ViewDataBinding.safeUnbox(itemActiveImg);
                // read String.valueOf(item.desc)
                itemDescString = java.lang.String.valueOf(itemDesc);
        }
        // The image, description and value are rewritten together even if only one item field
        // changed, because the whole Honor is one dirty unit.
        if ((dirtyFlags & 0x6L) != 0) {

            StaticBindingAdapters.setImageViewResource(this.imageView, androidxDatabindingViewDataBindingSafeUnboxItemActiveImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHdesc, itemDescString);
            // getHonorDisplay receives the whole item, which may be null.
            YYHonorBindAdapters.getHonorDisplay(this.txtHvalue, item);
        }
        // Runs the title's pending bindings after this layout's.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): item
    flag mapping end*/
}
