/*
 * Holds the views of the yy_setting_backup layout: a backup Button and the binding of an included
 * title layout, both fixed in the constructor. The inflate overloads all reach inflateInternal
 * with that layout, using the default binding component when none is passed. bind wraps an already
 * inflated view and casts the binding found for it to this type.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brinotia.yaoyao.R;

public abstract class YySettingBackupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBackup;

  @NonNull
  public final YyViewTitleBinding navTitle;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the
   * subclass shown passes 1.
   */
  protected YySettingBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBackup, YyViewTitleBinding navTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackup = btnBackup;
    this.navTitle = navTitle;
  }

  @NonNull
  public static YySettingBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false uses root only for layout params; true also adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YySettingBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YySettingBackupBinding>inflateInternal(inflater, R.layout.yy_setting_backup, root, attachToRoot, component);
  }

  @NonNull
  public static YySettingBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YySettingBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<YySettingBackupBinding>inflateInternal(inflater, R.layout.yy_setting_backup, null, false, component);
  }

  public static YySettingBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YySettingBackupBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the view is cast to this type.
    return (YySettingBackupBinding)bind(component, view, R.layout.yy_setting_backup);
  }
}
