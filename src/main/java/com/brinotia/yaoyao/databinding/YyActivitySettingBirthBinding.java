/*
 * Typed handle on the yy_activity_setting_birth layout. Its fields expose the age and rate labels,
 * four bpm labels, the lineAge row and the binding of the included title bar. The static factories
 * either inflate the layout or bind an existing view of it. Each short overload passes
 * DataBindingUtil's default component to a deprecated form, which calls
 * ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brinotia.yaoyao.R;

public abstract class YyActivitySettingBirthBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblAge;

  @NonNull
  public final TextView lblBpm1;

  @NonNull
  public final TextView lblBpm2;

  @NonNull
  public final TextView lblBpm3;

  @NonNull
  public final TextView lblBpm4;

  @NonNull
  public final TextView lblRate;

  @NonNull
  public final LinearLayout lineAge;

  @NonNull
  public final YyViewTitleBinding title;

  /**
   * _localFieldCount is the number of local fields the base class observes; the subclass passes 1,
   * for the included title.
   */
  protected YyActivitySettingBirthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lblAge, TextView lblBpm1, TextView lblBpm2, TextView lblBpm3, TextView lblBpm4, TextView lblRate, LinearLayout lineAge, YyViewTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblAge = lblAge;
    this.lblBpm1 = lblBpm1;
    this.lblBpm2 = lblBpm2;
    this.lblBpm3 = lblBpm3;
    this.lblBpm4 = lblBpm4;
    this.lblRate = lblRate;
    this.lineAge = lineAge;
    this.title = title;
  }

  @NonNull
  public static YyActivitySettingBirthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YyActivitySettingBirthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with data binding and returns its binding cast to this
    // type. With attachToRoot true, the view is also added to root.
    return ViewDataBinding.<YyActivitySettingBirthBinding>inflateInternal(inflater, R.layout.yy_activity_setting_birth, root, attachToRoot, component);
  }

  @NonNull
  public static YyActivitySettingBirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YyActivitySettingBirthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<YyActivitySettingBirthBinding>inflateInternal(inflater, R.layout.yy_activity_setting_birth, null, false, component);
  }

  public static YyActivitySettingBirthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YyActivitySettingBirthBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The layout id chooses the binding class, so
    // a view from another layout fails the cast.
    return (YyActivitySettingBirthBinding)bind(component, view, R.layout.yy_activity_setting_birth);
  }
}
