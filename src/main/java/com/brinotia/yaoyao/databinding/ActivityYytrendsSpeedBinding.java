/*
 * Declares the abstract binding for the speed trends layout, holding the views and the included
 * title binding handed in by a subclass constructor, plus the viewModel variable. All static
 * inflate and bind factories go through ViewDataBinding with R.layout.activity_yytrends_speed. The
 * overloads without a component use DataBindingUtil's default component.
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

public abstract class ActivityYytrendsSpeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnNextPeriod;

  @NonNull
  public final ImageButton btnPrePeriod;

  @NonNull
  public final BarChart chartSpeed;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout speedChartTopBar;

  @NonNull
  public final TabLayout tabChartTime;

  @NonNull
  public final YyViewTitleBinding title;

  /**
   * Returned by getViewModel; stays null until a subclass's setViewModel stores one.
   */
  @Bindable
  protected TrendsViewModel mViewModel;

  public ActivityYytrendsSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnNextPeriod, ImageButton btnPrePeriod, BarChart chartSpeed,
      NestedScrollView scrollView, LinearLayout speedChartTopBar, TabLayout tabChartTime,
      YyViewTitleBinding title) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextPeriod = btnNextPeriod;
    this.btnPrePeriod = btnPrePeriod;
    this.chartSpeed = chartSpeed;
    this.scrollView = scrollView;
    this.speedChartTopBar = speedChartTopBar;
    this.tabChartTime = tabChartTime;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable TrendsViewModel viewModel);

  @Nullable
  public TrendsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityYytrendsSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYytrendsSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYytrendsSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding. With attachToRoot true
    // the new view is added to root.
    return ViewDataBinding.<ActivityYytrendsSpeedBinding>inflateInternal(inflater, R.layout.activity_yytrends_speed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityYytrendsSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYytrendsSpeedBinding>inflateInternal(inflater, R.layout.activity_yytrends_speed, null, false, component);
  }

  public static ActivityYytrendsSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYytrendsSpeedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_yytrends_speed.
    return (ActivityYytrendsSpeedBinding)bind(component, view, R.layout.activity_yytrends_speed);
  }
}
