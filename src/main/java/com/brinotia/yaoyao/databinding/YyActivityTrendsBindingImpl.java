/*
 * Connects the trends screen layout to a TrendsViewModel. It finds the layout's views once,
 * observes sixteen LiveData fields of the view model, and writes their values into text, trend
 * icons, visibility and the enabled state of the two period buttons. A LiveData change reaches
 * onFieldChange, which sets one bit for that field in mDirtyFlags; setViewModel and invalidateAll
 * set broader bits. executeBindings later takes a snapshot of the bits and clears them, recomputes
 * only the sections whose masks overlap the snapshot, re-registers the observed LiveData, writes
 * the results to views, and finally hands off to the included title binding. The bits are shared
 * between observer callbacks and the binding pass, so every method here reads or writes
 * mDirtyFlags only inside synchronized(this).
 */
package com.brinotia.yaoyao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinotia.yaoyao.R;
import com.brinotia.yaoyao.ui.trends.StatsTimeType;

/**
 * Binding slots run from 0 to 38. Slots 0 to 27 are views found by layout tag, slot 28 holds the
 * included title binding, and slots 29 to 38 are views found by resource id. The constructors and
 * executeBindings all index by these numbers, so the tables below, the casts in the private
 * constructor and the mboundView fields must stay consistent with one another.
 */
public class YyActivityTrendsBindingImpl extends YyActivityTrendsBinding {

