/*
 * Gives typed access to the two parts of the yy_activity_web layout: the included title binding
 * and a WebView. Callers obtain it through the static inflate or bind factories, which resolve
 * this layout through ViewDataBinding. A concrete subclass maps the views and passes them to the
 * constructor.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinotia.yaoyao.R;

public abstract class YyActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final YyViewTitleBinding title;

  @NonNull
  public final WebView webV;

  /**
   * Stores the title binding and the WebView as given. A subclass must pass them in this order.
   */
  public YyActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YyViewTitleBinding title, WebView webV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.webV = webV;
  }

  /**
   * Delegates with the default binding component. attachToRoot decides whether root is the parent
   * or only provides layout params.
   */
  @NonNull
  public static YyActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YyActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YyActivityWebBinding>inflateInternal(inflater, R.layout.yy_activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static YyActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YyActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YyActivityWebBinding>inflateInternal(inflater, R.layout.yy_activity_web, null, false, component);
  }

  public static YyActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the layout-specific lookup for yy_activity_web to this binding type.
   */
  @Deprecated
  public static YyActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (YyActivityWebBinding)bind(component, view, R.layout.yy_activity_web);
  }
}
