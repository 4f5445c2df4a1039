/*
 * Fills a podium entry from a YYRanking: avatar into the circular ImageView, index through
 * IndexFormatter into the first TextView, nick_name into the second and rep through numberFormat
 * into the third. All five views, the LinearLayout root included, are private fields taken from
 * mapBindings. setData and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings clears the bits under the lock and rewrites every view when either bit is set.
 */
package com.brinotia.yaoyao.databinding;

import android.support.v4.media.IndexFormatter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class YyItemRankingPodiumBindingImpl extends YyItemRankingPodiumBinding {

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
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 4 of the bindings array, held privately because the base class exposes no view
     * fields.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public YyItemRankingPodiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private YyItemRankingPodiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Both the avatar and the rep go through getYYBindingAdapters on the component, so a
        // missing component is rejected at construction.
        ensureBindingComponentIsNotNull(YYBindingAdapters.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first pass fill the views even if setData is never
        // called, showing the values for a null ranking.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 matches the id setData reports to notifyPropertyChanged; any other id returns false
        // without changing state.
        if (1 == variableId) {
            setData((com.brinotia.share.database.YYRanking) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.brinotia.share.database.YYRanking Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock lets a setData that races with this pass set its bit again,
        // which schedules a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brinotia.share.database.YYRanking data = mData;
        java.lang.String dataAvatar = null;
        long dataRep = 0;
        int dataIndex = 0;
        java.lang.String indexIndexIndexString = null;
        java.lang.String dataNickName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // For a null ranking, avatar and nick_name stay null and rep and index stay 0.
                // IndexFormatter.format still runs with 0, and numberFormat receives 0.
                if (data != null) {
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                    // read data.rep
                    dataRep = data.getRep();
                    // read data.index
                    dataIndex = data.getIndex();
                    // read data.nick_name
                    dataNickName = data.getNick_name();
                }


                // read IndexFormatter.format(data.index,"")
                indexIndexIndexString = IndexFormatter.format(dataIndex,"");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mBindingComponent.getYYBindingAdapters().bindCircleImage(this.mboundView1, dataAvatar, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, indexIndexIndexString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataNickName);
            this.mBindingComponent.getYYBindingAdapters().numberFormat(this.mboundView4, dataRep);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