    /**
     * Says that the root view in slot 0 includes one layout, yy_view_title, whose binding object
     * goes in slot 28. The 39 passed here is the total slot count and must match the array size
     * given to mapBindings in the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that carry no binding expression to slots 29 to 38, so
     * mapBindings can put them in the array. The scroll view, tab layout, four chart top bars and
     * four BarCharts are all located this way and handed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(0, 
            new String[] {"yy_view_title"},
            new int[] {28},
            new int[] {com.brinotia.yaoyao.R.layout.yy_view_title});
        // The slot numbers chosen here must match the casts in the private constructor. For
        // example, slot 34 (chartCombo) is cast to BarChart and passed as the first chart
        // argument, and slot 30 is cast to TabLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 29);
        sViewsWithIds.put(R.id.tabChartTime, 30);
        sViewsWithIds.put(R.id.jumpChartTopBar, 31);
        sViewsWithIds.put(R.id.chart_jumps, 32);
        sViewsWithIds.put(R.id.comboChartTopBar, 33);
        sViewsWithIds.put(R.id.chartCombo, 34);
        sViewsWithIds.put(R.id.speedChartTopBar, 35);
        sViewsWithIds.put(R.id.chart_speed, 36);
        sViewsWithIds.put(R.id.heartChartTopBar, 37);
        sViewsWithIds.put(R.id.chart_heart, 38);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds the view from binding slot N. These views are not passed to the
     * superclass constructor, so this class alone keeps references to them, and each field is
     * assigned exactly once in the private constructor.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * LinearLayout 13 is one of four group containers (7, 13, 19 and 25). executeBindings hides
     * all four together when the stats type is total.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * ImageView 14 shows the combo trend icon. ImageViews 8, 20 and 26 play the same part for the
     * jump, speed and heart groups.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    /**
     * TextView 15 receives the combo cmpValue through absInt. TextViews 9, 21 and 27 receive the
     * jump, speed and heart cmpValue the same way.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * TextView 2 shows the period text (txtPeroid). It sits between the two period buttons in
     * slots 1 and 3.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.ImageView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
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
     * Walks the inflated root view into a 39-slot array using the include and id tables, then
     * delegates to the private constructor. The view tree must come from this layout, because the
     * casts in the private constructor assume each slot holds a specific view type.
     */
    public YyActivityTrendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 17 as the number of observable slots, which are the localFieldId values 0 to 16
     * handled in onFieldChange. It then passes the id views and the title binding in the parameter
     * order the superclass constructor declares; reordering these casts would hand the wrong chart
     * or bar to a superclass field.
     */
    private YyActivityTrendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (com.github.mikephil.charting.charts.BarChart) bindings[34]
            , (com.github.mikephil.charting.charts.BarChart) bindings[38]
            , (com.github.mikephil.charting.charts.BarChart) bindings[32]
            , (com.github.mikephil.charting.charts.BarChart) bindings[36]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (android.widget.LinearLayout) bindings[35]
            , (com.google.android.material.tabs.TabLayout) bindings[30]
            , (com.brinotia.yaoyao.databinding.YyViewTitleBinding) bindings[28]
            );
        // Clearing the tag on each bound view removes the marker that mapBindings used to locate
        // it. The view's tag is then free once the binding exists.
        this.btnNextPeriod.setTag(null);
        this.btnPrePeriod.setTag(null);
        // Slot 0 is the root LinearLayout, which also hosts the included title layout described in
        // sIncludes.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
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
        // Links the included title binding to this one so its rebinds are driven through this
        // binding.
        setContainedBinding(this.title);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view with default values even
        // before a view model is set. This also replaces the all-ones initial value of mDirtyFlags
        // with the single full-invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only bit 18 (0x40000) is enough for a full pass, because every compute mask and
        // apply mask in executeBindings includes 0x40000. Plain assignment instead of OR drops any
        // narrower bits, which the full pass covers anyway.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // The title binding keeps its own dirty flags, so it has to be invalidated separately or
        // its views would not refresh.
        title.invalidateAll();
        // Asks for a later executeBindings instead of running it now, so several invalidations
        // made in a row are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any bit is set here, including branch or title bits, or if the
        // title binding has pending work of its own. The read happens under the same lock the
        // onChange handlers take.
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
        // Accepts only variable id 9. Any other id returns false, so callers can tell this layout
        // does not declare that variable. An object of the wrong type under id 9 fails the cast
        // with ClassCastException, while null is accepted and clears the view model.
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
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
        // Bit 17 (0x20000) is part of every section mask. Replacing the view model therefore
        // recomputes all sixteen LiveData sections, and each section's updateLiveDataRegistration
        // moves the observer from the old model's LiveData to the new one's.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Notifies callbacks registered on this binding that property 9 changed, then asks for a
        // rebind so the new model's values reach the views.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to the title binding too, so LiveData registered by either
        // binding is tied to the same lifecycle. Without an owner, the LiveData used in this
        // binding is not observed and its later changes do not reach the views.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so these case numbers must stay in step with those calls. The cast in each case assumes
        // the object registered in that slot. Returning true tells the caller a rebind is needed;
        // any slot outside 0 to 16 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectComboDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelJmpChartInfo((androidx.lifecycle.MutableLiveData<com.brinotia.yaoyao.ui.trends.StatsDataModel>) object, fieldId);
            case 2 :
                return onChangeViewModelHeartChartInfo((androidx.lifecycle.MutableLiveData<com.brinotia.yaoyao.ui.trends.StatsDataModel>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPreviouseEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsNextEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectJumpDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                // Slot 6 maps to the title binding and to dirty bit 0x40. That is the one bit left
                // out of the compute mask 0x7ffbf.
                return onChangeTitle((com.brinotia.yaoyao.databinding.YyViewTitleBinding) object, fieldId);
            case 7 :
                return onChangeViewModelComboChartInfo((androidx.lifecycle.MutableLiveData<com.brinotia.yaoyao.ui.trends.StatsDataModel>) object, fieldId);
            case 8 :
                return onChangeViewModelSelectHeartDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelStatsType((androidx.lifecycle.MutableLiveData<com.brinotia.yaoyao.ui.trends.StatsTimeType>) object, fieldId);
            case 10 :
                return onChangeViewModelSelectSpeedDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelSelectJumpValue((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 12 :
                return onChangeViewModelSpeedChartInfo((androidx.lifecycle.MutableLiveData<com.brinotia.yaoyao.ui.trends.StatsDataModel>) object, fieldId);
            case 13 :
                return onChangeViewModelSelectHeartValue((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 14 :
                return onChangeViewModelSelectSpeedValue((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 15 :
                return onChangeViewModelTxtPeroid((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelSelectComboValue((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to fieldId 0, the id for a change of the whole observed
     * value, which is how LiveData changes arrive. It ORs in its own bit, here bit 0 (0x1) for the
     * combo date, so bits set by other fields since the last pass are kept.
     */
    private boolean onChangeViewModelSelectComboDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectComboDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) drives the jump group: the total in mboundView4, the icon in mboundView8 and the
     * cmpValue in mboundView9.
     */
    private boolean onChangeViewModelJmpChartInfo(androidx.lifecycle.MutableLiveData<com.brinotia.yaoyao.ui.trends.StatsDataModel> ViewModelJmpChartInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) drives the heart group: the total in mboundView22, the icon in mboundView26 and
     * the cmpValue in mboundView27.
     */
    private boolean onChangeViewModelHeartChartInfo(androidx.lifecycle.MutableLiveData<com.brinotia.yaoyao.ui.trends.StatsDataModel> ViewModelHeartChartInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) controls only the enabled state of btnPrePeriod.
     */
    private boolean onChangeViewModelIsPreviouseEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPreviouseEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) controls only the enabled state of btnNextPeriod.
     */
    private boolean onChangeViewModelIsNextEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNextEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) refreshes the jump date text in mboundView6.
     */
    private boolean onChangeViewModelSelectJumpDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectJumpDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 is outside the compute mask 0x7ffbf and outside every apply mask. On its own it only
     * makes hasPendingBindings return true; the pass it triggers then writes nothing here before
     * executeBindingsOn(title).
     */
    private boolean onChangeTitle(com.brinotia.yaoyao.databinding.YyViewTitleBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) drives the combo group: the total in mboundView10, the icon in mboundView14 and
     * the cmpValue in mboundView15.
     */
    private boolean onChangeViewModelComboChartInfo(androidx.lifecycle.MutableLiveData<com.brinotia.yaoyao.ui.trends.StatsDataModel> ViewModelComboChartInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) refreshes the heart date text in mboundView24.
     */
    private boolean onChangeViewModelSelectHeartDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectHeartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) recomputes the stats type, which sets the visibility of all four group
     * containers at once.
     */
    private boolean onChangeViewModelStatsType(androidx.lifecycle.MutableLiveData<com.brinotia.yaoyao.ui.trends.StatsTimeType> ViewModelStatsType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) refreshes the speed date text in mboundView18.
     */
    private boolean onChangeViewModelSelectSpeedDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectSpeedDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) updates both the text and the visibility of mboundView5 from the jump value.
     */
    private boolean onChangeViewModelSelectJumpValue(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelSelectJumpValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) drives the speed group: the total in mboundView16, the icon in mboundView20
     * and the cmpValue in mboundView21.
     */
    private boolean onChangeViewModelSpeedChartInfo(androidx.lifecycle.MutableLiveData<com.brinotia.yaoyao.ui.trends.StatsDataModel> ViewModelSpeedChartInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) updates both the text and the visibility of mboundView23 from the heart
     * value.
     */
    private boolean onChangeViewModelSelectHeartValue(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelSelectHeartValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) updates both the text and the visibility of mboundView17 from the speed
     * value.
     */
    private boolean onChangeViewModelSelectSpeedValue(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelSelectSpeedValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) refreshes the period text in mboundView2.
     */
    private boolean onChangeViewModelTxtPeroid(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTxtPeroid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) updates mboundView11. Its mask is written 0x70000 because 0x10000 | 0x20000
     * | 0x40000 adds up to that.
     */
    private boolean onChangeViewModelSelectComboValue(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelSelectComboValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock before any work starts. A LiveData
        // change that arrives during the pass sets a fresh bit and leads to another pass, instead
        // of being wiped by a clear at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every section of this pass works on the
        // same object even if setViewModel runs on another thread meanwhile.
        com.brinotia.yaoyao.ui.trends.TrendsViewModel viewModel = mViewModel;
        // Every computed value starts at a default (null, false, 0 or 0.0). A section that does
        // not run leaves its defaults, but they are never written to views, because each apply
        // block below uses the same mask as its compute section.
        java.lang.String viewModelSelectComboDateGetValue = null;
        com.brinotia.yaoyao.ui.trends.StatsDataModel viewModelJmpChartInfoGetValue = null;
        com.brinotia.yaoyao.ui.trends.StatsDataModel viewModelHeartChartInfoGetValue = null;
        com.brinotia.yaoyao.ui.trends.StatsDataModel viewModelComboChartInfoGetValue = null;
        com.brinotia.yaoyao.ui.trends.StatsDataModel viewModelSpeedChartInfoGetValue = null;
        boolean viewModelJmpChartInfoCmpValueDouble0 = false;
        boolean viewModelHeartChartInfoCmpValueDouble0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectComboDate = null;
        androidx.lifecycle.MutableLiveData<com.brinotia.yaoyao.ui.trends.StatsDataModel> viewModelJmpChartInfo = null;
        androidx.lifecycle.MutableLiveData<com.brinotia.yaoyao.ui.trends.StatsDataModel> viewModelHeartChartInfo = null;
        android.graphics.drawable.Drawable viewModelJmpChartInfoCmpValueDouble0ViewModelJmpChartInfoCmpValueDouble0AndroidDrawableIcoDropingViewModelJmpChartInfoCmpValueDouble0ViewModelJmpChartInfoCmpValueDouble0AndroidDrawableIcoRising = null;
        android.graphics.drawable.Drawable viewModelComboChartInfoCmpValueDouble0ViewModelComboChartInfoCmpValueDouble0AndroidDrawableIcoDropingViewModelComboChartInfoCmpValueDouble0ViewModelComboChartInfoCmpValueDouble0AndroidDrawableIcoRising = null;
        android.graphics.drawable.Drawable viewModelSpeedChartInfoCmpValueDouble0ViewModelSpeedChartInfoCmpValueDouble0AndroidDrawableIcoDropingViewModelSpeedChartInfoCmpValueDouble0ViewModelSpeedChartInfoCmpValueDouble0AndroidDrawableIcoRising = null;
        java.lang.Boolean viewModelIsPreviouseEnabledGetValue = null;
        java.lang.Boolean viewModelIsNextEnabledGetValue = null;
        boolean viewModelIsPreviouseEnabledBooleanTrue = false;
        boolean viewModelIsNextEnabledBooleanTrue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPreviouseEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNextEnabled = null;
        java.lang.String viewModelSelectJumpDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectJumpDate = null;
        boolean viewModelComboChartInfoCmpValueDouble0 = false;
        androidx.lifecycle.MutableLiveData<com.brinotia.yaoyao.ui.trends.StatsDataModel> viewModelComboChartInfo = null;
        java.lang.String viewModelSelectHeartDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectHeartDate = null;
        com.brinotia.yaoyao.ui.trends.StatsTimeType viewModelStatsTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<com.brinotia.yaoyao.ui.trends.StatsTimeType> viewModelStatsType = null;
        boolean viewModelStatsTypeGetValueTotal = false;
        int viewModelStatsTypeGetValueTotalViewGoneViewVisible = 0;
        java.lang.String viewModelSelectSpeedDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectSpeedDate = null;
        boolean viewModelSelectJumpValueGetValueDouble0 = false;
        int viewModelSelectJumpValueGetValueDouble0ViewModelSelectJumpValueGetValueDouble0JavaLangObjectNull = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelSelectJumpValue = null;
        java.lang.Double viewModelSelectJumpValueGetValue = null;
        double androidxDatabindingViewDataBindingSafeUnboxViewModelSelectJumpValueGetValue = 0.0;
        boolean viewModelSpeedChartInfoCmpValueDouble0 = false;
        androidx.lifecycle.MutableLiveData<com.brinotia.yaoyao.ui.trends.StatsDataModel> viewModelSpeedChartInfo = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelSelectHeartValue = null;
        android.graphics.drawable.Drawable viewModelHeartChartInfoCmpValueDouble0ViewModelHeartChartInfoCmpValueDouble0AndroidDrawableIcoDropingViewModelHeartChartInfoCmpValueDouble0ViewModelHeartChartInfoCmpValueDouble0AndroidDrawableIcoRising = null;
        java.lang.Double viewModelSelectHeartValueGetValue = null;
        double androidxDatabindingViewDataBindingSafeUnboxViewModelSelectHeartValueGetValue = 0.0;
        boolean viewModelSelectHeartValueGetValueDouble0 = false;
        int viewModelSelectHeartValueGetValueDouble0ViewModelSelectHeartValueGetValueDouble0JavaLangObjectNull = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelSelectSpeedValue = null;
        java.lang.Double viewModelSelectSpeedValueGetValue = null;
        double androidxDatabindingViewDataBindingSafeUnboxViewModelSelectSpeedValueGetValue = 0.0;
        boolean viewModelSelectSpeedValueGetValueDouble0 = false;
        int viewModelSelectSpeedValueGetValueDouble0ViewModelSelectSpeedValueGetValueDouble0JavaLangObjectNull = 0;
        java.lang.String viewModelTxtPeroidGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTxtPeroid = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelSelectComboValue = null;
        boolean viewModelSelectComboValueGetValueDouble0 = false;
        int viewModelSelectComboValueGetValueDouble0ViewModelSelectComboValueGetValueDouble0JavaLangObjectNull = 0;
        java.lang.Double viewModelSelectComboValueGetValue = null;
        double androidxDatabindingViewDataBindingSafeUnboxViewModelSelectComboValueGetValue = 0.0;
        double viewModelJmpChartInfoCmpValue = 0.0;
        double viewModelHeartChartInfoCmpValue = 0.0;
        double viewModelSpeedChartInfoCmpValue = 0.0;
        double viewComboChartInfoTotal = 0.0;
        double viewJmpChartInfoTotal = 0.0;
        double viewComboChartInfoCmpValue = 0.0;
        double viewHeartChartInfoTotal = 0.0;
        double viewSpeedChartInfoTotal = 0.0;

        // 0x7ffbf is bits 0 to 18 without bit 6. The whole compute phase is therefore skipped when
        // only the title bit is set.
        if ((dirtyFlags & 0x7ffbfL) != 0) {


            // Each section mask is the field's own bit plus 0x20000 (view model replaced) plus
            // 0x40000 (full invalidate). For example, 0x60001 = 0x40000 + 0x20000 + 0x1 for the
            // combo date.
            if ((dirtyFlags & 0x60001L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.selectComboDate
                        viewModelSelectComboDate = viewModel.getSelectComboDate();
                    }
                // Runs even when the LiveData is null; slot 0 then drops its observer, so LiveData
                // from an earlier view model stops triggering this binding.
                updateLiveDataRegistration(0, viewModelSelectComboDate);


                // With a null LiveData or a null value, the String.valueOf step that follows gives
                // the text "null" rather than a null reference. That text is what setText later
                // puts in mboundView12.
                if (viewModelSelectComboDate != null) {
                    // read ViewModel.selectComboDate.getValue()
                    viewModelSelectComboDateGetValue = viewModelSelectComboDate.getValue();
                }

                    // read String.valueOf(ViewModel.selectComboDate.getValue())
                    viewModelSelectComboDateGetValue = java.lang.String.valueOf(viewModelSelectComboDateGetValue);
            }
            // Reads one StatsDataModel snapshot and takes both cmpValue and total from it, so the
            // total, icon and compared value always agree. When the LiveData or its value is null,
            // both numbers stay 0.0.
            if ((dirtyFlags & 0x60002L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.jmpChartInfo
                        viewModelJmpChartInfo = viewModel.getJmpChartInfo();
                    }
                updateLiveDataRegistration(1, viewModelJmpChartInfo);


                if (viewModelJmpChartInfo != null) {
                    // read ViewModel.jmpChartInfo.getValue()
                    viewModelJmpChartInfoGetValue = viewModelJmpChartInfo.getValue();
                }


                if (viewModelJmpChartInfoGetValue != null) {
                    // read ViewModel.jmpChartInfo.getValue().cmpValue
                    viewModelJmpChartInfoCmpValue = viewModelJmpChartInfoGetValue.getCmpValue();
                    // read ViewModel.jmpChartInfo.getValue().total
                    viewJmpChartInfoTotal = viewModelJmpChartInfoGetValue.getTotal();
                }


                // read (ViewModel.jmpChartInfo.getValue().cmpValue) > (0.0)
                viewModelJmpChartInfoCmpValueDouble0 = (viewModelJmpChartInfoCmpValue) > (0.0);
                // Inside this section the test always holds. It records in the local dirtyFlags
                // copy which icon branch applies: bit 28 for rising, bit 27 otherwise.
                if((dirtyFlags & 0x60002L) != 0) {
                    // A cmpValue above 0.0 selects ico_rising. A value of 0.0, a negative value or
                    // a missing model selects ico_droping; for example, cmpValue -3.0 gives
                    // ico_droping, and absInt later receives -3.0 for mboundView9. The drawable is
                    // loaded through AppCompatResources using mboundView8's context.
                    if(viewModelJmpChartInfoCmpValueDouble0) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                // read ViewModel.jmpChartInfo.getValue().cmpValue > 0.0 ? @drawable/ico_rising : @drawable/ico_droping
                viewModelJmpChartInfoCmpValueDouble0ViewModelJmpChartInfoCmpValueDouble0AndroidDrawableIcoDropingViewModelJmpChartInfoCmpValueDouble0ViewModelJmpChartInfoCmpValueDouble0AndroidDrawableIcoRising = ((viewModelJmpChartInfoCmpValueDouble0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), com.brinotia.yaoyao.R.drawable.ico_rising)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), com.brinotia.yaoyao.R.drawable.ico_droping)));
            }
            // Same steps as the jump section, but in slot 2: total and cmpValue come from the
            // heart model, and the icon is loaded with mboundView26's context.
            if ((dirtyFlags & 0x60004L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.heartChartInfo
                        viewModelHeartChartInfo = viewModel.getHeartChartInfo();
                    }
                updateLiveDataRegistration(2, viewModelHeartChartInfo);


                if (viewModelHeartChartInfo != null) {
                    // read ViewModel.heartChartInfo.getValue()
                    viewModelHeartChartInfoGetValue = viewModelHeartChartInfo.getValue();
                }


                if (viewModelHeartChartInfoGetValue != null) {
                    // read ViewModel.heartChartInfo.getValue().cmpValue
                    viewModelHeartChartInfoCmpValue = viewModelHeartChartInfoGetValue.getCmpValue();
                    // read ViewModel.heartChartInfo.getValue().total
                    viewHeartChartInfoTotal = viewModelHeartChartInfoGetValue.getTotal();
                }


                // read (ViewModel.heartChartInfo.getValue().cmpValue) > (0.0)
                viewModelHeartChartInfoCmpValueDouble0 = (viewModelHeartChartInfoCmpValue) > (0.0);
                if((dirtyFlags & 0x60004L) != 0) {
                    // Bit 30 marks a positive heart cmpValue and bit 29 a zero, negative or
                    // missing one. Exactly one of the two is set in the local copy.
                    if(viewModelHeartChartInfoCmpValueDouble0) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                // read ViewModel.heartChartInfo.getValue().cmpValue > 0.0 ? @drawable/ico_rising : @drawable/ico_droping
                viewModelHeartChartInfoCmpValueDouble0ViewModelHeartChartInfoCmpValueDouble0AndroidDrawableIcoDropingViewModelHeartChartInfoCmpValueDouble0ViewModelHeartChartInfoCmpValueDouble0AndroidDrawableIcoRising = ((viewModelHeartChartInfoCmpValueDouble0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView26.getContext(), com.brinotia.yaoyao.R.drawable.ico_rising)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView26.getContext(), com.brinotia.yaoyao.R.drawable.ico_droping)));
            }
            // safeUnbox turns a null Boolean into false. A missing view model or an unset value
            // therefore leaves btnPrePeriod disabled after the pass.
            if ((dirtyFlags & 0x60008L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isPreviouseEnabled
                        viewModelIsPreviouseEnabled = viewModel.isPreviouseEnabled();
                    }
                updateLiveDataRegistration(3, viewModelIsPreviouseEnabled);


                if (viewModelIsPreviouseEnabled != null) {
                    // read ViewModel.isPreviouseEnabled.getValue()
                    viewModelIsPreviouseEnabledGetValue = viewModelIsPreviouseEnabled.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isPreviouseEnabled.getValue())
                    viewModelIsPreviouseEnabledBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPreviouseEnabledGetValue);
            }
            // Works the same way for btnNextPeriod: null becomes false, and only a stored true
            // enables the button.
            if ((dirtyFlags & 0x60010L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isNextEnabled
                        viewModelIsNextEnabled = viewModel.isNextEnabled();
                    }
                updateLiveDataRegistration(4, viewModelIsNextEnabled);


                if (viewModelIsNextEnabled != null) {
                    // read ViewModel.isNextEnabled.getValue()
                    viewModelIsNextEnabledGetValue = viewModelIsNextEnabled.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isNextEnabled.getValue())
                    viewModelIsNextEnabledBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNextEnabledGetValue);
            }
            // The jump date, like the other date fields, goes through String.valueOf, so
            // mboundView6 gets the text "null" when no date is set.
            if ((dirtyFlags & 0x60020L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.selectJumpDate
                        viewModelSelectJumpDate = viewModel.getSelectJumpDate();
                    }
                updateLiveDataRegistration(5, viewModelSelectJumpDate);


                if (viewModelSelectJumpDate != null) {
                    // read ViewModel.selectJumpDate.getValue()
                    viewModelSelectJumpDateGetValue = viewModelSelectJumpDate.getValue();
                }

                    // read String.valueOf(ViewModel.selectJumpDate.getValue())
                    viewModelSelectJumpDateGetValue = java.lang.String.valueOf(viewModelSelectJumpDateGetValue);
            }
            // Reads total and cmpValue from one combo snapshot. Here the cmpValue is stored in
            // viewComboChartInfoCmpValue, the variable used both by the icon choice and by absInt
            // on mboundView15.
            if ((dirtyFlags & 0x60080L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.comboChartInfo
                        viewModelComboChartInfo = viewModel.getComboChartInfo();
                    }
                updateLiveDataRegistration(7, viewModelComboChartInfo);


                if (viewModelComboChartInfo != null) {
                    // read ViewModel.comboChartInfo.getValue()
                    viewModelComboChartInfoGetValue = viewModelComboChartInfo.getValue();
                }


                if (viewModelComboChartInfoGetValue != null) {
                    // read ViewModel.comboChartInfo.getValue().total
                    viewComboChartInfoTotal = viewModelComboChartInfoGetValue.getTotal();
                    // read ViewModel.comboChartInfo.getValue().cmpValue
                    viewComboChartInfoCmpValue = viewModelComboChartInfoGetValue.getCmpValue();
                }


                // read (ViewModel.comboChartInfo.getValue().cmpValue) > (0.0)
                viewModelComboChartInfoCmpValueDouble0 = (viewComboChartInfoCmpValue) > (0.0);
                if((dirtyFlags & 0x60080L) != 0) {
                    // Bit 32 marks a positive combo cmpValue and bit 31 any other value, including
                    // 0.0 from a null model.
                    if(viewModelComboChartInfoCmpValueDouble0) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                // read ViewModel.comboChartInfo.getValue().cmpValue > 0.0 ? @drawable/ico_rising : @drawable/ico_droping
                viewModelComboChartInfoCmpValueDouble0ViewModelComboChartInfoCmpValueDouble0AndroidDrawableIcoDropingViewModelComboChartInfoCmpValueDouble0ViewModelComboChartInfoCmpValueDouble0AndroidDrawableIcoRising = ((viewModelComboChartInfoCmpValueDouble0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView14.getContext(), com.brinotia.yaoyao.R.drawable.ico_rising)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView14.getContext(), com.brinotia.yaoyao.R.drawable.ico_droping)));
            }
            // The heart date goes into mboundView24 after the same null-to-text conversion as the
            // other dates.
            if ((dirtyFlags & 0x60100L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.selectHeartDate
                        viewModelSelectHeartDate = viewModel.getSelectHeartDate();
                    }
                updateLiveDataRegistration(8, viewModelSelectHeartDate);


                if (viewModelSelectHeartDate != null) {
                    // read ViewModel.selectHeartDate.getValue()
                    viewModelSelectHeartDateGetValue = viewModelSelectHeartDate.getValue();
                }

                    // read String.valueOf(ViewModel.selectHeartDate.getValue())
                    viewModelSelectHeartDateGetValue = java.lang.String.valueOf(viewModelSelectHeartDateGetValue);
            }
            // Registers slot 9, then compares the enum by identity. A null LiveData or a null
            // value counts as not total.
            if ((dirtyFlags & 0x60200L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.statsType
                        viewModelStatsType = viewModel.getStatsType();
                    }
                updateLiveDataRegistration(9, viewModelStatsType);


                if (viewModelStatsType != null) {
                    // read ViewModel.statsType.getValue()
                    viewModelStatsTypeGetValue = viewModelStatsType.getValue();
                }


                // read (ViewModel.statsType.getValue()) == (StatsTimeType.total)
                viewModelStatsTypeGetValueTotal = (viewModelStatsTypeGetValue) == (StatsTimeType.total);
                if((dirtyFlags & 0x60200L) != 0) {
                    // Total marks bit 22 and leads to 8 (View.GONE); any other value marks bit 21
                    // and leads to 0 (View.VISIBLE). The same result is applied to containers 7,
                    // 13, 19 and 25.
                    if(viewModelStatsTypeGetValueTotal) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // read ViewModel.statsType.getValue() == StatsTimeType.total ? View.GONE : View.VISIBLE
                viewModelStatsTypeGetValueTotalViewGoneViewVisible = ((viewModelStatsTypeGetValueTotal) ? (8) : (0));
            }
            // The speed date goes into mboundView18 as text, with null turned into "null" as for
            // the other dates.
            if ((dirtyFlags & 0x60400L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.selectSpeedDate
                        viewModelSelectSpeedDate = viewModel.getSelectSpeedDate();
                    }
                updateLiveDataRegistration(10, viewModelSelectSpeedDate);


                if (viewModelSelectSpeedDate != null) {
                    // read ViewModel.selectSpeedDate.getValue()
                    viewModelSelectSpeedDateGetValue = viewModelSelectSpeedDate.getValue();
                }

                    // read String.valueOf(ViewModel.selectSpeedDate.getValue())
                    viewModelSelectSpeedDateGetValue = java.lang.String.valueOf(viewModelSelectSpeedDateGetValue);
            }
            // safeUnbox maps a null Double to 0.0, and 0.0 is not greater than 0.0. For example,
            // 12.0 gives View.VISIBLE (0) for mboundView5, while 0.0, a negative value or null
            // gives View.GONE (8).
            if ((dirtyFlags & 0x60800L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.selectJumpValue
                        viewModelSelectJumpValue = viewModel.getSelectJumpValue();
                    }
                updateLiveDataRegistration(11, viewModelSelectJumpValue);


                if (viewModelSelectJumpValue != null) {
                    // read ViewModel.selectJumpValue.getValue()
                    viewModelSelectJumpValueGetValue = viewModelSelectJumpValue.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.selectJumpValue.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectJumpValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectJumpValueGetValue);

                // read (ViewModel.selectJumpValue.getValue()) > (0.0)
                viewModelSelectJumpValueGetValueDouble0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectJumpValueGetValue) > (0.0);
                if((dirtyFlags & 0x60800L) != 0) {
                    if(viewModelSelectJumpValueGetValueDouble0) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // read (ViewModel.selectJumpValue.getValue()) > (0.0) ? View.VISIBLE : View.GONE
                viewModelSelectJumpValueGetValueDouble0ViewModelSelectJumpValueGetValueDouble0JavaLangObjectNull = ((viewModelSelectJumpValueGetValueDouble0) ? (0) : (8));
            }
            // Same steps as the jump section, in slot 12: speed total and cmpValue, with the icon
            // loaded through mboundView20's context.
            if ((dirtyFlags & 0x61000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.speedChartInfo
                        viewModelSpeedChartInfo = viewModel.getSpeedChartInfo();
                    }
                updateLiveDataRegistration(12, viewModelSpeedChartInfo);


                if (viewModelSpeedChartInfo != null) {
                    // read ViewModel.speedChartInfo.getValue()
                    viewModelSpeedChartInfoGetValue = viewModelSpeedChartInfo.getValue();
                }


                if (viewModelSpeedChartInfoGetValue != null) {
                    // read ViewModel.speedChartInfo.getValue().cmpValue
                    viewModelSpeedChartInfoCmpValue = viewModelSpeedChartInfoGetValue.getCmpValue();
                    // read ViewModel.speedChartInfo.getValue().total
                    viewSpeedChartInfoTotal = viewModelSpeedChartInfoGetValue.getTotal();
                }


                // read (ViewModel.speedChartInfo.getValue().cmpValue) > (0.0)
                viewModelSpeedChartInfoCmpValueDouble0 = (viewModelSpeedChartInfoCmpValue) > (0.0);
                if((dirtyFlags & 0x61000L) != 0) {
                    // Bit 26 marks a positive speed cmpValue and bit 25 any other value.
                    if(viewModelSpeedChartInfoCmpValueDouble0) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                // read ViewModel.speedChartInfo.getValue().cmpValue > 0.0 ? @drawable/ico_rising : @drawable/ico_droping
                viewModelSpeedChartInfoCmpValueDouble0ViewModelSpeedChartInfoCmpValueDouble0AndroidDrawableIcoDropingViewModelSpeedChartInfoCmpValueDouble0ViewModelSpeedChartInfoCmpValueDouble0AndroidDrawableIcoRising = ((viewModelSpeedChartInfoCmpValueDouble0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView20.getContext(), com.brinotia.yaoyao.R.drawable.ico_rising)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView20.getContext(), com.brinotia.yaoyao.R.drawable.ico_droping)));
            }
            // The heart value follows the same null-to-0.0 and greater-than-zero rule, controlling
            // the text and visibility of mboundView23.
            if ((dirtyFlags & 0x62000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.selectHeartValue
                        viewModelSelectHeartValue = viewModel.getSelectHeartValue();
                    }
                updateLiveDataRegistration(13, viewModelSelectHeartValue);


                if (viewModelSelectHeartValue != null) {
                    // read ViewModel.selectHeartValue.getValue()
                    viewModelSelectHeartValueGetValue = viewModelSelectHeartValue.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.selectHeartValue.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectHeartValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectHeartValueGetValue);

                // read (ViewModel.selectHeartValue.getValue()) > (0.0)
                viewModelSelectHeartValueGetValueDouble0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectHeartValueGetValue) > (0.0);
                if((dirtyFlags & 0x62000L) != 0) {
                    if(viewModelSelectHeartValueGetValueDouble0) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }

                // read (ViewModel.selectHeartValue.getValue()) > (0.0) ? View.VISIBLE : View.GONE
                viewModelSelectHeartValueGetValueDouble0ViewModelSelectHeartValueGetValueDouble0JavaLangObjectNull = ((viewModelSelectHeartValueGetValueDouble0) ? (0) : (8));
            }
            // The speed value follows the same rule for mboundView17; for example, 0.5 is shown
            // and 0.0 is hidden.
            if ((dirtyFlags & 0x64000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.selectSpeedValue
                        viewModelSelectSpeedValue = viewModel.getSelectSpeedValue();
                    }
                updateLiveDataRegistration(14, viewModelSelectSpeedValue);


                if (viewModelSelectSpeedValue != null) {
                    // read ViewModel.selectSpeedValue.getValue()
                    viewModelSelectSpeedValueGetValue = viewModelSelectSpeedValue.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.selectSpeedValue.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectSpeedValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectSpeedValueGetValue);

                // read (ViewModel.selectSpeedValue.getValue()) > (0.0)
                viewModelSelectSpeedValueGetValueDouble0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectSpeedValueGetValue) > (0.0);
                if((dirtyFlags & 0x64000L) != 0) {
                    if(viewModelSelectSpeedValueGetValueDouble0) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }

                // read (ViewModel.selectSpeedValue.getValue()) > (0.0) ? View.VISIBLE : View.GONE
                viewModelSelectSpeedValueGetValueDouble0ViewModelSelectSpeedValueGetValueDouble0JavaLangObjectNull = ((viewModelSelectSpeedValueGetValueDouble0) ? (0) : (8));
            }
            // Unlike the date fields, the period text is not passed through String.valueOf. A null
            // value reaches setText on mboundView2 as null.
            if ((dirtyFlags & 0x68000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.txtPeroid
                        viewModelTxtPeroid = viewModel.getTxtPeroid();
                    }
                updateLiveDataRegistration(15, viewModelTxtPeroid);


                if (viewModelTxtPeroid != null) {
                    // read ViewModel.txtPeroid.getValue()
                    viewModelTxtPeroidGetValue = viewModelTxtPeroid.getValue();
                }
            }
            // The combo value decides both the number shown in mboundView11 and whether it is
            // visible; bit 20 marks a value above 0.0 and bit 19 any other.
            if ((dirtyFlags & 0x70000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.selectComboValue
                        viewModelSelectComboValue = viewModel.getSelectComboValue();
                    }
                updateLiveDataRegistration(16, viewModelSelectComboValue);


                if (viewModelSelectComboValue != null) {
                    // read ViewModel.selectComboValue.getValue()
                    viewModelSelectComboValueGetValue = viewModelSelectComboValue.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.selectComboValue.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectComboValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectComboValueGetValue);

                // read (ViewModel.selectComboValue.getValue()) > (0.0)
                viewModelSelectComboValueGetValueDouble0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectComboValueGetValue) > (0.0);
                if((dirtyFlags & 0x70000L) != 0) {
                    if(viewModelSelectComboValueGetValueDouble0) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read (ViewModel.selectComboValue.getValue()) > (0.0) ? View.VISIBLE : View.GONE
                viewModelSelectComboValueGetValueDouble0ViewModelSelectComboValueGetValueDouble0JavaLangObjectNull = ((viewModelSelectComboValueGetValueDouble0) ? (0) : (8));
            }
        }
        // Apply phase. Each block reuses its section's mask, so a view is written only when its
        // inputs were recomputed in this pass, and views of unrelated fields keep what they show.
        if ((dirtyFlags & 0x60010L) != 0) {

            this.btnNextPeriod.setEnabled(viewModelIsNextEnabledBooleanTrue);
        }
        // Sets btnPrePeriod's enabled state from the unboxed Boolean; it is false when the value
        // is missing.
        if ((dirtyFlags & 0x60008L) != 0) {

            this.btnPrePeriod.setEnabled(viewModelIsPreviouseEnabledBooleanTrue);
        }
        // Combo group: the total goes to mboundView10 through StaticBindingAdapters.doubleToInt,
        // the rising or dropping icon to mboundView14, and the cmpValue to mboundView15 through
        // absInt. All three come from the same StatsDataModel snapshot.
        if ((dirtyFlags & 0x60080L) != 0) {

            StaticBindingAdapters.doubleToInt(this.mboundView10, viewComboChartInfoTotal);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView14, viewModelComboChartInfoCmpValueDouble0ViewModelComboChartInfoCmpValueDouble0AndroidDrawableIcoDropingViewModelComboChartInfoCmpValueDouble0ViewModelComboChartInfoCmpValueDouble0AndroidDrawableIcoRising);
            StaticBindingAdapters.absInt(this.mboundView15, viewComboChartInfoCmpValue);
        }
        // The text and the visibility of mboundView11 both come from the one unboxed combo value,
        // so the view is visible only while that value is above 0.0.
        if ((dirtyFlags & 0x70000L) != 0) {

            StaticBindingAdapters.doubleToInt(this.mboundView11, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectComboValueGetValue);
            this.mboundView11.setVisibility(viewModelSelectComboValueGetValueDouble0ViewModelSelectComboValueGetValueDouble0JavaLangObjectNull);
        }
        // Sets the combo date text; the value is never null after String.valueOf.
        if ((dirtyFlags & 0x60001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelSelectComboDateGetValue);
        }
        // All four containers receive the same visibility value, so the order of these calls does
        // not matter.
        if ((dirtyFlags & 0x60200L) != 0) {

            this.mboundView13.setVisibility(viewModelStatsTypeGetValueTotalViewGoneViewVisible);
            this.mboundView19.setVisibility(viewModelStatsTypeGetValueTotalViewGoneViewVisible);
            this.mboundView25.setVisibility(viewModelStatsTypeGetValueTotalViewGoneViewVisible);
            this.mboundView7.setVisibility(viewModelStatsTypeGetValueTotalViewGoneViewVisible);
        }
        // Speed group: the total goes to mboundView16, the icon to mboundView20 and the cmpValue
        // to mboundView21, all from one snapshot.
        if ((dirtyFlags & 0x61000L) != 0) {

            StaticBindingAdapters.doubleToInt(this.mboundView16, viewSpeedChartInfoTotal);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView20, viewModelSpeedChartInfoCmpValueDouble0ViewModelSpeedChartInfoCmpValueDouble0AndroidDrawableIcoDropingViewModelSpeedChartInfoCmpValueDouble0ViewModelSpeedChartInfoCmpValueDouble0AndroidDrawableIcoRising);
            StaticBindingAdapters.absInt(this.mboundView21, viewModelSpeedChartInfoCmpValue);
        }
        // The speed value sets both the text and the visibility of mboundView17.
        if ((dirtyFlags & 0x64000L) != 0) {

            StaticBindingAdapters.doubleToInt(this.mboundView17, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectSpeedValueGetValue);
            this.mboundView17.setVisibility(viewModelSelectSpeedValueGetValueDouble0ViewModelSelectSpeedValueGetValueDouble0JavaLangObjectNull);
        }
        // Sets the speed date text in mboundView18.
        if ((dirtyFlags & 0x60400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelSelectSpeedDateGetValue);
        }
        // Sets the period text in mboundView2; this may pass null.
        if ((dirtyFlags & 0x68000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTxtPeroidGetValue);
        }
        // Heart group: the total goes to mboundView22, the icon to mboundView26 and the cmpValue
        // to mboundView27.
        if ((dirtyFlags & 0x60004L) != 0) {

            StaticBindingAdapters.doubleToInt(this.mboundView22, viewHeartChartInfoTotal);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView26, viewModelHeartChartInfoCmpValueDouble0ViewModelHeartChartInfoCmpValueDouble0AndroidDrawableIcoDropingViewModelHeartChartInfoCmpValueDouble0ViewModelHeartChartInfoCmpValueDouble0AndroidDrawableIcoRising);
            StaticBindingAdapters.absInt(this.mboundView27, viewModelHeartChartInfoCmpValue);
        }
        // The heart value sets both the text and the visibility of mboundView23.
        if ((dirtyFlags & 0x62000L) != 0) {

            StaticBindingAdapters.doubleToInt(this.mboundView23, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectHeartValueGetValue);
            this.mboundView23.setVisibility(viewModelSelectHeartValueGetValueDouble0ViewModelSelectHeartValueGetValueDouble0JavaLangObjectNull);
        }
        // Sets the heart date text in mboundView24.
        if ((dirtyFlags & 0x60100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelSelectHeartDateGetValue);
        }
        // Jump group: the total goes to mboundView4, the icon to mboundView8 and the cmpValue to
        // mboundView9.
        if ((dirtyFlags & 0x60002L) != 0) {

            StaticBindingAdapters.doubleToInt(this.mboundView4, viewJmpChartInfoTotal);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, viewModelJmpChartInfoCmpValueDouble0ViewModelJmpChartInfoCmpValueDouble0AndroidDrawableIcoDropingViewModelJmpChartInfoCmpValueDouble0ViewModelJmpChartInfoCmpValueDouble0AndroidDrawableIcoRising);
            StaticBindingAdapters.absInt(this.mboundView9, viewModelJmpChartInfoCmpValue);
        }
        // The jump value sets both the text and the visibility of mboundView5.
        if ((dirtyFlags & 0x60800L) != 0) {

            StaticBindingAdapters.doubleToInt(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectJumpValueGetValue);
            this.mboundView5.setVisibility(viewModelSelectJumpValueGetValueDouble0ViewModelSelectJumpValueGetValueDouble0JavaLangObjectNull);
        }
        // Sets the jump date text in mboundView6.
        if ((dirtyFlags & 0x60020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSelectJumpDateGetValue);
        }
        // Hands control to the included title binding only after this binding's views are written.
        // This call is reached on every pass, whichever bits were set.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectComboDate
        flag 1 (0x2L): viewModel.jmpChartInfo
        flag 2 (0x4L): viewModel.heartChartInfo
        flag 3 (0x8L): viewModel.isPreviouseEnabled
        flag 4 (0x10L): viewModel.isNextEnabled
        flag 5 (0x20L): viewModel.selectJumpDate
        flag 6 (0x40L): title
        flag 7 (0x80L): viewModel.comboChartInfo
        flag 8 (0x100L): viewModel.selectHeartDate
        flag 9 (0x200L): viewModel.statsType
        flag 10 (0x400L): viewModel.selectSpeedDate
        flag 11 (0x800L): viewModel.selectJumpValue
        flag 12 (0x1000L): viewModel.speedChartInfo
        flag 13 (0x2000L): viewModel.selectHeartValue
        flag 14 (0x4000L): viewModel.selectSpeedValue
        flag 15 (0x8000L): viewModel.txtPeroid
        flag 16 (0x10000L): viewModel.selectComboValue
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): null
        flag 19, 20 (0x80000L, 0x100000L): viewModel.selectComboValue.getValue() > 0.0 false / true
        flag 21, 22 (0x200000L, 0x400000L): viewModel.statsType.getValue() == StatsTimeType.total false / true
        flag 23, 24 (0x800000L, 0x1000000L): viewModel.selectJumpValue.getValue() > 0.0 false / true
        flag 25, 26 (0x2000000L, 0x4000000L): viewModel.speedChartInfo.getValue().cmpValue > 0.0 false / true
        flag 27, 28 (0x8000000L, 0x10000000L): viewModel.jmpChartInfo.getValue().cmpValue > 0.0 false / true
        flag 29, 30 (0x20000000L, 0x40000000L): viewModel.heartChartInfo.getValue().cmpValue > 0.0 false / true
        flag 31, 32 (0x80000000L, 0x100000000L): viewModel.comboChartInfo.getValue().cmpValue > 0.0 false / true
        flag 33, 34 (0x200000000L, 0x400000000L): viewModel.selectSpeedValue.getValue() > 0.0 false / true
        flag 35, 36 (0x800000000L, 0x1000000000L): viewModel.selectHeartValue.getValue() > 0.0 false / true
    flag mapping end*/
}
