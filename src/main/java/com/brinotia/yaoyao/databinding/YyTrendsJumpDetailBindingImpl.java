/*
 * Binds the LiveData values of a TrendsViewModel to a jump-statistics detail screen that has a
 * period chart, and drives an included title binding along with it. The constructor casts each
 * slot of the mapped view array to its view and then invalidates everything, so the first pass
 * fills every view. Each LiveData the view model exposes is observed under local field ids 0–8,
 * and the title binding uses id 9. A change sets one bit in mDirtyFlags, equal to 1 shifted left
 * by that id. executeBindings takes a snapshot of those bits and clears them, re-reads only the
 * LiveData whose bits are set, and then writes the results into the views. Bit 0x400 marks a new
 * view model and bit 0x800 marks a full invalidation, and either one makes every LiveData section
 * run.
 */
package com.brinotia.yaoyao.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.brinotia.yaoyao.R;
import com.brinotia.yaoyao.ui.trends.StatsDataModel;
import com.brinotia.yaoyao.ui.trends.StatsTimeType;
import com.brinotia.yaoyao.ui.trends.TrendsViewModel;

import java.util.List;

public class YyTrendsJumpDetailBindingImpl extends YyTrendsJumpDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array is sized for the 19 binding slots. Slot 0, the root, contains the
        // yy_view_title layout, which is included at slot 15 and later becomes a child binding
        // rather than a plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new java.lang.String[] {"yy_view_title"},
            new int[] {15},
            new int[] {com.brinotia.yaoyao.R.layout.yy_view_title});
        // These views have ids but no bound expressions, so they get fixed slots 16–18 that the
        // constructor hands to the superclass: the scroll view, the chart time tabs and the bar
        // chart.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.scrollView, 16);
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.tabChartTime, 17);
        sViewsWithIds.put(com.brinotia.yaoyao.R.id.chart_jumps, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Like the other mboundView fields, this view has no id of its own and is found only by its
     * slot number. executeBindings is the only method that writes to it.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * This container's visibility follows the stats type. It is GONE when the type is total and
     * VISIBLE otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Shows the rising or dropping icon chosen from the sign of the chart's comparison value.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root view and fills a 19-slot array, using sIncludes and sViewsWithIds
     * to place each view. The private constructor then receives that array.
     */
    public YyTrendsJumpDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private YyTrendsJumpDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 10 is the number of observable local fields: ids 0–8 for the view model's
        // LiveData and id 9 for the title binding. Slot 3 holds the next-period button and slot 1
        // the previous-period button.
        super(bindingComponent, root, 10
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (com.github.mikephil.charting.charts.BarChart) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (com.brinotia.yaoyao.databinding.YyViewTitleBinding) bindings[15]
            );
        // Each bound view's tag is cleared once the view has been taken from the array, so it no
        // longer carries its layout marker.
        this.btnNextPeriod.setTag(null);
        this.btnPrePeriod.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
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
        // Registers the title as a contained binding, so that changes in it can reach
        // onFieldChange under id 9.
        setContainedBinding(this.title);
        // Stores this binding on the root view, so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings pass populates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment discards any earlier bits, which is harmless because every
                // section mask in executeBindings (0xc01, 0xc02 … 0xd00) includes 0x800.
                mDirtyFlags = 0x800L;
        }
        // The title keeps its own dirty state, so it must be invalidated separately.
        title.invalidateAll();
        // Schedules an executeBindings pass instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A pass is pending if this binding has any dirty bit or if the included title still has
        // work of its own.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the "viewModel" variable
        if (9 == variableId) {
            // The cast throws ClassCastException if the object is not a TrendsViewModel. Any id
            // other than 9 returns false, which tells the caller that this layout has no such
            // variable.
            setViewModel((com.brinotia.yaoyao.ui.trends.TrendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brinotia.yaoyao.ui.trends.TrendsViewModel ViewModel) {
        // Setting bit 0x400 forces every section to fetch its LiveData from the new model and move
        // its observer there. With a null model each observer is removed and each view receives
        // its default value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies property listeners that variable 9 (viewModel) changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title's LiveData observers must follow the same lifecycle, so the owner is forwarded
        // to it.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, or 9
        // for the title. Each handler below ORs in the bit 1 << localFieldId, for example id 4
        // gives 0x10. A true result asks the base class for a rebind, and an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalCA((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelStatsType((androidx.lifecycle.MutableLiveData<com.brinotia.yaoyao.ui.trends.StatsTimeType>) object, fieldId);
            case 2 :
                return onChangeViewModelJmpChartInfo((androidx.lifecycle.MutableLiveData<com.brinotia.yaoyao.ui.trends.StatsDataModel>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPreviouseEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectJumpValue((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 5 :
                return onChangeViewModelTotalDuration((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsNextEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelSelectJumpDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTxtPeroid((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeTitle((com.brinotia.yaoyao.databinding.YyViewTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only when fieldId is 0, which marks a change of the whole observed object. Any other
     * fieldId returns false and requests no rebind.
     */
    private boolean onChangeViewModelTotalCA(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotalCA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatsType(androidx.lifecycle.MutableLiveData<com.brinotia.yaoyao.ui.trends.StatsTimeType> ViewModelStatsType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJmpChartInfo(androidx.lifecycle.MutableLiveData<com.brinotia.yaoyao.ui.trends.StatsDataModel> ViewModelJmpChartInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPreviouseEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPreviouseEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectJumpValue(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelSelectJumpValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalDuration(androidx.lifecycle.LiveData<java.lang.String> ViewModelTotalDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNextEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNextEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectJumpDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectJumpDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtPeroid(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTxtPeroid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 appears in no section mask below, so a title change alone only leads to
     * executeBindingsOn(title) at the end of the pass.
     */
    private boolean onChangeTitle(com.brinotia.yaoyao.databinding.YyViewTitleBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the view model once means that every section in this pass uses the same
        // instance.
        TrendsViewModel viewModel = mViewModel;
        // A skipped section leaves its locals at these defaults, but each view write below is
        // guarded by the same mask as its computation, so those defaults never reach a view.
        String viewModelTotalCAJavaLangString = null;
        int viewModelStatsTypeEnumTotalViewGONEViewVISIBLE = 0;
        List<Double> viewModelJmpChartInfoYValues = null;
        double viewModelJmpChartInfoTotal = 0.0;
        double viewModelJmpChartInfoCmpValue = 0.0;
        Drawable viewModelJmpChartInfoCmpValueDrawable = null;
        boolean viewModelIsPreviouseEnabledUnboxed = false;
        double viewModelSelectJumpValueUnboxed = 0.0;
        int viewModelSelectJumpValueViewVISIBLEViewGONE = 0;
        String viewModelTotalDurationJavaLangString = null;
        boolean viewModelIsNextEnabledUnboxed = false;
        String viewModelSelectJumpDateJavaLangString = null;
        String viewModelTxtPeroidValue = null;

        // 0xdff covers bits 0x1–0x100, 0x400 and 0x800, which leaves out only the title bit 0x200.
        // A title-only change therefore skips every LiveData read.
        if ((dirtyFlags & 0xdffL) != 0) {
            // Each section follows the same steps. It gets the LiveData, which is null when there
            // is no model, and updateLiveDataRegistration moves this slot's observer to it or
            // drops the observer on null. It then reads the current value. For example, a value of
            // 42 becomes "42", and a null value unboxes to 0 and becomes "0".
            if ((dirtyFlags & 0xc01L) != 0) {
                LiveData<Integer> viewModelTotalCA = null;
                if (viewModel != null) {
                    viewModelTotalCA = viewModel.getTotalCA();
                }
                updateLiveDataRegistration(0, viewModelTotalCA);
                viewModelTotalCAJavaLangString = String.valueOf(ViewDataBinding.safeUnbox(
                        viewModelTotalCA != null ? viewModelTotalCA.getValue() : null));
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                LiveData<StatsTimeType> viewModelStatsType = null;
                if (viewModel != null) {
                    viewModelStatsType = viewModel.getStatsType();
                }
                updateLiveDataRegistration(1, viewModelStatsType);
                // A null or missing value is not equal to total, so it makes the container
                // VISIBLE.
                boolean viewModelStatsTypeEnumTotal =
                        (viewModelStatsType != null ? viewModelStatsType.getValue() : null) == StatsTimeType.total;
                if ((dirtyFlags & 0xc02L) != 0) {
                    if (viewModelStatsTypeEnumTotal) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // statsType == total ? View.GONE : View.VISIBLE
                viewModelStatsTypeEnumTotalViewGONEViewVISIBLE = viewModelStatsTypeEnumTotal ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData<StatsDataModel> viewModelJmpChartInfo = null;
                if (viewModel != null) {
                    viewModelJmpChartInfo = viewModel.getJmpChartInfo();
                }
                updateLiveDataRegistration(2, viewModelJmpChartInfo);
                StatsDataModel viewModelJmpChartInfoGetValue = null;
                if (viewModelJmpChartInfo != null) {
                    viewModelJmpChartInfoGetValue = viewModelJmpChartInfo.getValue();
                }
                // When there is no chart data, yValues stays null and total and cmpValue stay 0.0.
                // A cmpValue of 0.0 is not positive, so the dropping icon is chosen.
                if (viewModelJmpChartInfoGetValue != null) {
                    viewModelJmpChartInfoYValues = viewModelJmpChartInfoGetValue.getYValues();
                    viewModelJmpChartInfoTotal = viewModelJmpChartInfoGetValue.getTotal();
                    viewModelJmpChartInfoCmpValue = viewModelJmpChartInfoGetValue.getCmpValue();
                }
                boolean viewModelJmpChartInfoCmpValuePositive = viewModelJmpChartInfoCmpValue > 0.0;
                if ((dirtyFlags & 0xc04L) != 0) {
                    if (viewModelJmpChartInfoCmpValuePositive) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // cmpValue > 0 ? rising icon : dropping icon
                viewModelJmpChartInfoCmpValueDrawable = AppCompatResources.getDrawable(mboundView8.getContext(),
                        viewModelJmpChartInfoCmpValuePositive ? R.drawable.ico_rising : R.drawable.ico_droping);
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                LiveData<Boolean> viewModelIsPreviouseEnabled = null;
                if (viewModel != null) {
                    viewModelIsPreviouseEnabled = viewModel.isPreviouseEnabled();
                }
                updateLiveDataRegistration(3, viewModelIsPreviouseEnabled);
                // A null value unboxes to false, which leaves the previous-period button disabled
                // until the LiveData holds true.
                viewModelIsPreviouseEnabledUnboxed = ViewDataBinding.safeUnbox(
                        viewModelIsPreviouseEnabled != null ? viewModelIsPreviouseEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData<Double> viewModelSelectJumpValue = null;
                if (viewModel != null) {
                    viewModelSelectJumpValue = viewModel.getSelectJumpValue();
                }
                updateLiveDataRegistration(4, viewModelSelectJumpValue);
                // A null value unboxes to 0.0, which is not positive, so mboundView5 is hidden. A
                // value of 12.0 shows it.
                viewModelSelectJumpValueUnboxed = ViewDataBinding.safeUnbox(
                        viewModelSelectJumpValue != null ? viewModelSelectJumpValue.getValue() : null);
                boolean viewModelSelectJumpValuePositive = viewModelSelectJumpValueUnboxed > 0.0;
                if ((dirtyFlags & 0xc10L) != 0) {
                    if (viewModelSelectJumpValuePositive) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // selectJumpValue > 0 ? View.VISIBLE : View.GONE
                viewModelSelectJumpValueViewVISIBLEViewGONE = viewModelSelectJumpValuePositive ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData<String> viewModelTotalDuration = null;
                if (viewModel != null) {
                    viewModelTotalDuration = viewModel.getTotalDuration();
                }
                updateLiveDataRegistration(5, viewModelTotalDuration);
                // No unboxing happens here, so a null LiveData or value becomes the literal text
                // "null".
                viewModelTotalDurationJavaLangString = String.valueOf(
                        viewModelTotalDuration != null ? viewModelTotalDuration.getValue() : null);
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                LiveData<Boolean> viewModelIsNextEnabled = null;
                if (viewModel != null) {
                    viewModelIsNextEnabled = viewModel.isNextEnabled();
                }
                updateLiveDataRegistration(6, viewModelIsNextEnabled);
                viewModelIsNextEnabledUnboxed = ViewDataBinding.safeUnbox(
                        viewModelIsNextEnabled != null ? viewModelIsNextEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData<String> viewModelSelectJumpDate = null;
                if (viewModel != null) {
                    viewModelSelectJumpDate = viewModel.getSelectJumpDate();
                }
                updateLiveDataRegistration(7, viewModelSelectJumpDate);
                viewModelSelectJumpDateJavaLangString = String.valueOf(
                        viewModelSelectJumpDate != null ? viewModelSelectJumpDate.getValue() : null);
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                LiveData<String> viewModelTxtPeroid = null;
                if (viewModel != null) {
                    viewModelTxtPeroid = viewModel.getTxtPeroid();
                }
                updateLiveDataRegistration(8, viewModelTxtPeroid);
                // The raw String is kept, including null, and passed straight to setText below.
                if (viewModelTxtPeroid != null) {
                    viewModelTxtPeroidValue = viewModelTxtPeroid.getValue();
                }
            }
        }
        // Each view is written only when its own bit, 0x400 or 0x800 is set, so views whose data
        // did not change are left untouched.
        if ((dirtyFlags & 0xc40L) != 0) {
            this.btnNextPeriod.setEnabled(viewModelIsNextEnabledUnboxed);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.btnPrePeriod.setEnabled(viewModelIsPreviouseEnabledUnboxed);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // The chart total is written to two views, mboundView10 and mboundView4. yValues feeds
            // both the average and the maximum view, and cmpValue also goes to mboundView9.
            StaticBindingAdapters.doubleToInt(this.mboundView10, viewModelJmpChartInfoTotal);
            StaticBindingAdapters.avgOfList(this.mboundView11, viewModelJmpChartInfoYValues);
            StaticBindingAdapters.maxOfList(this.mboundView12, viewModelJmpChartInfoYValues);
            StaticBindingAdapters.doubleToInt(this.mboundView4, viewModelJmpChartInfoTotal);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, viewModelJmpChartInfoCmpValueDrawable);
            StaticBindingAdapters.absInt(this.mboundView9, viewModelJmpChartInfoCmpValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, viewModelTotalDurationJavaLangString);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, viewModelTotalCAJavaLangString);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTxtPeroidValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // The value and its visibility are written together, so a value of 0.0 is also hidden.
            StaticBindingAdapters.doubleToInt(this.mboundView5, viewModelSelectJumpValueUnboxed);
            this.mboundView5.setVisibility(viewModelSelectJumpValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelSelectJumpDateJavaLangString);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.mboundView7.setVisibility(viewModelStatsTypeEnumTotalViewGONEViewVISIBLE);
        }
        // Runs the included title's pending bindings after this binding's own, on every pass.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
