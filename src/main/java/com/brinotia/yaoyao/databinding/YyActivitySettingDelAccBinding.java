/*
 * Gives typed, non-null access to the views of the yy_activity_setting_del_acc layout: a button, a
 * check box, an image, two text views and the included title binding. Callers get an instance only
 * through the static inflate or bind factories, which all name this layout and hand it to the
 * ViewDataBinding machinery. A concrete subclass such as YyActivitySettingDelAccBindingImpl maps
 * the views and fills these final fields through the constructor.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinotia.yaoyao.R;

public abstract class YyActivitySettingDelAccBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelAcc;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final YyViewTitleBinding navTitle;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtDesc2;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks and goes straight to
   * ViewDataBinding. Each view is stored exactly as passed, so a subclass must supply them in this
   * parameter order.
   */
  public YyActivitySettingDelAccBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDelAcc, CheckBox checkBox, ImageView imageView3, YyViewTitleBinding navTitle,
      TextView txtDesc, TextView txtDesc2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelAcc = btnDelAcc;
    this.checkBox = checkBox;
    this.imageView3 = imageView3;
    this.navTitle = navTitle;
    this.txtDesc = txtDesc;
    this.txtDesc2 = txtDesc2;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated layout is added to
   * root; otherwise root only supplies layout params.
   */
  @NonNull
  public static YyActivitySettingDelAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YyActivitySettingDelAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YyActivitySettingDelAccBinding>inflateInternal(inflater, R.layout.yy_activity_setting_del_acc, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root has no parent layout
   * params until it is added to a container.
   */
  @NonNull
  public static YyActivitySettingDelAccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YyActivitySettingDelAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YyActivitySettingDelAccBinding>inflateInternal(inflater, R.layout.yy_activity_setting_del_acc, null, false, component);
  }

  public static YyActivitySettingDelAccBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast pins the result to this type, and R.layout.yy_activity_setting_del_acc tells the
   * binding lookup which layout the view must come from.
   */
  @Deprecated
  public static YyActivitySettingDelAccBinding bind(@NonNull View view, @Nullable Object component) {
    return (YyActivitySettingDelAccBinding)bind(component, view, R.layout.yy_activity_setting_del_acc);
  }
}
