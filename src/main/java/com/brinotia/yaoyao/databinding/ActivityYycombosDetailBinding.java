/*
 * Gives typed access to the views of the activity_yycombos_detail layout: a ComposeView and the
 * binding of the included title. A caller gets an instance either by binding a view that is
 * already inflated or by inflating the layout. Each short public entry point fetches the default
 * binding component and forwards to a deprecated overload that takes the component explicitly.
 * That overload calls the ViewDataBinding helpers with this layout's resource id.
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

public abstract class ActivityYycombosDetailBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final YyViewTitleBinding title;

  public ActivityYycombosDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, YyViewTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.title = title;
  }

  public static ActivityYycombosDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYycombosDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYycombosDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from activity_yycombos_detail, because the layout id
    // decides which binding class the base call builds.
    return (ActivityYycombosDetailBinding)bind(component, view, R.layout.activity_yycombos_detail);
  }

  @Deprecated
  @NonNull
  public static ActivityYycombosDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYycombosDetailBinding>inflateInternal(inflater, R.layout.activity_yycombos_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYycombosDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYycombosDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns the root view unattached, and no
    // layout params are taken from a parent.
    return ViewDataBinding.<ActivityYycombosDetailBinding>inflateInternal(inflater, R.layout.activity_yycombos_detail, null, false, component);
  }
}
