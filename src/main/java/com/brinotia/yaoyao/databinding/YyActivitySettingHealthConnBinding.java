/*
 * Holds typed, non-null references to the yy_activity_setting_health_conn layout: a button, an
 * image, two text views and the included title binding. The static inflate and bind factories are
 * the only entry points. They pass this layout's id to ViewDataBinding, and the subclass that maps
 * the views supplies these fields through the constructor.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinotia.yaoyao.R;

public abstract class YyActivitySettingHealthConnBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTurnOn;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final YyViewTitleBinding navTitle;

  @NonNull
  public final TextView txtConnDesc;

  @NonNull
  public final TextView txtDesc;

  /**
   * Views are stored as passed, in this parameter order. A subclass that maps views by slot must
   * reorder them to match, because slot order differs from this list.
   */
  public YyActivitySettingHealthConnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnTurnOn, ImageView imageView3, YyViewTitleBinding navTitle,
      TextView txtConnDesc, TextView txtDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTurnOn = btnTurnOn;
    this.imageView3 = imageView3;
    this.navTitle = navTitle;
    this.txtConnDesc = txtConnDesc;
    this.txtDesc = txtDesc;
  }

  /**
   * Delegates with the default binding component. attachToRoot decides whether root becomes the
   * parent or only provides layout params.
   */
  @NonNull
  public static YyActivitySettingHealthConnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YyActivitySettingHealthConnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YyActivitySettingHealthConnBinding>inflateInternal(inflater, R.layout.yy_activity_setting_health_conn, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root carries no parent layout params until it is attached
   * somewhere.
   */
  @NonNull
  public static YyActivitySettingHealthConnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YyActivitySettingHealthConnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YyActivitySettingHealthConnBinding>inflateInternal(inflater, R.layout.yy_activity_setting_health_conn, null, false, component);
  }

  public static YyActivitySettingHealthConnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast ties the bound view to this binding type, and the layout id restricts the lookup to
   * yy_activity_setting_health_conn.
   */
  @Deprecated
  public static YyActivitySettingHealthConnBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (YyActivitySettingHealthConnBinding)bind(component, view, R.layout.yy_activity_setting_health_conn);
  }
}
