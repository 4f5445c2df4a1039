/*
 * Exposes the ComposeView and the included title binding of the yy_friend_rectent_activity layout.
 * It also provides static factories that inflate that layout or bind an existing view. The short
 * overloads add the default binding component from DataBindingUtil and forward to the
 * Object-component overloads, which resolve the fixed layout id through ViewDataBinding. No
 * bindable variables are declared.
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

public abstract class YyFriendRectentActivityBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  /**
   * This is a nested binding for an included layout, not a plain view. The subclass forwards
   * invalidation, lifecycle owner and binding passes to it.
   */
  @NonNull
  public final YyViewTitleBinding title;

  /**
   * The subclass passes 1 as the local field count so that changes to title can be observed.
   */
  public YyFriendRectentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, YyViewTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.title = title;
  }

  @NonNull
  public static YyFriendRectentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YyFriendRectentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static YyFriendRectentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static YyFriendRectentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YyFriendRectentActivityBinding>inflateInternal(inflater, R.layout.yy_friend_rectent_activity, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static YyFriendRectentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YyFriendRectentActivityBinding>inflateInternal(inflater, R.layout.yy_friend_rectent_activity, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static YyFriendRectentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for R.layout.yy_friend_rectent_activity being of this
    // type.
    return (YyFriendRectentActivityBinding)bind(component, view, R.layout.yy_friend_rectent_activity);
  }
}
