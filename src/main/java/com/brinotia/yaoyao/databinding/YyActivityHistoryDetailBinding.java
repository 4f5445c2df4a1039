/*
 * Abstract data-binding holder for the yy_activity_history_detail layout. It holds final
 * references to a bar chart, three line charts, two Compose host views, the scroll view and its
 * content, several row containers, text views and the included title binding. It also declares
 * four bindable variables: the history view model, extra info, user info and the workout history
 * record. Their setters are abstract and left to the concrete subclass, and the getters here just
 * return the protected fields. The static factories resolve the default binding component and hand
 * the layout id to ViewDataBinding for inflation or binding.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.brinotia.share.database.HistoryExtraInfo;
import com.brinotia.share.database.WorkoutHistory;
import com.brinotia.share.database.YYUserInfo;
import com.brinotia.yaoyao.R;
import com.brinotia.yaoyao.ui.history.YYHistoryViewModel;

public abstract class YyActivityHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView avTv;

  @NonNull
  public final TextView avTv1;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView heartAvTv1;

  @NonNull
  public final LineChart heartBar;

  @NonNull
  public final TextView heartMaxTv1;

  @NonNull
  public final ComposeView heartZoneView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LineChart lineheartBar;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llCombo;

  @NonNull
  public final LinearLayout llExtra;

  @NonNull
  public final LinearLayout llRope;

  @NonNull
  public final TextView maxTv;

  @NonNull
  public final TextView maxTv1;

  @NonNull
  public final ConstraintLayout scrollContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView timeStart;

  @NonNull
  public final YyViewTitleBinding title;

  @Bindable
  protected YYHistoryViewModel mViewModel;

  @Bindable
  protected HistoryExtraInfo mExtraInfo;

  @Bindable
  protected YYUserInfo mUser;

  @Bindable
  protected WorkoutHistory mInfo;

  /**
   * The parameters follow the field declaration order, and each view is stored once as a final
   * field. _localFieldCount is passed straight to ViewDataBinding.
   */
  public YyActivityHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView avTv, TextView avTv1, BarChart barChart,
      ComposeView composeView, TextView contentTv, TextView heartAvTv1, LineChart heartBar,
      TextView heartMaxTv1, ComposeView heartZoneView, ImageView imgAvatar, LineChart lineChart,
      LineChart lineheartBar, LinearLayout ll1, LinearLayout ll2, LinearLayout llAvatar,
      LinearLayout llCombo, LinearLayout llExtra, LinearLayout llRope, TextView maxTv,
      TextView maxTv1, ConstraintLayout scrollContent, NestedScrollView scrollView,
      TextView timeStart, YyViewTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avTv = avTv;
    this.avTv1 = avTv1;
    this.barChart = barChart;
    this.composeView = composeView;
    this.contentTv = contentTv;
    this.heartAvTv1 = heartAvTv1;
    this.heartBar = heartBar;
    this.heartMaxTv1 = heartMaxTv1;
    this.heartZoneView = heartZoneView;
    this.imgAvatar = imgAvatar;
    this.lineChart = lineChart;
    this.lineheartBar = lineheartBar;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llAvatar = llAvatar;
    this.llCombo = llCombo;
    this.llExtra = llExtra;
    this.llRope = llRope;
    this.maxTv = maxTv;
    this.maxTv1 = maxTv1;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
    this.timeStart = timeStart;
    this.title = title;
  }

  /**
   * Abstract, so storing the value and reacting to the change are up to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable YYHistoryViewModel viewModel);

  /**
   * Returns the last stored view model, or null until setViewModel has written one.
   */
  @Nullable
  public YYHistoryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setExtraInfo(@Nullable HistoryExtraInfo extraInfo);

  /**
   * Null until setExtraInfo stores a value.
   */
  @Nullable
  public HistoryExtraInfo getExtraInfo() {
    return mExtraInfo;
  }

  public abstract void setUser(@Nullable YYUserInfo user);

  /**
   * Null until setUser stores a value.
   */
  @Nullable
  public YYUserInfo getUser() {
    return mUser;
  }

  public abstract void setInfo(@Nullable WorkoutHistory info);

  /**
   * Null until setInfo stores a value.
   */
  @Nullable
  public WorkoutHistory getInfo() {
    return mInfo;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. The component comes from
   * DataBindingUtil.getDefaultComponent, which is null unless one was set globally.
   */
  @NonNull
  public static YyActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static YyActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated yy_activity_history_detail layout.
   */
  public static YyActivityHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take the component as a plain Object. The non-deprecated factories route
   * through them, so every path inflates through inflateInternal with the same layout id.
   */
  @Deprecated
  @NonNull
  public static YyActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YyActivityHistoryDetailBinding>inflateInternal(inflater, R.layout.yy_activity_history_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static YyActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YyActivityHistoryDetailBinding>inflateInternal(inflater, R.layout.yy_activity_history_detail, null, false, component);
  }

  /**
   * The base bind returns ViewDataBinding, hence the cast to this class.
   */
  @Deprecated
  public static YyActivityHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (YyActivityHistoryDetailBinding)bind(component, view, R.layout.yy_activity_history_detail);
  }
}
