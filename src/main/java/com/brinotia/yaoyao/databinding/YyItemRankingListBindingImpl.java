/*
 * Fills a ranking list row from a YYRanking. rep goes through numberFormat into the count view,
 * country through StaticBindingAdapters.countryFlag, avatar into the circular header image, index
 * through IndexFormatter into the index view, and nick_name into the name view. setRanking and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings reads and clears
 * the bits under the lock and, when either bit is set, reads the ranking once and writes all five
 * views.
 */
package com.brinotia.yaoyao.databinding;

import android.support.v4.media.IndexFormatter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class YyItemRankingListBindingImpl extends YyItemRankingListBinding {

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
    private final android.widget.FrameLayout mboundView0;

    public YyItemRankingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots hold the FrameLayout root at 0, then the index, header image, country, name
        // and count views at 1 to 5, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private YyItemRankingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The count and header image go through getYYBindingAdapters on the component, so
        // construction fails early if that component is absent.
        ensureBindingComponentIsNotNull(YYBindingAdapters.class);
        this.countTv.setTag(null);
        this.countryTv.setTag(null);
        this.headerImg.setTag(null);
        this.indexTv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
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
        // Id 6 is the same id setRanking passes to notifyPropertyChanged; other ids return false
        // and change nothing.
        if (6 == variableId) {
            setRanking((com.brinotia.share.database.YYRanking) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRanking(@Nullable com.brinotia.share.database.YYRanking Ranking) {
        this.mRanking = Ranking;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Clearing the shared flags inside the lock lets a setRanking that arrives during this
            // pass set a fresh bit, so the next pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brinotia.share.database.YYRanking ranking = mRanking;
        java.lang.String rankingCountry = null;
        int rankingIndex = 0;
        java.lang.String indexIndexIndexString = null;
        long rankingRep = 0;
        java.lang.String rankingAvatar = null;
        java.lang.String rankingNickName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null ranking, the strings stay null and index and rep stay 0. The views
                // are still written, and IndexFormatter.format is called with 0 and an empty
                // string.
                if (ranking != null) {
                    // read ranking.country
                    rankingCountry = ranking.getCountry();
                    // read ranking.index
                    rankingIndex = ranking.getIndex();
                    // read ranking.avatar
                    rankingAvatar = ranking.getAvatar();
                    // read ranking.nick_name
                    rankingNickName = ranking.getNick_name();
                    // read ranking.rep
                    rankingRep = ranking.getRep();
                }


                // read IndexFormatter.format(ranking.index,"")
                indexIndexIndexString = IndexFormatter.format(rankingIndex,"");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // rep is a long and reaches numberFormat unchanged; a null ranking shows the
            // formatting of 0.
            this.mBindingComponent.getYYBindingAdapters().numberFormat(this.countTv, rankingRep);
            StaticBindingAdapters.countryFlag(this.countryTv, rankingCountry);
            this.mBindingComponent.getYYBindingAdapters().bindCircleImage(this.headerImg, rankingAvatar, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indexTv, indexIndexIndexString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, rankingNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ranking
        flag 1 (0x2L): null
    flag mapping end*/
}
