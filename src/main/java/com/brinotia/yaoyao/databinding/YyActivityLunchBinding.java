/*
 * Typed handle on the yy_activity_lunch layout. Its public fields expose the Apple, Google and
 * weixin login text views, the chkAgree check box, the txtPolicy text and the icon_ll row. The
 * static factories either inflate the layout or bind a view already built from it. Each short
 * overload passes DataBindingUtil's default component to a deprecated form, which calls
 * ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brinotia.yaoyao.R;

public abstract class YyActivityLunchBinding extends ViewDataBinding {
  @NonNull
  public final TextView appleLoginTv;

  @NonNull
  public final CheckBox chkAgree;

  @NonNull
  public final TextView googleLoginTv;

  @NonNull
  public final LinearLayout iconLl;

  @NonNull
  public final TextView txtPolicy;

  @NonNull
  public final TextView weixinLoginTv;

  /**
   * Fields are assigned in the order of the constructor's arguments, and the subclass must pass
   * its mapped views in that same order.
   */
  protected YyActivityLunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appleLoginTv, CheckBox chkAgree, TextView googleLoginTv, LinearLayout iconLl, TextView txtPolicy, TextView weixinLoginTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appleLoginTv = appleLoginTv;
    this.chkAgree = chkAgree;
    this.googleLoginTv = googleLoginTv;
    this.iconLl = iconLl;
    this.txtPolicy = txtPolicy;
    this.weixinLoginTv = weixinLoginTv;
  }

  @NonNull
  public static YyActivityLunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YyActivityLunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With root null and attachToRoot false, the view comes back unattached. A non-null root also
    // supplies layout parameters.
    return ViewDataBinding.<YyActivityLunchBinding>inflateInternal(inflater, R.layout.yy_activity_lunch, root, attachToRoot, component);
  }

  @NonNull
  public static YyActivityLunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YyActivityLunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<YyActivityLunchBinding>inflateInternal(inflater, R.layout.yy_activity_lunch, null, false, component);
  }

  public static YyActivityLunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YyActivityLunchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for a view inflated from
    // yy_activity_lunch.
    return (YyActivityLunchBinding)bind(component, view, R.layout.yy_activity_lunch);
  }
}
