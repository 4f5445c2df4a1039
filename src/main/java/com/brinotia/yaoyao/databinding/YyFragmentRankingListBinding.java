/*
 * Holds typed references to the ranking-list layout's views: three radio buttons in a radio group,
 * a RecyclerView, an avatar image and two containers. It also holds a nullable view-model slot
 * whose setter is left abstract for a subclass. All inflate and bind factories route to
 * ViewDataBinding with R.layout.yy_fragment_ranking_list. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinotia.yaoyao.R;
import com.brinotia.yaoyao.ui.ranking.YYRankingListViewModel;

public abstract class YyFragmentRankingListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton monthRanking;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView selfAvatar;

  @NonNull
  public final FrameLayout titleFl;

  @NonNull
  public final AppCompatRadioButton todayRanking;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final AppCompatRadioButton weekRanking;

  @Bindable
  protected YYRankingListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks. The view arguments must
   * come in this exact order, because a subclass passes them positionally from its mapped slots.
   */
  public YyFragmentRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton monthRanking, RadioGroup radioGroup, RecyclerView recyclerView,
      ImageView selfAvatar, FrameLayout titleFl, AppCompatRadioButton todayRanking,
      LinearLayout topLl, AppCompatRadioButton weekRanking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthRanking = monthRanking;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.selfAvatar = selfAvatar;
    this.titleFl = titleFl;
    this.todayRanking = todayRanking;
    this.topLl = topLl;
    this.weekRanking = weekRanking;
  }

  /**
   * Subclasses store the model and schedule a rebind, so the views do not change until the pending
   * bindings execute.
   */
  public abstract void setViewModel(@Nullable YYRankingListViewModel viewModel);

  @Nullable
  public YYRankingListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static YyFragmentRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YyFragmentRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. The binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YyFragmentRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding class to create for this layout.
    return ViewDataBinding.<YyFragmentRankingListBinding>inflateInternal(inflater, R.layout.yy_fragment_ranking_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static YyFragmentRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached, with no parent layout
    // params.
    return ViewDataBinding.<YyFragmentRankingListBinding>inflateInternal(inflater, R.layout.yy_fragment_ranking_list, null, false, component);
  }

  public static YyFragmentRankingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YyFragmentRankingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from yy_fragment_ranking_list, so that the library
    // returns this binding type.
    return (YyFragmentRankingListBinding)bind(component, view, R.layout.yy_fragment_ranking_list);
  }
}
