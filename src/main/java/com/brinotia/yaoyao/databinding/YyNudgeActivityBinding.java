/*
 * Holds the views of the yy_nudge_activity layout: a ComposeView, a Lottie animation view and the
 * binding of an included title layout, each set once in the constructor. Every inflate overload
 * ends in inflateInternal with that layout, passing the default binding component when the caller
 * gives none. bind instead wraps a view that is already inflated and casts the result to this
 * type.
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
import com.airbnb.lottie.LottieAnimationView;
import com.brinotia.yaoyao.R;

public abstract class YyNudgeActivityBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LottieAnimationView lottieFirework;

  @NonNull
  public final YyViewTitleBinding title;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the subclass shown passes 1,
   * for the title.
   */
  protected YyNudgeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, LottieAnimationView lottieFirework, YyViewTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.lottieFirework = lottieFirework;
    this.title = title;
  }

  @NonNull
  public static YyNudgeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the new view only takes root's layout params; with true it is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YyNudgeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YyNudgeActivityBinding>inflateInternal(inflater, R.layout.yy_nudge_activity, root, attachToRoot, component);
  }

  @NonNull
  public static YyNudgeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YyNudgeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is created detached and without parent layout params.
    return ViewDataBinding.<YyNudgeActivityBinding>inflateInternal(inflater, R.layout.yy_nudge_activity, null, false, component);
  }

  public static YyNudgeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YyNudgeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view's layout and casts it to this type.
    return (YyNudgeActivityBinding)bind(component, view, R.layout.yy_nudge_activity);
  }
}
