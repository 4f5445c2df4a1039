/*
 * Holds the views of the yy_challenge_detail layout in final fields: a ComposeView, a Lottie
 * animation view, a ConstraintLayout and the binding of an included title layout, set once by the
 * constructor. The public inflate and bind overloads fill in DataBindingUtil's default component
 * and defer to deprecated overloads that take the component explicitly. Those pass
 * R.layout.yy_challenge_detail to ViewDataBinding, which inflates or wraps the view and returns
 * the binding mapped to that layout.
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

import com.airbnb.lottie.LottieAnimationView;
import com.brinotia.yaoyao.R;

public abstract class YyChallengeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LottieAnimationView lottieFirework;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final YyViewTitleBinding title;

  /**
   * Argument order follows the field declarations; _localFieldCount goes to ViewDataBinding and
   * counts the observed fields the subclass tracks.
   */
  public YyChallengeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, LottieAnimationView lottieFirework, ConstraintLayout mainView,
      YyViewTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.lottieFirework = lottieFirework;
    this.mainView = mainView;
    this.title = title;
  }

  @NonNull
  public static YyChallengeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YyChallengeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YyChallengeDetailBinding bind(@NonNull View view) {
    // bind wraps a view already inflated from yy_challenge_detail instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YyChallengeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YyChallengeDetailBinding>inflateInternal(inflater, R.layout.yy_challenge_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static YyChallengeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YyChallengeDetailBinding>inflateInternal(inflater, R.layout.yy_challenge_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static YyChallengeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (YyChallengeDetailBinding)bind(component, view, R.layout.yy_challenge_detail);
  }
}
