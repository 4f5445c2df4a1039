/*
 * Base type for the activity_recap binding, exposing its ComposeView and the included title
 * binding. The static inflate and bind methods go through ViewDataBinding with the layout id
 * activity_recap. Overloads without a component fill in DataBindingUtil's default component.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinotia.yaoyao.R;

public abstract class ActivityRecapBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final YyViewTitleBinding title;

  /**
   * _localFieldCount is passed to ViewDataBinding and sets how many observable slots the subclass
   * tracks.
   */
  public ActivityRecapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, YyViewTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.title = title;
  }

  @NonNull
  public static ActivityRecapBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attaching, through the component overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout to inflate and which binding to return for
    // it.
    return ViewDataBinding.<ActivityRecapBinding>inflateInternal(inflater, R.layout.activity_recap, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRecapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecapBinding>inflateInternal(inflater, R.layout.activity_recap, null, false, component);
  }

  public static ActivityRecapBinding bind(@NonNull View view) {
    // Delegates with the default component; the overload below casts the binding that
    // ViewDataBinding.bind returns for activity_recap.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecapBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRecapBinding)bind(component, view, R.layout.activity_recap);
  }
}
