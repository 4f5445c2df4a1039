/*
 * Binds the heart-rate trends detail layout to a TrendsViewModel. Seven LiveData fields of the
 * view model drive the period buttons, a pie chart, several text views, a rising or dropping icon,
 * and the visibility of a row and of a value label. setViewModel, invalidateAll and the onChange
 * handlers record changes as bits in mDirtyFlags, and requestRebind schedules executeBindings.
 * executeBindings snapshots and clears those bits, then recomputes and redraws only the views
 * whose bits are set. The included title binding is carried through every lifecycle step:
 * invalidation, pending checks, lifecycle owner and execution.
 */
package com.brinotia.yaoyao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinotia.yaoyao.R;

public class ActivityYytrendsHrdetailBindingImpl extends ActivityYytrendsHrdetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 19 slots match the 19 passed to mapBindings. The include of yy_view_title under the
        // root at slot 0 lands in slot 13, which the constructor casts to YyViewTitleBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"yy_view_title"},
            new int[] {13},
            new int[] {com.brinotia.yaoyao.R.layout.yy_view_title});
        // Views found by resource id fill slots 14 to 18. The other slots come from the views'
        // binding tags or from the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.scrollView, 14);
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.tabChartTime, 15);
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.heartChartTopBar, 16);
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.chart_heart, 17);
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.txtZoneDesc, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView txtPeriod;
    @NonNull
    private final android.widget.TextView txtTotal;
    @NonNull
    private final android.widget.TextView txtValue;
    @NonNull
    private final android.widget.TextView txtheartDate;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityYytrendsHrdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into a 19-element array, so every later bindings[i] cast reads a
        // slot filled here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityYytrendsHrdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of locally observed fields, matching ids 0 to 7 in onFieldChange: six
        // LiveData slots from 0 to 6 and the title at 7.
        super(bindingComponent, root, 8
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (com.github.mikephil.charting.charts.BarChart) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (com.github.mikephil.charting.charts.PieChart) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (com.brinotia.yaoyao.databinding.YyViewTitleBinding) bindings[13]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags that mapBindings used to find the bound views, once each view is held in
        // a field.
        this.btnNextPeriod.setTag(null);
        this.btnPrePeriod.setTag(null);
        this.heartPie.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.txtPeriod = (android.widget.TextView) bindings[2];
        this.txtPeriod.setTag(null);
        this.txtTotal = (android.widget.TextView) bindings[4];
        this.txtTotal.setTag(null);
        this.txtValue = (android.widget.TextView) bindings[5];
        this.txtValue.setTag(null);
        this.txtheartDate = (android.widget.TextView) bindings[6];
        this.txtheartDate.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the included title binding to this one, so its rebinding is driven from here.
        setContainedBinding(this.title);
        setRootTag(root);
        // Gives the first executeBindings a full pass over every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 alone reaches every group: each recompute
                // mask includes it, e.g. 0x301 & 0x200 is non-zero.
                mDirtyFlags = 0x200L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any bit is set here or if the title binding has its own
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle as this one.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (9 == variableId) {
            setViewModel((com.brinotia.yaoyao.ui.trends.TrendsViewModel) variable);
        }
        else {
            // Any id other than 9 returns false, so the caller learns this layout does not declare
            // that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brinotia.yaoyao.ui.trends.TrendsViewModel ViewModel) {
        // Stored outside the lock. Bit 0x100 then makes every group fetch its LiveData again from
        // the new view model, since each mask from 0x301 to 0x340 includes it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 to 6) or the title (7).
        // Each handler sets bit 1 << localFieldId, e.g. slot 4 sets 0x10, and returns true so the
        // base class schedules a rebind. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeartChartInfo((androidx.lifecycle.MutableLiveData<com.brinotia.yaoyao.ui.trends.StatsDataModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPreviouseEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectHeartValue((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 3 :
                return onChangeViewModelIsNextEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectHeartDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTxtPeroid((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelStatsType((androidx.lifecycle.MutableLiveData<com.brinotia.yaoyao.ui.trends.StatsTimeType>) object, fieldId);
            case 7 :
                return onChangeTitle((com.brinotia.yaoyao.databinding.YyViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeartChartInfo(androidx.lifecycle.MutableLiveData<com.brinotia.yaoyao.ui.trends.StatsDataModel> ViewModelHeartChartInfo, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the field dirty. Any other field id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPreviouseEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPreviouseEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectHeartValue(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelSelectHeartValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNextEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNextEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectHeartDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectHeartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtPeroid(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTxtPeroid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatsType(androidx.lifecycle.MutableLiveData<com.brinotia.yaoyao.ui.trends.StatsTimeType> ViewModelStatsType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.brinotia.yaoyao.databinding.YyViewTitleBinding Title, int fieldId) {
        // Bit 0x80 lies outside the 0x37f mask in executeBindings, so a title change recomputes
        // nothing here. The title is refreshed through executeBindingsOn instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change that arrives while views are
        // updating sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the view model or a LiveData value is null: 0.0 for
        // numbers, false for booleans, and null for lists, strings and the drawable.
        java.util.List<java.lang.Double> viewModelHeartChartInfoYValues = null;
        androidx.lifecycle.MutableLiveData<com.brinotia.yaoyao.ui.trends.StatsTimeType> viewModelStatsType = null;
        boolean viewModelIsPreviouseEnabledGetValue = false;
        double viewModelHeartChartInfoTotal = 0.0;
        android.graphics.drawable.Drawable mboundView8AndroidDrawableIcoRisingAndroidDrawableIcoDroping = null;
        com.brinotia.yaoyao.ui.trends.TrendsViewModel viewModel = mViewModel;
        int viewModelStatsTypeTotalViewGONEViewVISIBLE = 0;
        boolean viewModelIsNextEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNextEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectHeartDate = null;
        double viewModelHeartChartInfoCmpValue = 0.0;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelSelectHeartValue = null;
        double viewModelSelectHeartValueGetValue = 0.0;
        java.lang.Boolean viewModelIsPreviouseEnabledGetValue1 = null;
        androidx.lifecycle.MutableLiveData<com.brinotia.yaoyao.ui.trends.StatsDataModel> viewModelHeartChartInfo = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPreviouseEnabled = null;
        int viewModelSelectHeartValueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSelectHeartDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTxtPeroid = null;
        com.brinotia.yaoyao.ui.trends.StatsDataModel viewModelHeartChartInfoGetValue = null;
        boolean cmpState = false;
        java.lang.Double viewModelSelectHeartValueGetValue1 = null;
        java.lang.String viewModelTxtPeroidGetValue = null;

        // 0x37f covers bits 0 to 6, 8 and 9, which is every bit except the title's 0x80. A change
        // to the title alone skips all recomputation.
        if ((dirtyFlags & 0x37fL) != 0) {


            // First pass: for each dirty group, fetch the LiveData object and move that slot's
            // observer onto it. Without a view model the slot is registered with null, which drops
            // the old observation.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.heartChartInfo
                        viewModelHeartChartInfo = viewModel.getHeartChartInfo();
                    }
                    updateLiveDataRegistration(0, viewModelHeartChartInfo);
                }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPreviouseEnabled
                        viewModelIsPreviouseEnabled = viewModel.isPreviouseEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelIsPreviouseEnabled);
                }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectHeartValue
                        viewModelSelectHeartValue = viewModel.getSelectHeartValue();
                    }
                    updateLiveDataRegistration(2, viewModelSelectHeartValue);
                }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNextEnabled
                        viewModelIsNextEnabled = viewModel.isNextEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelIsNextEnabled);
                }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectHeartDate
                        viewModelSelectHeartDate = viewModel.getSelectHeartDate();
                    }
                    updateLiveDataRegistration(4, viewModelSelectHeartDate);
                }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtPeroid
                        viewModelTxtPeroid = viewModel.getTxtPeroid();
                    }
                    updateLiveDataRegistration(5, viewModelTxtPeroid);
                }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statsType
                        viewModelStatsType = viewModel.getStatsType();
                    }
                    updateLiveDataRegistration(6, viewModelStatsType);
                }


            // Second pass reads the current values. A null StatsDataModel leaves yValues null and
            // both total and cmpValue at 0.0.
            if ((dirtyFlags & 0x301L) != 0) {

                    // read viewModel.heartChartInfo.getValue()
                    if (viewModelHeartChartInfo != null) {
                        viewModelHeartChartInfoGetValue = viewModelHeartChartInfo.getValue();
                    }

                    if (viewModelHeartChartInfoGetValue != null) {
                        // read viewModel.heartChartInfo.getValue().yValues
                        viewModelHeartChartInfoYValues = viewModelHeartChartInfoGetValue.getYValues();


                        // read viewModel.heartChartInfo.getValue().cmpValue
                        viewModelHeartChartInfoCmpValue = viewModelHeartChartInfoGetValue.getCmpValue();


                        // read viewModel.heartChartInfo.getValue().total
                        viewModelHeartChartInfoTotal = viewModelHeartChartInfoGetValue.getTotal();
                    }


                    // read viewModel.heartChartInfo.getValue().cmpValue > 0
                    cmpState = (viewModelHeartChartInfoCmpValue) > (0.0);
                    dirtyFlags |= cmpState ? 0x2000L : 0x1000L;

                    // cmpState is true only when cmpValue is strictly above zero. For example, 4.0
                    // picks ico_rising, while 0.0 or -2.5 pick ico_droping, so missing data shows
                    // the dropping icon.
                    mboundView8AndroidDrawableIcoRisingAndroidDrawableIcoDroping = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView8.getContext(), cmpState ? R.drawable.ico_rising : R.drawable.ico_droping);
                }
            if ((dirtyFlags & 0x302L) != 0) {

                    // read viewModel.isPreviouseEnabled.getValue()
                    if (viewModelIsPreviouseEnabled != null) {
                        viewModelIsPreviouseEnabledGetValue1 = viewModelIsPreviouseEnabled.getValue();
                    }


                    viewModelIsPreviouseEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPreviouseEnabledGetValue1);
                }
            if ((dirtyFlags & 0x304L) != 0) {

                    // read viewModel.selectHeartValue.getValue()
                    if (viewModelSelectHeartValue != null) {
                        viewModelSelectHeartValueGetValue1 = viewModelSelectHeartValue.getValue();
                    }

                    // A null value unboxes to 0.0. For example, 72.0 makes txtValue VISIBLE, while
                    // 0.0, a negative value or null hide it with GONE.
                    viewModelSelectHeartValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectHeartValueGetValue1);
                    dirtyFlags |= (viewModelSelectHeartValueGetValue > 0.0) ? 0x8000L : 0x4000L;


                    viewModelSelectHeartValueViewVISIBLEViewGONE = (viewModelSelectHeartValueGetValue > 0.0) == true ? android.view.View.VISIBLE : android.view.View.GONE;
                }
            if ((dirtyFlags & 0x308L) != 0) {

                    // read viewModel.isNextEnabled.getValue()
                    viewModelIsNextEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNextEnabled != null ? viewModelIsNextEnabled.getValue() : null);
                }
            if ((dirtyFlags & 0x310L) != 0) {

                    // read String.valueOf(viewModel.selectHeartDate.getValue())
                    viewModelSelectHeartDateGetValue = java.lang.String.valueOf(viewModelSelectHeartDate != null ? viewModelSelectHeartDate.getValue() : null);
                }
            if ((dirtyFlags & 0x320L) != 0) {

                    // read viewModel.txtPeroid.getValue()
                    if (viewModelTxtPeroid != null) {
                        viewModelTxtPeroidGetValue = viewModelTxtPeroid.getValue();
                    }
                }
            if ((dirtyFlags & 0x340L) != 0) {

                    // read viewModel.statsType.getValue() == StatsTimeType.total
                    boolean statsTypeTotal = (viewModelStatsType != null ? viewModelStatsType.getValue() : null) == (com.brinotia.yaoyao.ui.trends.StatsTimeType.total);
                    dirtyFlags |= statsTypeTotal ? 0x800L : 0x400L;

                    // Only StatsTimeType.total hides mboundView7. Any other type, a null value or
                    // a missing LiveData leaves it VISIBLE.
                    viewModelStatsTypeTotalViewGONEViewVISIBLE = statsTypeTotal ? android.view.View.GONE : android.view.View.VISIBLE;
                }
        }
        // Third pass applies the results. Each step uses the same mask as its computation, so
        // views tied to clean groups are left untouched.
        if ((dirtyFlags & 0x308L) != 0) {

            this.btnNextPeriod.setEnabled(viewModelIsNextEnabledGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.btnPrePeriod.setEnabled(viewModelIsPreviouseEnabledGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // All six views in this block come from the one StatsDataModel value, so a
            // heartChartInfo change refreshes the pie, the list-based texts, the total, the icon
            // and the comparison text together.
            com.brinotia.yaoyao.ui.history.YYHistoryDataBinding.setHeartsPie2(this.heartPie, viewModelHeartChartInfoYValues);
            StaticBindingAdapters.avgOfList(this.mboundView10, viewModelHeartChartInfoYValues);
            StaticBindingAdapters.maxOfList(this.mboundView11, viewModelHeartChartInfoYValues);
            StaticBindingAdapters.doubleToInt(this.txtTotal, viewModelHeartChartInfoTotal);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, mboundView8AndroidDrawableIcoRisingAndroidDrawableIcoDroping);
            StaticBindingAdapters.absInt(this.mboundView9, viewModelHeartChartInfoCmpValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPeriod, viewModelTxtPeroidGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            StaticBindingAdapters.doubleToInt(this.txtValue, viewModelSelectHeartValueGetValue);
            this.txtValue.setVisibility(viewModelSelectHeartValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtheartDate, viewModelSelectHeartDateGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.mboundView7.setVisibility(viewModelStatsTypeTotalViewGONEViewVISIBLE);
        }
        // Runs on every pass whatever the flags are; the title binding's own pending check decides
        // whether it rebinds.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.heartChartInfo
        flag 1 (0x2L): ViewModel.isPreviouseEnabled
        flag 2 (0x4L): ViewModel.selectHeartValue
        flag 3 (0x8L): ViewModel.isNextEnabled
        flag 4 (0x10L): ViewModel.selectHeartDate
        flag 5 (0x20L): ViewModel.txtPeroid
        flag 6 (0x40L): ViewModel.statsType
        flag 7 (0x80L): title
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
