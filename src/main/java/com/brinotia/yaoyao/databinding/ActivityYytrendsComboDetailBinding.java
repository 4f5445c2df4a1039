/*
 * Gives typed access to the views of the activity_yytrends_combo_detail layout: two ImageButtons,
 * a BarChart, a NestedScrollView, a TabLayout and an included title binding. It also carries a
 * TrendsViewModel variable held in mViewModel, with setViewModel left to a concrete subclass. As
 * with the other bindings, each short factory passes the default binding component to a deprecated
 * overload that uses this layout's resource id. The instance is built either by binding an
 * inflated view or by inflating the layout.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import com.brinotia.yaoyao.R;
import com.brinotia.yaoyao.ui.trends.TrendsViewModel;

public abstract class ActivityYytrendsComboDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnNextPeriod;

  @NonNull
  public final ImageButton btnPrePeriod;

  @NonNull
  public final BarChart chartCombo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabChartTime;

  @NonNull
  public final YyViewTitleBinding title;

  /**
   * This is null until setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected TrendsViewModel mViewModel;

  public ActivityYytrendsComboDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnNextPeriod, ImageButton btnPrePeriod, BarChart chartCombo,
      NestedScrollView scrollView, TabLayout tabChartTime, YyViewTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextPeriod = btnNextPeriod;
    this.btnPrePeriod = btnPrePeriod;
    this.chartCombo = chartCombo;
    this.scrollView = scrollView;
    this.tabChartTime = tabChartTime;
    this.title = title;
  }

  /**
   * A concrete subclass implements this, and null is an accepted argument, as the annotation
   * shows.
   */
  public abstract void setViewModel(@Nullable TrendsViewModel viewModel);

  @Nullable
  public TrendsViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityYytrendsComboDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYytrendsComboDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYytrendsComboDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_yytrends_combo_detail, since that
    // layout id decides which binding class is created.
    return (ActivityYytrendsComboDetailBinding)bind(component, view, R.layout.activity_yytrends_combo_detail);
  }

  @Deprecated
  @NonNull
  public static ActivityYytrendsComboDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYytrendsComboDetailBinding>inflateInternal(inflater, R.layout.activity_yytrends_combo_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYytrendsComboDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYytrendsComboDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached, and the caller
    // places it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityYytrendsComboDetailBinding>inflateInternal(inflater, R.layout.activity_yytrends_combo_detail, null, false, component);
  }
}
