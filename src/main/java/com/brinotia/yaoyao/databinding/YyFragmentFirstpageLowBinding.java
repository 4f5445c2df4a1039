/*
 * Holds typed references to the views of the first-page layout, plus a nested binding for its
 * included title and a nullable view-model slot whose setter a subclass must supply. Every static
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.yy_fragment_firstpage_low, and every bind overload attaches to a view tree that already
 * exists. Overloads that take no component pass DataBindingUtil.getDefaultComponent(). Callers get
 * an instance from these factories, not from the constructor, and then set a view model and
 * usually a lifecycle owner.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinotia.yaoyao.R;
import com.brinotia.yaoyao.ui.first.YYFirstPageViewModel;
import com.brinotia.yaoyao.views.component.YYContributionView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class YyFragmentFirstpageLowBinding extends ViewDataBinding {
  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView honorTv;

  @NonNull
  public final TextView honorTv2;

  @NonNull
  public final ImageView iconAnimation;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llLvl;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerAchievementHonor;

  @NonNull
  public final RecyclerView recyclerBestHonor;

  @NonNull
  public final RecyclerView recyclerSvrHonor;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final FrameLayout standardBottomSheet;

  @NonNull
  public final ImageView starIv;

  @NonNull
  public final YYContributionView summaryView;

  @NonNull
  public final TextView timesTv;

  /**
   * This is a child binding for an included layout, not a View. The subclass registers it as
   * contained and runs its bindings after its own.
   */
  @NonNull
  public final YyViewTitleBinding title;

  @Bindable
  protected YYFirstPageViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already resolved, so the argument order must match the subclass's casts exactly.
   */
  public YyFragmentFirstpageLowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countTv, TextView honorTv, TextView honorTv2, ImageView iconAnimation,
      LinearLayout layoutTop, LinearLayout llLvl, ProgressBar progressBar,
      RecyclerView recyclerAchievementHonor, RecyclerView recyclerBestHonor,
      RecyclerView recyclerSvrHonor, SmartRefreshLayout smartRefreshLayout,
      FrameLayout standardBottomSheet, ImageView starIv, YYContributionView summaryView,
      TextView timesTv, YyViewTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countTv = countTv;
    this.honorTv = honorTv;
    this.honorTv2 = honorTv2;
    this.iconAnimation = iconAnimation;
    this.layoutTop = layoutTop;
    this.llLvl = llLvl;
    this.progressBar = progressBar;
    this.recyclerAchievementHonor = recyclerAchievementHonor;
    this.recyclerBestHonor = recyclerBestHonor;
    this.recyclerSvrHonor = recyclerSvrHonor;
    this.smartRefreshLayout = smartRefreshLayout;
    this.standardBottomSheet = standardBottomSheet;
    this.starIv = starIv;
    this.summaryView = summaryView;
    this.timesTv = timesTv;
    this.title = title;
  }

  /**
   * The implementation stores the model, marks every bound view as dirty and schedules a rebind.
   * It does not update the views at once.
   */
  public abstract void setViewModel(@Nullable YYFirstPageViewModel viewModel);

  @Nullable
  public YYFirstPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static YyFragmentFirstpageLowBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses a null parent and attachToRoot false. The returned root therefore has no parent,
    // and no parent-derived layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YyFragmentFirstpageLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads route here. The layout id tells the library which binding class to
   * create.
   */
  @Deprecated
  @NonNull
  public static YyFragmentFirstpageLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YyFragmentFirstpageLowBinding>inflateInternal(inflater, R.layout.yy_fragment_firstpage_low, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static YyFragmentFirstpageLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YyFragmentFirstpageLowBinding>inflateInternal(inflater, R.layout.yy_fragment_firstpage_low, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from this layout. The cast assumes the library
   * returned a binding for that layout.
   */
  public static YyFragmentFirstpageLowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YyFragmentFirstpageLowBinding bind(@NonNull View view, @Nullable Object component) {
    return (YyFragmentFirstpageLowBinding)bind(component, view, R.layout.yy_fragment_firstpage_low);
  }
}
