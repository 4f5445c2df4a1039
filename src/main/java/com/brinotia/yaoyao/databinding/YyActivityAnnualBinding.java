/*
 * Abstract data-binding holder for the yy_activity_annual layout. It keeps final references to the
 * save button, the avatar and gradient images, the included title binding, the share-content
 * container and a set of text views. The static inflate and bind factories fill in the default
 * binding component and pass the layout id to ViewDataBinding, which builds the concrete subclass.
 * No bindable variables are declared, so the class has no setters, and callers write into the
 * views directly.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.brinotia.yaoyao.R;

public abstract class YyActivityAnnualBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgBgGradient;

  @NonNull
  public final YyViewTitleBinding navTitle;

  @NonNull
  public final ConstraintLayout shareContent;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView txtCA;

  @NonNull
  public final TextView txtCAUnit;

  @NonNull
  public final TextView txtJumps;

  @NonNull
  public final TextView txtNickName;

  @NonNull
  public final TextView txtTotalDays;

  /**
   * The fields are assigned once here and never reassigned, so each view reference is fixed for
   * the binding's lifetime. _localFieldCount is the number of observed local fields; the concrete
   * subclass passes 1, the slot it uses to watch the included navTitle binding.
   */
  public YyActivityAnnualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSave, ImageView imgAvatar, ImageView imgBgGradient,
      YyViewTitleBinding navTitle, ConstraintLayout shareContent, TextView textView10,
      TextView textView12, TextView textView3, TextView textView9, TextView txtCA,
      TextView txtCAUnit, TextView txtJumps, TextView txtNickName, TextView txtTotalDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.imgAvatar = imgAvatar;
    this.imgBgGradient = imgBgGradient;
    this.navTitle = navTitle;
    this.shareContent = shareContent;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView3 = textView3;
    this.textView9 = textView9;
    this.txtCA = txtCA;
    this.txtCAUnit = txtCAUnit;
    this.txtJumps = txtJumps;
    this.txtNickName = txtNickName;
    this.txtTotalDays = txtTotalDays;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. The component comes from
   * DataBindingUtil.getDefaultComponent, which is null unless one was set globally.
   */
  @NonNull
  public static YyActivityAnnualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must attach the returned getRoot() view itself.
   */
  @NonNull
  public static YyActivityAnnualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an already inflated yy_activity_annual layout.
   */
  public static YyActivityAnnualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take the component as a plain Object; the non-deprecated factories above
   * delegate to them.
   */
  @Deprecated
  @NonNull
  public static YyActivityAnnualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YyActivityAnnualBinding>inflateInternal(inflater, R.layout.yy_activity_annual, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static YyActivityAnnualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YyActivityAnnualBinding>inflateInternal(inflater, R.layout.yy_activity_annual, null, false, component);
  }

  @Deprecated
  public static YyActivityAnnualBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns the base type, so the result is cast to this class.
    return (YyActivityAnnualBinding)bind(component, view, R.layout.yy_activity_annual);
  }
}
