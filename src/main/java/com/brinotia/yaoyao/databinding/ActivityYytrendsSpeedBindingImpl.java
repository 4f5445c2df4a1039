/*
 * Binds a layout's views to a TrendsViewModel: two period buttons, a period label, several speed
 * figures, a rising or dropping trend icon and an included title bar. Each LiveData the view model
 * exposes owns one bit in mDirtyFlags. When one of them changes, onFieldChange sets its bit and a
 * rebind is requested; executeBindings later takes a snapshot of the bits, re-reads only the
 * affected values and writes them into the matching views. A new view model or a call to
 * invalidateAll sets a bit that every block tests, so everything is re-read. A lifecycle owner has
 * to be set before LiveData changes are observed.
 */
package com.brinotia.yaoyao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.brinotia.yaoyao.R;

public class ActivityYytrendsSpeedBindingImpl extends ActivityYytrendsSpeedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 17 matches the size of the bindings array that mapBindings fills: slots
        // 0 to 11 are expression-bound views, slot 12 is the include and slots 13 to 16 are views
        // found by ID.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The title layout is included directly under the root view (index 0), and its binding
        // object is stored in slot 12.
        sIncludes.setIncludes(0, 
            new String[] {"yy_view_title"},
            new int[] {12},
            new int[] {R.layout.yy_view_title});
        // These views take no expressions and are located only by their IDs, in slots 13 to 16, so
        // that the base class can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.tabChartTime, 14);
        sViewsWithIds.put(R.id.speedChartTopBar, 15);
        sViewsWithIds.put(R.id.chart_speed, 16);
    }
    /**
     * The mboundView fields hold views that expressions write to but that have no ID of their own;
     * the number in each name is its slot in the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated tree once and returns an array of 17 slots, which the private
     * constructor then takes apart.
     */
    public ActivityYytrendsSpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityYytrendsSpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 8 is the count of observable local fields, which matches cases 0 to 7 in
        // onFieldChange. The casts must follow the parameter order of the base constructor, or
        // views end up in the wrong fields.
        super(bindingComponent, root, 8
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (com.github.mikephil.charting.charts.BarChart) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (com.brinotia.yaoyao.databinding.YyViewTitleBinding) bindings[12]
            );
        // Clearing the tags removes the layout markers that mapBindings used to find each view, so
        // the views keep no binding marker as their tag.
        this.btnNextPeriod.setTag(null);
        this.btnPrePeriod.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // This ties the included title binding to this one as its container, so rebinds of the two
        // are coordinated.
        setContainedBinding(this.title);
        // Storing this binding on the root view lets a later lookup on that view return this
        // instance.
        setRootTag(root);
        // This schedules the first full bind; without it the views would keep their layout
        // defaults until some value changed.
        invalidateAll();
    }

    /**
     * The flags are replaced by 0x200 instead of being ORed with it. Every block mask in
     * executeBindings contains 0x200, so all views refresh; the title binding is invalidated as
     * well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        title.invalidateAll();
        requestRebind();
    }

    /**
     * The method reports pending work if this binding has dirty bits or if the included title
     * still has bindings to run.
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
     * Only variable id 9 is accepted; it is passed to setViewModel, and a variable of the wrong
     * type fails with a ClassCastException. Any other id leaves state unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPreviouseEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSpeedChartInfo((androidx.lifecycle.MutableLiveData<com.brinotia.yaoyao.ui.trends.StatsDataModel>) object, fieldId);
            case 2 :
                return onChangeViewModelIsNextEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectSpeedValue((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 4 :
                return onChangeViewModelTxtPeroid((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelStatsType((androidx.lifecycle.MutableLiveData<com.brinotia.yaoyao.ui.trends.StatsTimeType>) object, fieldId);
            case 6 :
                return onChangeTitle((com.brinotia.yaoyao.databinding.YyViewTitleBinding) object, fieldId);
            case 7 :
                return onChangeViewModelSelectSpeedDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for field id 0, the whole-object change. The bits are 0x1
     * previous-enabled, 0x2 chart info, 0x4 next-enabled, 0x8 selected speed value, 0x10 period
     * text, 0x20 stats type, 0x40 title and 0x80 selected date.
     */
    private boolean onChangeViewModelIsPreviouseEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPreviouseEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedChartInfo(androidx.lifecycle.MutableLiveData<com.brinotia.yaoyao.ui.trends.StatsDataModel> ViewModelSpeedChartInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNextEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNextEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectSpeedValue(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelSelectSpeedValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtPeroid(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTxtPeroid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatsType(androidx.lifecycle.MutableLiveData<com.brinotia.yaoyao.ui.trends.StatsTimeType> ViewModelStatsType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.brinotia.yaoyao.databinding.YyViewTitleBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectSpeedDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectSpeedDate, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so one pass uses a single view model even if setViewModel
        // runs at the same time.
        com.brinotia.yaoyao.ui.trends.TrendsViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model, a LiveData or its value
        // is null.
        double javaLangDoubleViewModelSelectSpeedValueUnbox = 0.0;
        java.lang.String viewModelTxtPeroid = null;
        androidx.lifecycle.MutableLiveData<com.brinotia.yaoyao.ui.trends.StatsDataModel> viewModelSpeedChartInfo = null;
        boolean viewModelSpeedChartInfoCmpValueMoreThan0 = false;
        android.graphics.drawable.Drawable speedChartCmpValueInt0ImageDrawableViewMboundView8AndroidDrawableIcoDropingViewMboundView8AndroidDrawableIcoRising = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelSelectSpeedValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPreviouseEnabled = null;
        java.lang.Boolean viewModelIsPreviouseEnabledInternalGetValue = null;
        java.lang.String javaLangStringViewModelSelectSpeedDate = null;
        boolean viewModelIsPreviouseEnabledSafeUnboxViewModelIsPreviouseEnabled = false;
        boolean viewModelSelectSpeedValueDoubleUnbox0 = false;
        androidx.lifecycle.MutableLiveData<com.brinotia.yaoyao.ui.trends.StatsTimeType> viewModelStatsType = null;
        java.util.List<java.lang.Double> speedChartYValues = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNextEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTxtPeroid1 = null;
        java.lang.Double viewModelSelectSpeedValue1 = null;
        int viewModelStatsTypeViewGONEViewVISIBLE = 0;
        com.brinotia.yaoyao.ui.trends.StatsTimeType viewModelStatsType1 = null;
        com.brinotia.yaoyao.ui.trends.StatsDataModel viewModelSpeedChartInfoInternalGetValue = null;
        double speedChartIntCMAFromInt = 0.0;
        boolean viewModelStatsTypeTotal = false;
        java.lang.Boolean viewModelIsNextEnabledInternalGetValue = null;
        boolean viewModelIsNextEnabledSafeUnboxViewModelIsNextEnabled1 = false;
        int viewModelSelectSpeedValueViewVISIBLEViewGONE = 0;
        double speedChartIntTotalFromInt = 0.0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectSpeedDate = null;
        java.lang.String viewModelSelectSpeedDate1 = null;

        // 0x3bf covers every bit except 0x40 (title), so a change in the title alone skips all
        // reads here.
        if ((dirtyFlags & 0x3bfL) != 0) {


            // Each block mask is the block's own bit plus 0x100 and 0x200; for example 0x301 means
            // previous-enabled, view model or invalidate-all.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPreviouseEnabled()
                        viewModelIsPreviouseEnabled = viewModel.isPreviouseEnabled();
                    }
                    // The registration runs even when the LiveData is null. This swaps or removes
                    // the observer in slot 0 so that a previous view model's LiveData no longer
                    // triggers rebinds.
                    updateLiveDataRegistration(0, viewModelIsPreviouseEnabled);


                    // A missing LiveData or a null value unboxes safely to false, which leaves the
                    // previous button disabled.
                    if (viewModelIsPreviouseEnabled != null) {
                        // read viewModel.isPreviouseEnabled().getValue()
                        viewModelIsPreviouseEnabledInternalGetValue = viewModelIsPreviouseEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPreviouseEnabled().getValue())
                    viewModelIsPreviouseEnabledSafeUnboxViewModelIsPreviouseEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPreviouseEnabledInternalGetValue);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSpeedChartInfo()
                        viewModelSpeedChartInfo = viewModel.getSpeedChartInfo();
                    }
                    updateLiveDataRegistration(1, viewModelSpeedChartInfo);


                    // When the chart info or its value is null, the total and comparison value
                    // stay 0.0 and the list of y values stays null.
                    if (viewModelSpeedChartInfo != null) {
                        // read viewModel.getSpeedChartInfo().getValue()
                        viewModelSpeedChartInfoInternalGetValue = viewModelSpeedChartInfo.getValue();
                    }


                    if (viewModelSpeedChartInfoInternalGetValue != null) {
                        // read viewModel.getSpeedChartInfo().getValue().getTotal()
                        speedChartIntTotalFromInt = viewModelSpeedChartInfoInternalGetValue.getTotal();
                        // read viewModel.getSpeedChartInfo().getValue().getYValues()
                        speedChartYValues = viewModelSpeedChartInfoInternalGetValue.getYValues();
                        // read viewModel.getSpeedChartInfo().getValue().getCmpValue()
                        speedChartIntCMAFromInt = viewModelSpeedChartInfoInternalGetValue.getCmpValue();
                    }


                    // read viewModel.getSpeedChartInfo().getValue().getCmpValue() > 0
                    viewModelSpeedChartInfoCmpValueMoreThan0 = (speedChartIntCMAFromInt) > (0.0);
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelSpeedChartInfoCmpValueMoreThan0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read viewModel.getSpeedChartInfo().getValue().getCmpValue() > 0 ? @drawable/ico_rising : @drawable/ico_droping
                    speedChartCmpValueInt0ImageDrawableViewMboundView8AndroidDrawableIcoDropingViewMboundView8AndroidDrawableIcoRising = ((viewModelSpeedChartInfoCmpValueMoreThan0) ? 
            (AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.ico_rising)) : 
            (AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.ico_droping)));
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNextEnabled()
                        viewModelIsNextEnabled = viewModel.isNextEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelIsNextEnabled);


                    if (viewModelIsNextEnabled != null) {
                        // read viewModel.isNextEnabled().getValue()
                        viewModelIsNextEnabledInternalGetValue = viewModelIsNextEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNextEnabled().getValue())
                    viewModelIsNextEnabledSafeUnboxViewModelIsNextEnabled1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNextEnabledInternalGetValue);
            }
            // The selected speed value drives both a number and its visibility: null or 0.0
            // unboxes to a value that is not above 0, so the view is hidden (GONE); 12.4 makes it
            // VISIBLE.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectSpeedValue()
                        viewModelSelectSpeedValue = viewModel.getSelectSpeedValue();
                    }
                    updateLiveDataRegistration(3, viewModelSelectSpeedValue);


                    if (viewModelSelectSpeedValue != null) {
                        // read viewModel.getSelectSpeedValue().getValue()
                        viewModelSelectSpeedValue1 = viewModelSelectSpeedValue.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSelectSpeedValue().getValue())
                    javaLangDoubleViewModelSelectSpeedValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectSpeedValue1);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSelectSpeedValue().getValue())) > (0.0)
                    viewModelSelectSpeedValueDoubleUnbox0 = (javaLangDoubleViewModelSelectSpeedValueUnbox) > (0.0);
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelSelectSpeedValueDoubleUnbox0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSelectSpeedValue().getValue())) > (0.0) ? View.VISIBLE : View.GONE
                    viewModelSelectSpeedValueViewVISIBLEViewGONE = ((viewModelSelectSpeedValueDoubleUnbox0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTxtPeroid()
                        viewModelTxtPeroid1 = viewModel.getTxtPeroid();
                    }
                    updateLiveDataRegistration(4, viewModelTxtPeroid1);


                    if (viewModelTxtPeroid1 != null) {
                        // read viewModel.getTxtPeroid().getValue()
                        viewModelTxtPeroid = viewModelTxtPeroid1.getValue();
                    }
            }
            // Only the total stats type hides mboundView7; any other type, or a null value, leaves
            // it VISIBLE.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStatsType()
                        viewModelStatsType = viewModel.getStatsType();
                    }
                    updateLiveDataRegistration(5, viewModelStatsType);


                    if (viewModelStatsType != null) {
                        // read viewModel.getStatsType().getValue()
                        viewModelStatsType1 = viewModelStatsType.getValue();
                    }


                    // read (viewModel.getStatsType().getValue()) == (com.brinotia.yaoyao.ui.trends.StatsTimeType.total)
                    viewModelStatsTypeTotal = (viewModelStatsType1) == (com.brinotia.yaoyao.ui.trends.StatsTimeType.total);
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelStatsTypeTotal) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read (viewModel.getStatsType().getValue()) == (com.brinotia.yaoyao.ui.trends.StatsTimeType.total) ? View.GONE : View.VISIBLE
                    viewModelStatsTypeViewGONEViewVISIBLE = ((viewModelStatsTypeTotal) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // String.valueOf on a null String returns the text "null", so an empty date LiveData
            // shows that word instead of blank text.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectSpeedDate()
                        viewModelSelectSpeedDate = viewModel.getSelectSpeedDate();
                    }
                    updateLiveDataRegistration(7, viewModelSelectSpeedDate);


                    if (viewModelSelectSpeedDate != null) {
                        // read viewModel.getSelectSpeedDate().getValue()
                        viewModelSelectSpeedDate1 = viewModelSelectSpeedDate.getValue();
                    }


                    // read String.valueOf(viewModel.getSelectSpeedDate().getValue())
                    javaLangStringViewModelSelectSpeedDate = java.lang.String.valueOf(viewModelSelectSpeedDate1);
            }
        }
        // The write phase applies each view update only when the block's mask matched, using the
        // values computed above; views outside the dirty set keep their current state.
        if ((dirtyFlags & 0x304L) != 0) {

            this.btnNextPeriod.setEnabled(viewModelIsNextEnabledSafeUnboxViewModelIsNextEnabled1);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.btnPrePeriod.setEnabled(viewModelIsPreviouseEnabledSafeUnboxViewModelIsPreviouseEnabled);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The same list of y values is passed to both the average and the maximum helpers, and
            // it is null when there is no chart info.
            StaticBindingAdapters.avgOfList(this.mboundView10, speedChartYValues);
            StaticBindingAdapters.maxOfList(this.mboundView11, speedChartYValues);
            StaticBindingAdapters.doubleToInt(this.mboundView4, speedChartIntTotalFromInt);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, speedChartCmpValueInt0ImageDrawableViewMboundView8AndroidDrawableIcoDropingViewMboundView8AndroidDrawableIcoRising);
            // The raw comparison value goes to absInt, while the icon above carries its sign.
            StaticBindingAdapters.absInt(this.mboundView9, speedChartIntCMAFromInt);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The text adapter skips the write when the new text equals the current text, which
            // avoids needless layout passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTxtPeroid);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The number is written even while the view is hidden, so it is already current when a
            // positive value makes the view visible.
            StaticBindingAdapters.doubleToInt(this.mboundView5, javaLangDoubleViewModelSelectSpeedValueUnbox);
            this.mboundView5.setVisibility(viewModelSelectSpeedValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringViewModelSelectSpeedDate);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.mboundView7.setVisibility(viewModelStatsTypeViewGONEViewVISIBLE);
        }
        // Pending bindings of the included title run after this binding's own views are updated.
        executeBindingsOn(title);
    }
    /**
     * The field starts with all bits set and is read and written only under synchronized(this);
     * the constructor's call to invalidateAll narrows it to 0x200.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
