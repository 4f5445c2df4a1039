/*
 * Binds a workout history detail screen to four inputs: a user, extra info, a workout record and a
 * view model. Each input arrives through a setter or setVariable, which ORs that input's bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits and
 * refreshes only the views whose inputs changed. The view model's timeHearts and history LiveData
 * are observed as local fields 0 and 1, so their changes return through onFieldChange as bits 0x1
 * and 0x2. The included title layout is local field 2; it is invalidated, given the lifecycle
 * owner and rebound together with this layout.
 */
package com.brinotia.yaoyao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brinotia.share.database.HistoryExtraInfo;
import com.brinotia.share.database.WorkoutHistory;
import com.brinotia.share.database.YYUserInfo;
import com.brinotia.yaoyao.R;
import com.brinotia.yaoyao.ui.history.YYHistoryViewModel;

/**
 * Views that the abstract parent does not name are kept here as the private mboundView fields, and
 * they are filled only from the bindings array.
 */
public class YyActivityHistoryDetailBindingImpl extends YyActivityHistoryDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sIncludes has 35 slots, one for each entry of the bindings array; slot 0 (the root
        // LinearLayout) hosts the yy_view_title include, whose binding lands at index 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"yy_view_title"},
            new int[] {23},
            new int[] {R.layout.yy_view_title});
        // Views that have ids but no tag get indexes 24 to 34, after the tagged views 0 to 22 and
        // the include at 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 24);
        sViewsWithIds.put(R.id.scroll_content, 25);
        sViewsWithIds.put(R.id.ll_avatar, 26);
        sViewsWithIds.put(R.id.img_avatar, 27);
        sViewsWithIds.put(R.id.ll_1, 28);
        sViewsWithIds.put(R.id.ll_2, 29);
        sViewsWithIds.put(R.id.ll_combo, 30);
        sViewsWithIds.put(R.id.compose_view, 31);
        sViewsWithIds.put(R.id.heart_zone_view, 32);
        sViewsWithIds.put(R.id.ll_rope, 33);
        sViewsWithIds.put(R.id.ll_extra, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * mboundView20, 21 and 22 show the extra info: the rope text, an add-or-note icon, and the
     * note text, which is hidden when it is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * mboundView4 to mboundView9 take values from info: max combo, duration, ca, getBreakCount
     * over combos, average heart and average bpm.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated root and fills a 35-entry array with the tagged views, the
     * id-only views and the included title binding, then the private constructor unpacks that
     * array.
     */
    public YyActivityHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 is the count of observable local slots: timeHearts LiveData (0), history LiveData (1)
     * and the title include (2).
     */
    private YyActivityHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (com.github.mikephil.charting.charts.BarChart) bindings[15]
            , (androidx.compose.ui.platform.ComposeView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (com.github.mikephil.charting.charts.LineChart) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.compose.ui.platform.ComposeView) bindings[32]
            , (android.widget.ImageView) bindings[27]
            , (com.github.mikephil.charting.charts.LineChart) bindings[12]
            , (com.github.mikephil.charting.charts.LineChart) bindings[19]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (com.brinotia.yaoyao.databinding.YyViewTitleBinding) bindings[23]
            );
        // Each view found by its layout tag has that tag cleared once it has been matched.
        this.avTv.setTag(null);
        this.avTv1.setTag(null);
        this.barChart.setTag(null);
        this.contentTv.setTag(null);
        this.heartAvTv1.setTag(null);
        this.heartBar.setTag(null);
        this.heartMaxTv1.setTag(null);
        this.lineChart.setTag(null);
        this.lineheartBar.setTag(null);
        this.maxTv.setTag(null);
        this.maxTv1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.timeStart.setTag(null);
        // Links the included title binding to this one as its container.
        setContainedBinding(this.title);
        // Stores this binding on the root view so that a later lookup of the binding from that
        // view finds it.
        setRootTag(root);
        // Starts with every view stale, so the first executeBindings fills all of them, including
        // the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x80 alone intersects every mask in
                // executeBindings (0xc3, 0xc1, 0xc2, 0x88, 0x90, 0xa0), so any earlier partial
                // bits are covered.
                mDirtyFlags = 0x80L;
        }
        // The include is invalidated as well, so its views refresh on the same pass.
        title.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this layout or the included title still has changes that are not yet
     * applied; it checks its own bits first and only then asks the include.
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
     * Routes an id to its typed setter: 7 user, 2 extraInfo, 3 info, 9 viewModel. Any other id is
     * ignored and returns false. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setUser((YYUserInfo) variable);
        }
        else if (2 == variableId) {
            setExtraInfo((HistoryExtraInfo) variable);
        }
        else if (3 == variableId) {
            setInfo((WorkoutHistory) variable);
        }
        else if (9 == variableId) {
            setViewModel((YYHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the reference, ORs its bit (user 0x8, extraInfo 0x10, info 0x20,
     * viewModel 0x40), notifies the same id that setVariable uses and schedules a rebind. Setting
     * the same object again still marks it dirty. Example: only setUser gives bits 0x8, so only
     * the 0x88 block runs and only mboundView1 is rewritten.
     */
    @Override
    public void setUser(@Nullable YYUserInfo User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setExtraInfo(@Nullable HistoryExtraInfo ExtraInfo) {
        this.mExtraInfo = ExtraInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable WorkoutHistory Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable YYHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * The title include also gets the owner, so that its own LiveData observations follow the same
     * lifecycle as this layout's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids match the updateLiveDataRegistration indexes used in executeBindings (0 and
     * 1) plus the title slot (2); returning true makes the library schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeHearts((androidx.lifecycle.MutableLiveData<java.util.List<com.brinotia.yaoyao.service.HeartRateData>>) object, fieldId);
            case 1 :
                return onChangeViewModelHistory((androidx.lifecycle.MutableLiveData<com.brinotia.share.database.WorkoutHistory>) object, fieldId);
            case 2 :
                return onChangeTitle((com.brinotia.yaoyao.databinding.YyViewTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id a LiveData value change reports, marks the slot dirty; any other id
     * returns false and leaves the bits unchanged.
     */
    private boolean onChangeViewModelTimeHearts(androidx.lifecycle.MutableLiveData<java.util.List<com.brinotia.yaoyao.service.HeartRateData>> ViewModelTimeHearts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistory(androidx.lifecycle.MutableLiveData<com.brinotia.share.database.WorkoutHistory> ViewModelHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.brinotia.yaoyao.databinding.YyViewTitleBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the bits and clears the field under the lock, so a setter that runs
     * during binding sets fresh bits and causes another pass instead of being lost. Values are
     * then computed per input group, and each view is written only when its group's mask meets the
     * snapshot.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are copied to locals once, so a single pass uses one consistent set even if a
        // setter replaces them meanwhile.
        com.brinotia.share.database.YYUserInfo user = mUser;
        com.brinotia.share.database.HistoryExtraInfo extraInfo = mExtraInfo;
        com.brinotia.share.database.WorkoutHistory info = mInfo;
        java.lang.String nickname = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.brinotia.yaoyao.service.HeartRateData>> viewModelTimeHearts = null;
        androidx.lifecycle.MutableLiveData<com.brinotia.share.database.WorkoutHistory> viewModelHistory = null;
        com.brinotia.share.database.WorkoutHistory viewModelHistoryGetValue = null;
        com.brinotia.yaoyao.ui.history.YYHistoryViewModel viewModel = mViewModel;

        // 0xc3 covers invalidate-all, viewModel, history and timeHearts. A new viewModel (0x40)
        // re-reads both LiveData fields, so observation moves to the new view model's LiveData.
        if ((dirtyFlags & 0xc3L) != 0) {



                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.timeHearts
                            viewModelTimeHearts = viewModel.getTimeHearts();
                        }
                        // Re-registers slot 0 on each pass through this block, with null if there
                        // is no view model, which drops observation of any earlier LiveData; later
                        // value changes arrive as onFieldChange case 0.
                        updateLiveDataRegistration(0, viewModelTimeHearts);


                        if (viewModelTimeHearts != null) {
                            // read viewModel.timeHearts.getValue()
                            viewModelTimeHearts.getValue();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.history
                            viewModelHistory = viewModel.getHistory();
                        }
                        // Same for slot 1; the current value may be null, and the heart numbers
                        // below handle that case.
                        updateLiveDataRegistration(1, viewModelHistory);


                        if (viewModelHistory != null) {
                            // read viewModel.history.getValue()
                            viewModelHistoryGetValue = viewModelHistory.getValue();
                        }
                }
        }
        // A null user leaves nickname null, and setText then receives null.
        if ((dirtyFlags & 0x88L) != 0) {

                if (user != null) {
                    // read user.nick_name
                    nickname = user.getNick_name();
                }
        }
        android.graphics.drawable.Drawable extraNoteDrawable = null;
        int mboundView22AndroidVisibilityVISIBLEMboundView22AndroidVisibilityGONE = 0;
        java.lang.String extraInfoText = null;
        boolean extraTextEmpty = false;
        java.lang.String extraInfoRopeInfo = null;
        java.lang.String extraRope = null;

        // Example: a text of "" makes extraTextEmpty true, which gives the add icon and GONE. A
        // null text or a null extraInfo makes it false, which gives the note icon and VISIBLE with
        // null text. A null ropeInfo becomes the string "null" through String.valueOf.
        if ((dirtyFlags & 0x90L) != 0) {



                if (extraInfo != null) {
                    // read extraInfo.ropeInfo()
                    extraInfoRopeInfo = extraInfo.ropeInfo();
                    // read extraInfo.text
                    extraInfoText = extraInfo.getText();
                }
                // read String.valueOf(extraInfo.ropeInfo())
                extraRope = java.lang.String.valueOf(extraInfoRopeInfo);


                // read extraInfo.text.isEmpty()
                extraTextEmpty = extraInfoText != null ? extraInfoText.isEmpty() : false;
            // Records the chosen branch in the local snapshot only, 0x200 and 0x800 for empty text
            // and 0x100 and 0x400 otherwise; mDirtyFlags itself does not change.
            if((dirtyFlags & 0x90L) != 0) {
                if(extraTextEmpty) {
                        dirtyFlags |= 0xa00L;
                }
                else {
                        dirtyFlags |= 0x500L;
                }
            }


                // read extraInfo.text.isEmpty() ? @drawable/baseline_add_24 : @drawable/baseline_sticky_note_2_24
                extraNoteDrawable = extraTextEmpty ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView21.getContext(), R.drawable.baseline_add_24) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView21.getContext(), R.drawable.baseline_sticky_note_2_24);
                // read extraInfo.text.isEmpty() ? View.GONE : View.VISIBLE
                mboundView22AndroidVisibilityVISIBLEMboundView22AndroidVisibilityGONE = extraTextEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // These defaults stand when info is null: numbers stay 0 and are shown as "0", while lists
        // and dates stay null for the adapters.
        java.util.Date infoStartDate = null;
        java.lang.String infoAvgComboJavaLangStringValueOfInfoAvgCombo = null;
        int infoRep = 0;
        int infoMaxCombo = 0;
        java.util.Date infoEndDate = null;
        double infoCa = 0.0;
        java.lang.String infoRepJavaLangString = null;
        int infoAvgHeart = 0;
        java.lang.String infoAvgBpmJavaLangStringValueOfInfoAvgBpm = null;
        java.lang.String infoAvgBpmJavaLangStringValueOfInfoMaxCombo = null;
        int infoAvgCombo = 0;
        int infoMaxBpm = 0;
        java.util.List<java.lang.Integer> infoCombos = null;
        java.util.List<java.lang.Integer> infoHearts = null;
        java.lang.String infoAvgHeartJavaLangStringValueOfInfoAvgHeart = null;
        java.util.List<java.lang.Integer> infoBpms = null;
        int infoDur = 0;
        int infoAvgBpm = 0;
        java.lang.String infoAvgBpmJavaLangStringValueOfInfoMaxBpm = null;

        // 0xa0 is info or invalidate-all; every workout field is read together, because the whole
        // record is one dirty unit.
        if ((dirtyFlags & 0xa0L) != 0) {



                if (info != null) {
                    // read info.ca
                    infoCa = info.getCa();
                    // read info.end_date
                    infoEndDate = info.getEnd_date();
                    // read info.avgCombo
                    infoAvgCombo = info.getAvgCombo();
                    // read info.bpms
                    infoBpms = info.getBpms();
                    // read info.rep
                    infoRep = info.getRep();
                    // read info.start_date
                    infoStartDate = info.getStart_date();
                    // read info.maxBpm
                    infoMaxBpm = info.getMaxBpm();
                    // read info.avgHeart
                    infoAvgHeart = info.getAvgHeart();
                    // read info.hearts
                    infoHearts = info.getHearts();
                    // read info.maxCombo
                    infoMaxCombo = info.getMaxCombo();
                    // read info.dur
                    infoDur = info.getDur();
                    // read info.combos
                    infoCombos = info.getCombos();
                    // read info.avgBpm
                    infoAvgBpm = info.getAvgBpm();
                }
                // read String.valueOf(info.avgCombo)
                infoAvgComboJavaLangStringValueOfInfoAvgCombo = java.lang.String.valueOf(infoAvgCombo);
                // read info.rep
                infoRepJavaLangString = "" + infoRep;
                // read String.valueOf(info.maxBpm)
                infoAvgBpmJavaLangStringValueOfInfoMaxBpm = java.lang.String.valueOf(infoMaxBpm);
                // read String.valueOf(info.avgHeart)
                infoAvgHeartJavaLangStringValueOfInfoAvgHeart = java.lang.String.valueOf(infoAvgHeart);
                // read String.valueOf(info.maxCombo)
                infoAvgBpmJavaLangStringValueOfInfoMaxCombo = java.lang.String.valueOf(infoMaxCombo);
                // read String.valueOf(info.avgBpm)
                infoAvgBpmJavaLangStringValueOfInfoAvgBpm = java.lang.String.valueOf(infoAvgBpm);
        }
        java.lang.String viewModelHistoryAvgHeart = null;
        int viewModelHistoryGetValueAvgHeart = 0;
        int viewModelHistoryGetValueMaxHeart = 0;
        java.lang.String viewModelHistoryMaxHeart = null;

        // If the view model, its history LiveData or that LiveData's value is null, average and
        // max heart fall back to 0 and display as "0".
        if ((dirtyFlags & 0xc2L) != 0) {



                        // read viewModel.history.getValue().getAvgHeart()
                        viewModelHistoryGetValueAvgHeart = viewModelHistoryGetValue!=null?viewModelHistoryGetValue.getAvgHeart():0;
                        // read viewModel.history.getValue().getMaxHeart()
                        viewModelHistoryGetValueMaxHeart = viewModelHistoryGetValue!=null?viewModelHistoryGetValue.getMaxHeart():0;


                // read String.valueOf(viewModel.history.getValue().getAvgHeart())
                viewModelHistoryAvgHeart = java.lang.String.valueOf(viewModelHistoryGetValueAvgHeart);
                // read String.valueOf(viewModel.history.getValue().getMaxHeart())
                viewModelHistoryMaxHeart = java.lang.String.valueOf(viewModelHistoryGetValueMaxHeart);
        }
        // Chart and formatting work goes to static YYHistoryDataBinding and StaticBindingAdapters
        // methods, which receive the raw lists, dates and numbers. maxTv1 and mboundView4 get the
        // same max-combo text, and avTv and mboundView9 get the same avg-bpm text.
        if ((dirtyFlags & 0xa0L) != 0) {

            com.brinotia.yaoyao.ui.history.YYHistoryDataBinding.setCombos(this.barChart, infoCombos);
            com.brinotia.yaoyao.ui.history.YYHistoryDataBinding.setHearts(this.heartBar, infoHearts);
            com.brinotia.yaoyao.ui.history.YYHistoryDataBinding.setBpms(this.lineChart, infoBpms);
            StaticBindingAdapters.doubleToInt(this.mboundView6, infoCa);
            com.brinotia.yaoyao.ui.history.YYHistoryDataBinding.getBreakCount(this.mboundView7, infoCombos);
            com.brinotia.yaoyao.ui.history.YYHistoryDataBinding.showTime(this.timeStart, infoStartDate, infoEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avTv, infoAvgBpmJavaLangStringValueOfInfoAvgBpm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avTv1, infoAvgComboJavaLangStringValueOfInfoAvgCombo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, infoRepJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxTv, infoAvgBpmJavaLangStringValueOfInfoMaxBpm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxTv1, infoAvgBpmJavaLangStringValueOfInfoMaxCombo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoAvgBpmJavaLangStringValueOfInfoMaxCombo);
            StaticBindingAdapters.duration(this.mboundView5, infoDur);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, infoAvgHeartJavaLangStringValueOfInfoAvgHeart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, infoAvgBpmJavaLangStringValueOfInfoAvgBpm);
        }
        // lineheartBar receives the LiveData object itself, not its current value.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.brinotia.yaoyao.ui.history.YYHistoryDataBinding.setTimeHearts(this.lineheartBar, viewModelTimeHearts);
        }
        // The heart texts change when the view model or its history changes, not when info
        // changes.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heartAvTv1, viewModelHistoryAvgHeart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heartMaxTv1, viewModelHistoryMaxHeart);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nickname);
        }
        // The icon, visibility and text of the note views all come from the same extraTextEmpty
        // decision.
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, extraRope);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView21, extraNoteDrawable);
            // Visibility is set before the text; empty text hides the view and still assigns the
            // empty string.
            this.mboundView22.setVisibility(mboundView22AndroidVisibilityVISIBLEMboundView22AndroidVisibilityGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, extraInfoText);
        }
        // Runs the include's pending bindings after this layout's views are updated. No mask above
        // includes 0x4, so a title change reaches the title only through this call.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timeHearts
        flag 1 (0x2L): viewModel.history
        flag 2 (0x4L): title
        flag 3 (0x8L): user
        flag 4 (0x10L): extraInfo
        flag 5 (0x20L): info
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        flags 8-11 (0x100L-0x800L): extraInfo.text.isEmpty() branches
    flag mapping end*/
}
