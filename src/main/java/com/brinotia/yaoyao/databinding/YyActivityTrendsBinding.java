/*
 * Exposes typed references to the views of the yy_activity_trends layout, plus a bindable
 * TrendsViewModel that layout expressions can read. The layout holds four BarCharts, each paired
 * with a LinearLayout top bar, two ImageButtons, a TabLayout, a NestedScrollView and an included
 * title binding. Instances come only from the static inflate and bind factories, which resolve
 * this layout through ViewDataBinding. A concrete subclass fills the fields through the
 * constructor and implements setViewModel, which stores the model and triggers a rebind.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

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

public abstract class YyActivityTrendsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnNextPeriod;

  @NonNull
  public final ImageButton btnPrePeriod;

  @NonNull
  public final BarChart chartCombo;

  @NonNull
  public final BarChart chartHeart;

  @NonNull
  public final BarChart chartJumps;

  @NonNull
  public final BarChart chartSpeed;

  @NonNull
  public final LinearLayout comboChartTopBar;

  @NonNull
  public final LinearLayout heartChartTopBar;

  @NonNull
  public final LinearLayout jumpChartTopBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout speedChartTopBar;

  @NonNull
  public final TabLayout tabChartTime;

  @NonNull
  public final YyViewTitleBinding title;

  /**
   * Holds the model that layout expressions read. It is null until setViewModel is called, and
   * protected so the implementing subclass can assign it.
   */
  @Bindable
  protected TrendsViewModel mViewModel;

  /**
   * Thirteen views are stored exactly as passed. A subclass must match this parameter order, which
   * is not the order of the layout's slots.
   */
  public YyActivityTrendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnNextPeriod, ImageButton btnPrePeriod, BarChart chartCombo, BarChart chartHeart,
      BarChart chartJumps, BarChart chartSpeed, LinearLayout comboChartTopBar,
      LinearLayout heartChartTopBar, LinearLayout jumpChartTopBar, NestedScrollView scrollView,
      LinearLayout speedChartTopBar, TabLayout tabChartTime, YyViewTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextPeriod = btnNextPeriod;
    this.btnPrePeriod = btnPrePeriod;
    this.chartCombo = chartCombo;
    this.chartHeart = chartHeart;
    this.chartJumps = chartJumps;
    this.chartSpeed = chartSpeed;
    this.comboChartTopBar = comboChartTopBar;
    this.heartChartTopBar = heartChartTopBar;
    this.jumpChartTopBar = jumpChartTopBar;
    this.scrollView = scrollView;
    this.speedChartTopBar = speedChartTopBar;
    this.tabChartTime = tabChartTime;
    this.title = title;
  }

  /**
   * Left abstract so the subclass can store the model and mark its bindings dirty. Passing null is
   * allowed and clears the model.
   */
  public abstract void setViewModel(@Nullable TrendsViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it was never called.
   */
  @Nullable
  public TrendsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only contributes layout
   * params for the inflated hierarchy.
   */
  @NonNull
  public static YyActivityTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YyActivityTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YyActivityTrendsBinding>inflateInternal(inflater, R.layout.yy_activity_trends, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself,
   * for example through setContentView.
   */
  @NonNull
  public static YyActivityTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YyActivityTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YyActivityTrendsBinding>inflateInternal(inflater, R.layout.yy_activity_trends, null, false, component);
  }

  public static YyActivityTrendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast returns this binding type, and the layout id limits binding to views inflated from
   * yy_activity_trends.
   */
  @Deprecated
  public static YyActivityTrendsBinding bind(@NonNull View view, @Nullable Object component) {
    return (YyActivityTrendsBinding)bind(component, view, R.layout.yy_activity_trends);
  }
}
