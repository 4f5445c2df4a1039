/*
 * Exposes the views of the yy_challenge_create layout as final fields: a ComposeView, a
 * ConstraintLayout and the binding of an included title layout, each set once by the constructor.
 * Every non-deprecated inflate or bind overload supplies DataBindingUtil's default component and
 * forwards to a deprecated overload. That overload hands R.layout.yy_challenge_create to
 * ViewDataBinding, which builds the binding class mapped to that layout.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinotia.yaoyao.R;

public abstract class YyChallengeCreateBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final YyViewTitleBinding title;

  /**
   * Subclasses pass the number of observed local fields they track, which ViewDataBinding needs
   * before the view fields are stored.
   */
  public YyChallengeCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, ConstraintLayout mainView, YyViewTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.mainView = mainView;
    this.title = title;
  }

  @NonNull
  public static YyChallengeCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YyChallengeCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YyChallengeCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YyChallengeCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is the concrete binding the data binding library maps to this layout id, so
    // callers get a subclass of this abstract type.
    return ViewDataBinding.<YyChallengeCreateBinding>inflateInternal(inflater, R.layout.yy_challenge_create, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static YyChallengeCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view stays detached and its layout
    // params are not resolved against any parent.
    return ViewDataBinding.<YyChallengeCreateBinding>inflateInternal(inflater, R.layout.yy_challenge_create, null, false, component);
  }

  @Deprecated
  @NonNull
  public static YyChallengeCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (YyChallengeCreateBinding)bind(component, view, R.layout.yy_challenge_create);
  }
}
