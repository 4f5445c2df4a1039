/*
 * Typed handle on the yy_fragment_history layout. It exposes the included nav title binding, a
 * SwipeRecyclerView and the SmartRefreshLayout that wraps it. The static factories either inflate
 * the layout or bind a view already built from it. Each short overload passes DataBindingUtil's
 * default component to a deprecated form, which calls ViewDataBinding.inflateInternal or bind with
 * the layout id.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.brinotia.yaoyao.R;

public abstract class YyFragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final YyViewTitleBinding nav;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The subclass passes 1 as _localFieldCount, for the observed nav binding, together with its
   * mapped views in this parameter order.
   */
  protected YyFragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YyViewTitleBinding nav, SwipeRecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nav = nav;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static YyFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YyFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. With false, root only provides layout
    // parameters.
    return ViewDataBinding.<YyFragmentHistoryBinding>inflateInternal(inflater, R.layout.yy_fragment_history, root, attachToRoot, component);
  }

  @NonNull
  public static YyFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YyFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<YyFragmentHistoryBinding>inflateInternal(inflater, R.layout.yy_fragment_history, null, false, component);
  }

  public static YyFragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YyFragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so only a view inflated from yy_fragment_history
    // casts here.
    return (YyFragmentHistoryBinding)bind(component, view, R.layout.yy_fragment_history);
  }
}
