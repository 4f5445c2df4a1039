/*
 * Declares the bindings for the monthly screen layout: a ComposeView, the main ConstraintLayout,
 * and an included title layout exposed as its own YyViewTitleBinding. It declares no data
 * variables. The static inflate overloads pass yy_month_activity to inflateInternal, and the bind
 * overloads pass the view to the library lookup by layout id. The short forms fill in
 * DataBindingUtil's default component.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinotia.yaoyao.R;

public abstract class YyMonthActivityBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout mainView;

  /**
   * The included title layout arrives as its own binding object, so its views are reached through
   * title rather than directly on this class.
   */
  @NonNull
  public final YyViewTitleBinding title;

  public YyMonthActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, ConstraintLayout mainView, YyViewTitleBinding title) {
    // _localFieldCount goes straight to the base class, which sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.mainView = mainView;
    this.title = title;
  }

  @NonNull
  public static YyMonthActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YyMonthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged, so attaching requires a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YyMonthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YyMonthActivityBinding>inflateInternal(inflater, R.layout.yy_month_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static YyMonthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YyMonthActivityBinding>inflateInternal(inflater, R.layout.yy_month_activity, null, false, component);
  }

  public static YyMonthActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YyMonthActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a yy_month_activity layout for the lookup to produce an
    // instance this cast accepts.
    return (YyMonthActivityBinding)bind(component, view, R.layout.yy_month_activity);
  }
}
