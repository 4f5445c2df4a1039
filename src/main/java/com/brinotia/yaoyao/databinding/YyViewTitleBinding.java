/*
 * Abstract binding holder for the yy_view_title layout. It exposes the back text, right image,
 * frame and title text as final fields, which the constructor assigns once. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.yy_view_title. The shorter overloads fill
 * in the default component from DataBindingUtil, and the two-argument one also passes a null root
 * with attachToRoot false. bind wraps a view that is already inflated instead of inflating a new
 * one.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinotia.yaoyao.R;

public abstract class YyViewTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView backTv;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final FrameLayout titleFl;

  @NonNull
  public final TextView titleTv;

  /**
   * _localFieldCount is handed to the superclass to size its observed-field tracking; the concrete
   * subclass shown passes 0 because this layout observes nothing.
   */
  public YyViewTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backTv, ImageView rightIv, FrameLayout titleFl, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.rightIv = rightIv;
    this.titleFl = titleFl;
    this.titleTv = titleTv;
  }

  @NonNull
  public static YyViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YyViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YyViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YyViewTitleBinding>inflateInternal(inflater, R.layout.yy_view_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static YyViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is never attached here; the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<YyViewTitleBinding>inflateInternal(inflater, R.layout.yy_view_title, null, false, component);
  }

  public static YyViewTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YyViewTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from yy_view_title, since the superclass
    // helper looks up the binding by that layout id.
    return (YyViewTitleBinding)bind(component, view, R.layout.yy_view_title);
  }
}
