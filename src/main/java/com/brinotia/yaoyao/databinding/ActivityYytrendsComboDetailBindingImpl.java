/*
 * Binds a TrendsViewModel's LiveData values to the combo detail screen's text views, trend icon,
 * period buttons and total section, and forwards binding calls to the included title layout. The
 * constructor collects the inflated views into a 16-slot array, keeps them in fields, and calls
 * invalidateAll to schedule the first full bind. Afterwards, each observed LiveData change reaches
 * onFieldChange, which sets one bit in mDirtyFlags. executeBindings takes and clears those bits
 * under the lock, re-reads only the sources whose bits are set (or all of them after a new view
 * model or a full invalidation), re-registers observers, and then writes the results to the views.
 * The title binding receives the same invalidation, lifecycle owner and execution calls.
 */
package com.brinotia.yaoyao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinotia.yaoyao.BR;

public class ActivityYytrendsComboDetailBindingImpl extends ActivityYytrendsComboDetailBinding {

    /**
     * Declares one include at root slot 0: the yy_view_title layout, stored in bindings slot 12;
     * 16 is the size of the whole bindings array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"yy_view_title"},
            new int[] {12},
            new int[] {com.brinotia.yaoyao.R.layout.yy_view_title});
        // Views that need to be found by id but have no binding expressions, placed in slots 13 to
        // 15; the super constructor receives them as the scroll view, the tab layout and the bar
        // chart.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.scrollView, 13);
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.tabChartTime, 14);
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.chartCombo, 15);
    }
    /**
     * The private view fields below are written only by executeBindings; their array slots (0 and
     * 2 to 11) come from the layout's tagged views.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView avgValue;
    @NonNull
    private final android.widget.TextView maxValue;
    @NonNull
    private final android.widget.TextView txtPeriod;
    @NonNull
    private final android.widget.TextView totalValue;
    @NonNull
    private final android.widget.TextView comboValueText;
    @NonNull
    private final android.widget.TextView comboDateText;
    @NonNull
    private final android.widget.LinearLayout totalLayout;
    @NonNull
    private final android.widget.ImageView trendIcon;
    @NonNull
    private final android.widget.TextView cmpValueText;

    /**
     * mapBindings walks the root view and fills the 16-slot array using the include and id tables
     * above; the private constructor then casts each slot to its view type.
     */
    public ActivityYytrendsComboDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityYytrendsComboDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local fields: the seven LiveData sources registered under
        // ids 0 to 6 in executeBindings plus the title binding as id 7, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (com.github.mikephil.charting.charts.BarChart) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (com.brinotia.yaoyao.databinding.YyViewTitleBinding) bindings[12]
            );
        // Clears the binding tags that marked these views in the layout, once their slots have
        // been resolved.
        this.btnNextPeriod.setTag(null);
        this.btnPrePeriod.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avgValue = (android.widget.TextView) bindings[10];
        this.avgValue.setTag(null);
        this.maxValue = (android.widget.TextView) bindings[11];
        this.maxValue.setTag(null);
        this.txtPeriod = (android.widget.TextView) bindings[2];
        this.txtPeriod.setTag(null);
        this.totalValue = (android.widget.TextView) bindings[4];
        this.totalValue.setTag(null);
        this.comboValueText = (android.widget.TextView) bindings[5];
        this.comboValueText.setTag(null);
        this.comboDateText = (android.widget.TextView) bindings[6];
        this.comboDateText.setTag(null);
        this.totalLayout = (android.widget.LinearLayout) bindings[7];
        this.totalLayout.setTag(null);
        this.trendIcon = (android.widget.ImageView) bindings[8];
        this.trendIcon.setTag(null);
        this.cmpValueText = (android.widget.TextView) bindings[9];
        this.cmpValueText.setTag(null);
        // Registers the included title binding as a child, so it is tracked alongside this
        // binding's own fields.
        setContainedBinding(this.title);
        setRootTag(root);
        // Schedules the first bind so the views show the view model's values as soon as one is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the invalidate-all bit, and every section mask in executeBindings
                // (0x301 to 0x340) contains it, so this single bit makes every source be re-read.
                // Assigning instead of OR-ing drops the all-ones start value.
                mDirtyFlags = 0x200L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any dirty bit is set here, or if the included title still has work of its
            // own.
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
        // The title binding gets the same owner, so its LiveData observers follow the same
        // lifecycle as this one's.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 9, so callers can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 9 is the variable id of viewModel
        if (9 == variableId) {
            setViewModel((com.brinotia.yaoyao.ui.trends.TrendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brinotia.yaoyao.ui.trends.TrendsViewModel ViewModel) {
        // Bit 0x100 appears in every section mask, so a new view model makes all seven LiveData
        // sources be fetched again and re-registered. A null model leaves every value at its
        // default in executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings. Each
        // handler sets bit 1 << id (for example, id 4 sets 0x10), and returning true asks the
        // framework to rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComboChartInfo((androidx.lifecycle.MutableLiveData<com.brinotia.yaoyao.ui.trends.StatsDataModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPreviouseEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectComboDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsNextEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTxtPeroid((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectComboValue((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 6 :
                return onChangeViewModelStatsType((androidx.lifecycle.MutableLiveData<com.brinotia.yaoyao.ui.trends.StatsTimeType>) object, fieldId);
            case 7 :
                return onChangeTitle((com.brinotia.yaoyao.databinding.YyViewTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with BR._all sets the bit; any other field id leaves the flags alone
     * and returns false. The handlers below follow the same pattern with their own bit.
     */
    private boolean onChangeViewModelComboChartInfo(androidx.lifecycle.MutableLiveData<com.brinotia.yaoyao.ui.trends.StatsDataModel> ViewModelComboChartInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPreviouseEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPreviouseEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectComboDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectComboDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNextEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNextEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtPeroid(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTxtPeroid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectComboValue(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelSelectComboValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatsType(androidx.lifecycle.MutableLiveData<com.brinotia.yaoyao.ui.trends.StatsTimeType> ViewModelStatsType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80, which makes hasPendingBindings report true; the title's own views are refreshed
     * by executeBindingsOn at the end of executeBindings.
     */
    private boolean onChangeTitle(com.brinotia.yaoyao.databinding.YyViewTitleBinding Title, int fieldId) {
        if (fieldId == BR._all) {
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
        // Copying and clearing the flags in one locked step means a change that arrives while the
        // views are being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for when the view model, a LiveData or its value is null: numbers stay 0.0,
        // booleans false, and lists and strings null, and these defaults are what reach the views.
        double viewModelComboChartInfoGetTotal = 0.0;
        java.util.List<java.lang.Double> viewModelComboChartInfoGetYValues = null;
        double viewModelComboChartInfoGetCmpValue = 0.0;
        boolean viewModelComboChartInfoGetCmpValueGreaterThanZero = false;
        boolean safeUnboxViewModelIsPreviouseEnabled = false;
        boolean safeUnboxViewModelIsNextEnabled = false;
        java.lang.String viewModelTxtPeroidGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelSelectComboValue = null;
        java.lang.Double viewModelSelectComboValueGetValue = null;
        double safeUnboxViewModelSelectComboValueGetValue = 0.0;
        int viewModelSelectComboValueGetVisibilityIsVisible = 0;
        androidx.lifecycle.LiveData<com.brinotia.yaoyao.ui.trends.StatsDataModel> viewModelComboChartInfo = null;
        boolean safeUnboxViewModelSelectComboValueGetValueGreaterThanZero = false;
        java.lang.String viewModelSelectComboDateGetValue = null;
        java.lang.String stringValueOfViewModelSelectComboDateGetValue = null;
        com.brinotia.yaoyao.ui.trends.StatsTimeType viewModelStatsTypeGetValue = null;
        boolean viewModelStatsTypeGetValueIsTotal = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectComboDate = null;
        android.graphics.drawable.Drawable viewModelComboChartInfoGetDrawable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPreviouseEnabled = null;
        androidx.lifecycle.LiveData<com.brinotia.yaoyao.ui.trends.StatsTimeType> viewModelStatsType = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTxtPeroid = null;
        com.brinotia.yaoyao.ui.trends.TrendsViewModel viewModel = mViewModel;
        int viewModelGetComboVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsNextEnabled = null;
        java.lang.Boolean viewModelIsNextEnabledGetValue = null;
        java.lang.Boolean viewModelIsPreviouseEnabledGetValue = null;
        com.brinotia.yaoyao.ui.trends.StatsDataModel viewModelComboChartInfoGetValue = null;

        // 0x37f covers source bits 0 to 6, the view model bit 0x100 and the invalidate bit 0x200;
        // if none is set, nothing is read and no view is written.
        if ((dirtyFlags & 0x37fL) != 0) {


            // 0x301 means "chart info changed, view model replaced, or full invalidation". Each
            // later section uses the same form with its own source bit (0x302, 0x304, 0x308,
            // 0x310, 0x320, 0x340).
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comboChartInfo
                        viewModelComboChartInfo = viewModel.getComboChartInfo();
                    }
                    // Observes the current LiveData under id 0, replacing any earlier one; passing
                    // null stops observing that slot.
                    updateLiveDataRegistration(0, viewModelComboChartInfo);


                    if (viewModelComboChartInfo != null) {
                        // read viewModel.comboChartInfo.getValue()
                        viewModelComboChartInfoGetValue = viewModelComboChartInfo.getValue();
                    }


                    // With no chart value, the list stays null and total and cmpValue stay 0.0, so
                    // the comparison below is false and the dropping icon is chosen.
                    if(viewModelComboChartInfoGetValue != null) {
                        // read viewModel.comboChartInfo.getValue().getYValues()
                        viewModelComboChartInfoGetYValues = viewModelComboChartInfoGetValue.getYValues();
                        // read viewModel.comboChartInfo.getValue().getTotal()
                        viewModelComboChartInfoGetTotal = viewModelComboChartInfoGetValue.getTotal();
                        // read viewModel.comboChartInfo.getValue().getCmpValue()
                        viewModelComboChartInfoGetCmpValue = viewModelComboChartInfoGetValue.getCmpValue();
                    }


                    // read viewModel.comboChartInfo.getValue().getCmpValue() > 0
                    viewModelComboChartInfoGetCmpValueGreaterThanZero = viewModelComboChartInfoGetCmpValue > 0.0;
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelComboChartInfoGetCmpValueGreaterThanZero) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // rising icon for a positive comparison value, dropping icon otherwise
                    viewModelComboChartInfoGetDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.trendIcon.getContext(), ((viewModelComboChartInfoGetCmpValueGreaterThanZero) ? (com.brinotia.yaoyao.R.drawable.ico_rising) : (com.brinotia.yaoyao.R.drawable.ico_droping)));
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPreviouseEnabled
                        viewModelIsPreviouseEnabled = viewModel.isPreviouseEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelIsPreviouseEnabled);


                    if (viewModelIsPreviouseEnabled != null) {
                        // read viewModel.isPreviouseEnabled.getValue()
                        viewModelIsPreviouseEnabledGetValue = viewModelIsPreviouseEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPreviouseEnabled.getValue())
                    safeUnboxViewModelIsPreviouseEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPreviouseEnabledGetValue);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectComboDate
                        viewModelSelectComboDate = viewModel.getSelectComboDate();
                    }
                    updateLiveDataRegistration(2, viewModelSelectComboDate);


                    if (viewModelSelectComboDate != null) {
                        // read viewModel.selectComboDate.getValue()
                        viewModelSelectComboDateGetValue = viewModelSelectComboDate.getValue();
                    }


                    // read String.valueOf(viewModel.selectComboDate.getValue())
                    stringValueOfViewModelSelectComboDateGetValue = java.lang.String.valueOf(viewModelSelectComboDateGetValue);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNextEnabled
                        viewModelIsNextEnabled = viewModel.isNextEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelIsNextEnabled);


                    if (viewModelIsNextEnabled != null) {
                        // read viewModel.isNextEnabled.getValue()
                        viewModelIsNextEnabledGetValue = viewModelIsNextEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNextEnabled.getValue())
                    safeUnboxViewModelIsNextEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNextEnabledGetValue);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtPeroid
                        viewModelTxtPeroid = viewModel.getTxtPeroid();
                    }
                    updateLiveDataRegistration(4, viewModelTxtPeroid);


                    if (viewModelTxtPeroid != null) {
                        // read viewModel.txtPeroid.getValue()
                        viewModelTxtPeroidGetValue = viewModelTxtPeroid.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectComboValue
                        viewModelSelectComboValue = viewModel.getSelectComboValue();
                    }
                    updateLiveDataRegistration(5, viewModelSelectComboValue);


                    if (viewModelSelectComboValue != null) {
                        // read viewModel.selectComboValue.getValue()
                        viewModelSelectComboValueGetValue = viewModelSelectComboValue.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectComboValue.getValue())
                    safeUnboxViewModelSelectComboValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectComboValueGetValue);

                    // read safeUnbox(viewModel.selectComboValue.getValue()) > 0
                    safeUnboxViewModelSelectComboValueGetValueGreaterThanZero = safeUnboxViewModelSelectComboValueGetValue > 0.0;
                if((dirtyFlags & 0x320L) != 0) {
                    if(safeUnboxViewModelSelectComboValueGetValueGreaterThanZero) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read safeUnbox(viewModel.selectComboValue.getValue()) > 0 ? View.VISIBLE : View.GONE
                    viewModelSelectComboValueGetVisibilityIsVisible = ((safeUnboxViewModelSelectComboValueGetValueGreaterThanZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statsType
                        viewModelStatsType = viewModel.getStatsType();
                    }
                    updateLiveDataRegistration(6, viewModelStatsType);


                    if (viewModelStatsType != null) {
                        // read viewModel.statsType.getValue()
                        viewModelStatsTypeGetValue = viewModelStatsType.getValue();
                    }


                    // read viewModel.statsType.getValue() == com.brinotia.yaoyao.ui.trends.StatsTimeType.total
                    viewModelStatsTypeGetValueIsTotal = viewModelStatsTypeGetValue == com.brinotia.yaoyao.ui.trends.StatsTimeType.total;
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelStatsTypeGetValueIsTotal) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.statsType.getValue() == com.brinotia.yaoyao.ui.trends.StatsTimeType.total ? View.GONE : View.VISIBLE
                    viewModelGetComboVisibility = ((viewModelStatsTypeGetValueIsTotal) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Writes use the same masks as the reads above, so each view is touched only when its
        // source was re-read in this pass.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comboDateText, stringValueOfViewModelSelectComboDateGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.comboValueText.setVisibility(viewModelSelectComboValueGetVisibilityIsVisible);
            // The text is still written when the view has just been set to GONE, so it is current
            // if the value later turns positive.
            StaticBindingAdapters.doubleToInt(this.comboValueText, safeUnboxViewModelSelectComboValueGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.totalLayout.setVisibility(viewModelGetComboVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.btnPrePeriod.setEnabled(safeUnboxViewModelIsPreviouseEnabled);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.btnNextPeriod.setEnabled(safeUnboxViewModelIsNextEnabled);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // avgValue, maxValue and totalValue share one snapshot of the chart value, so they
            // always reflect the same data. Without a value, the adapters receive a null list and
            // 0.0.
            StaticBindingAdapters.avgOfList(this.avgValue, viewModelComboChartInfoGetYValues);
            StaticBindingAdapters.maxOfList(this.maxValue, viewModelComboChartInfoGetYValues);
            StaticBindingAdapters.doubleToInt(this.totalValue, viewModelComboChartInfoGetTotal);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.trendIcon, viewModelComboChartInfoGetDrawable);
            StaticBindingAdapters.absInt(this.cmpValueText, viewModelComboChartInfoGetCmpValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPeriod, viewModelTxtPeroidGetValue);
        }
        // Lets the included title run its own pending bindings after this layout's views have been
        // updated.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
