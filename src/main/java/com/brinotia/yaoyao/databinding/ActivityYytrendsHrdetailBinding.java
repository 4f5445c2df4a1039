/*
 * Gives the heart-rate detail layout a typed binding: final fields hold its views and included
 * title, and mViewModel holds the TrendsViewModel for a concrete subclass to apply through
 * setViewModel. The static inflate and bind methods fill in the default DataBindingUtil component
 * and then inflate or bind the activity_yytrends_hrdetail layout through ViewDataBinding, casting
 * the result to this type.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.brinotia.yaoyao.R;
import com.brinotia.yaoyao.ui.trends.TrendsViewModel;

public abstract class ActivityYytrendsHrdetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnNextPeriod;

  @NonNull
  public final ImageButton btnPrePeriod;

  @NonNull
  public final BarChart chartHeart;

  @NonNull
  public final LinearLayout heartChartTopBar;

  @NonNull
  public final PieChart heartPie;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabChartTime;

  /**
   * The child binding of the included title layout, exposed so callers can reach its views.
   */
  @NonNull
  public final YyViewTitleBinding title;

  @NonNull
  public final TextView txtZoneDesc;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was last stored here.
   */
  @Bindable
  protected TrendsViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for the subclass's
   * LiveData or child registrations.
   */
  public ActivityYytrendsHrdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnNextPeriod, ImageButton btnPrePeriod, BarChart chartHeart,
      LinearLayout heartChartTopBar, PieChart heartPie, NestedScrollView scrollView,
      TabLayout tabChartTime, YyViewTitleBinding title, TextView txtZoneDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextPeriod = btnNextPeriod;
    this.btnPrePeriod = btnPrePeriod;
    this.chartHeart = chartHeart;
    this.heartChartTopBar = heartChartTopBar;
    this.heartPie = heartPie;
    this.scrollView = scrollView;
    this.tabChartTime = tabChartTime;
    this.title = title;
    this.txtZoneDesc = txtZoneDesc;
  }

  public abstract void setViewModel(@Nullable TrendsViewModel viewModel);

  @Nullable
  public TrendsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityYytrendsHrdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads differ only in supplying DataBindingUtil's default component
    // before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYytrendsHrdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityYytrendsHrdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYytrendsHrdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; the other inflate overload
    // passes null and false, so the caller must attach it.
    return ViewDataBinding.<ActivityYytrendsHrdetailBinding>inflateInternal(inflater, R.layout.activity_yytrends_hrdetail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityYytrendsHrdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYytrendsHrdetailBinding>inflateInternal(inflater, R.layout.activity_yytrends_hrdetail, null, false, component);
  }

  @Deprecated
  public static ActivityYytrendsHrdetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an activity_yytrends_hrdetail layout, so that the binding
    // found for it can be cast to this type.
    return (ActivityYytrendsHrdetailBinding)bind(component, view, R.layout.activity_yytrends_hrdetail);
  }
}
