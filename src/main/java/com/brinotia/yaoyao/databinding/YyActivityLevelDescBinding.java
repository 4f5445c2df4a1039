/*
 * Typed handle on the yy_activity_level_desc layout, exposing its ComposeView and the binding of
 * the included title bar as public fields. The static factories either inflate the layout or bind
 * a view already built from it. Each short overload fills in DataBindingUtil's default component
 * and forwards to a deprecated form, which ends in ViewDataBinding.inflateInternal or bind with
 * this layout id.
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

public abstract class YyActivityLevelDescBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final YyViewTitleBinding title;

  /**
   * The subclass calls this once the view tree has been mapped. _localFieldCount tells the base
   * class how many local fields it observes; the subclass passes 1, for the included title.
   */
  protected YyActivityLevelDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, YyViewTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.title = title;
  }

  @NonNull
  public static YyActivityLevelDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YyActivityLevelDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YyActivityLevelDescBinding>inflateInternal(inflater, R.layout.yy_activity_level_desc, root, attachToRoot, component);
  }

  @NonNull
  public static YyActivityLevelDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YyActivityLevelDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<YyActivityLevelDescBinding>inflateInternal(inflater, R.layout.yy_activity_level_desc, null, false, component);
  }

  public static YyActivityLevelDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YyActivityLevelDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, so the cast holds only for a view
    // inflated from yy_activity_level_desc.
    return (YyActivityLevelDescBinding)bind(component, view, R.layout.yy_activity_level_desc);
  }
}
