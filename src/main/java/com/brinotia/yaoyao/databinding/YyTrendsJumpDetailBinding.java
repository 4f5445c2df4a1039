/*
 * Declares the typed binding for yy_trends_jump_detail. It exposes the previous and next period
 * buttons, a BarChart, the scroll view, the tab layout and the included title binding. It also
 * holds a bindable TrendsViewModel for layout expressions. Every inflate and bind overload ends in
 * ViewDataBinding with this layout id, and the shorter forms use the default component.
 * getViewModel reads mViewModel, while setViewModel is abstract, so a concrete subclass decides
 * how the model is stored and applied.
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

public abstract class YyTrendsJumpDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnNextPeriod;

  @NonNull
  public final ImageButton btnPrePeriod;

  /**
   * Typed as the charting library's BarChart, so callers can configure the chart and give it data
   * without a cast.
   */
  @NonNull
  public final BarChart chartJumps;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabChartTime;

  /**
   * The included title layout, held as its own binding rather than a View.
   */
  @NonNull
  public final YyViewTitleBinding title;

  @Bindable
  protected TrendsViewModel mViewModel;

  public YyTrendsJumpDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnNextPeriod, ImageButton btnPrePeriod, BarChart chartJumps,
      NestedScrollView scrollView, TabLayout tabChartTime, YyViewTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextPeriod = btnNextPeriod;
    this.btnPrePeriod = btnPrePeriod;
    this.chartJumps = chartJumps;
    this.scrollView = scrollView;
    this.tabChartTime = tabChartTime;
    this.title = title;
  }

  @NonNull
  public static YyTrendsJumpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YyTrendsJumpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and left detached; the caller attaches
    // binding.getRoot().
    return ViewDataBinding.<YyTrendsJumpDetailBinding>inflateInternal(inflater, R.layout.yy_trends_jump_detail, null, false, component);
  }

  @NonNull
  public static YyTrendsJumpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YyTrendsJumpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YyTrendsJumpDetailBinding>inflateInternal(inflater, R.layout.yy_trends_jump_detail, root, attachToRoot, component);
  }

  public static YyTrendsJumpDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YyTrendsJumpDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id, so view should be the root of
    // yy_trends_jump_detail.
    return (YyTrendsJumpDetailBinding)bind(component, view, R.layout.yy_trends_jump_detail);
  }

  @Nullable
  public TrendsViewModel getViewModel() {
    // Nothing in this class assigns mViewModel, so this returns null until a subclass stores a
    // model.
    return mViewModel;
  }

  /**
   * Accepts null, which clears the model that the layout expressions read.
   */
  public abstract void setViewModel(@Nullable TrendsViewModel viewModel);
}
