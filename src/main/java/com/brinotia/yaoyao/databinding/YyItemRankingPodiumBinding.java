/*
 * Declares the binding for the yy_item_ranking_podium layout. It exposes no view fields, only a
 * bindable YYRanking named data. The static inflate and bind helpers create instances through
 * ViewDataBinding with the podium layout id, defaulting the component from DataBindingUtil.
 * YyItemRankingPodiumBindingImpl implements setData and keeps the views private.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinotia.share.database.YYRanking;
import com.brinotia.yaoyao.R;

public abstract class YyItemRankingPodiumBinding extends ViewDataBinding {
  /**
   * Ranking last set through setData, possibly null; getData returns this same reference.
   */
  @Bindable
  protected YYRanking mData;

  /**
   * Takes no view arguments, because the subclass holds every view itself.
   */
  public YyItemRankingPodiumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable YYRanking data);

  @Nullable
  public YYRanking getData() {
    return mData;
  }

  @NonNull
  public static YyItemRankingPodiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YyItemRankingPodiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YyItemRankingPodiumBinding>inflateInternal(inflater, R.layout.yy_item_ranking_podium, root, attachToRoot, component);
  }

  @NonNull
  public static YyItemRankingPodiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YyItemRankingPodiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YyItemRankingPodiumBinding>inflateInternal(inflater, R.layout.yy_item_ranking_podium, null, false, component);
  }

  public static YyItemRankingPodiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YyItemRankingPodiumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from yy_item_ranking_podium, so that the matching
    // binding class is built.
    return (YyItemRankingPodiumBinding)bind(component, view, R.layout.yy_item_ranking_podium);
  }
}
