/*
 * Exposes the views of the activity_yyear_recap layout as typed fields: a ComposeView and the
 * binding of the included title. Instances come either from binding an existing view or from
 * inflating the layout. The short overloads fetch the default binding component and forward to the
 * deprecated ones, which call the ViewDataBinding base helpers with this layout's id.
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

public abstract class ActivityYyearRecapBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final YyViewTitleBinding title;

  public ActivityYyearRecapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, YyViewTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.title = title;
  }

  public static ActivityYyearRecapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYyearRecapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYyearRecapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view inflated from activity_yyear_recap, because the layout id
    // decides which binding class the base call builds.
    return (ActivityYyearRecapBinding)bind(component, view, R.layout.activity_yyear_recap);
  }

  @Deprecated
  @NonNull
  public static ActivityYyearRecapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYyearRecapBinding>inflateInternal(inflater, R.layout.activity_yyear_recap, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYyearRecapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYyearRecapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, with no layout params
    // taken from a parent.
    return ViewDataBinding.<ActivityYyearRecapBinding>inflateInternal(inflater, R.layout.activity_yyear_recap, null, false, component);
  }
}
