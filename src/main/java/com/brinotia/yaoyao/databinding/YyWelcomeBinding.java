/*
 * Abstract binding holder for the yy_welcome layout. It exposes two buttons, a ViewFlipper and
 * three text views as final fields, which the constructor sets once. The static inflate overloads
 * all end in ViewDataBinding.inflateInternal with R.layout.yy_welcome. The shorter forms supply
 * DataBindingUtil's default component, and the parentless form inflates with a null root and
 * attachToRoot false. bind attaches this type to an already inflated view of the same layout and
 * casts the superclass result. Callers reach the widgets through these fields instead of calling
 * findViewById.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinotia.yaoyao.R;

public abstract class YyWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBinding;

  @NonNull
  public final Button btnWatchInstallHelp;

  @NonNull
  public final ViewFlipper imgWelcome;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView txtHowToBind;

  /**
   * The order of the view parameters is fixed, because the concrete subclass passes array slots
   * positionally in exactly this order.
   */
  public YyWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBinding, Button btnWatchInstallHelp, ViewFlipper imgWelcome, TextView textView5,
      TextView textView6, TextView txtHowToBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBinding = btnBinding;
    this.btnWatchInstallHelp = btnWatchInstallHelp;
    this.imgWelcome = imgWelcome;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.txtHowToBind = txtHowToBind;
  }

  @NonNull
  public static YyWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers that have no custom component
    // can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YyWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YyWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YyWelcomeBinding>inflateInternal(inflater, R.layout.yy_welcome, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static YyWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The resulting root is unattached, so the caller must add it to a parent, for example through
    // setContentView.
    return ViewDataBinding.<YyWelcomeBinding>inflateInternal(inflater, R.layout.yy_welcome, null, false, component);
  }

  public static YyWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YyWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from yy_welcome, because the superclass helper
    // resolves the binding by that layout id.
    return (YyWelcomeBinding)bind(component, view, R.layout.yy_welcome);
  }
}
