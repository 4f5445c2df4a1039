/*
 * Declares the binding for the settings title layout. It holds six view references, and its static
 * factories either inflate yy_view_setting_title or attach to an existing view. The overloads
 * without a component argument delegate to the matching overload with DataBindingUtil's default
 * component. Both inflate overloads use inflateInternal with the layout id, and bind uses the base
 * bind method with the layout id. A subclass's constructor passes in the view references, which
 * stay fixed after construction.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinotia.yaoyao.R;

public abstract class YyViewSettingTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView backTv;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final TextView rightTxt;

  @NonNull
  public final FrameLayout titleFl;

  @NonNull
  public final TextView titleTv;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view references
   * are assigned once here and never change afterwards.
   */
  public YyViewSettingTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backTv, LinearLayout llRight, ImageView rightIv, TextView rightTxt,
      FrameLayout titleFl, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.llRight = llRight;
    this.rightIv = rightIv;
    this.rightTxt = rightTxt;
    this.titleFl = titleFl;
    this.titleTv = titleTv;
  }

  @NonNull
  public static YyViewSettingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YyViewSettingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YyViewSettingTitleBinding>inflateInternal(inflater, R.layout.yy_view_setting_title, root, attachToRoot, component);
  }

  @NonNull
  public static YyViewSettingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YyViewSettingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // parent.
    return ViewDataBinding.<YyViewSettingTitleBinding>inflateInternal(inflater, R.layout.yy_view_setting_title, null, false, component);
  }

  public static YyViewSettingTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YyViewSettingTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view against the layout id and casts the result to this type.
    return (YyViewSettingTitleBinding)bind(component, view, R.layout.yy_view_setting_title);
  }
}
