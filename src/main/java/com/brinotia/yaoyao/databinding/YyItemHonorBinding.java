/*
 * Declares the binding for the yy_item_honor layout: an image and two text views exposed as
 * fields, and a bindable Honor item. The inflate and bind helpers create instances through
 * ViewDataBinding using the yy_item_honor layout id. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take one
 * explicitly. The view updates themselves are done by YyItemHonorBindingImpl, which implements
 * setItem.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinotia.share.model.Honor;
import com.brinotia.yaoyao.R;

public abstract class YyItemHonorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHonor;

  @NonNull
  public final TextView txtHonorDesc;

  @NonNull
  public final TextView txtHonorName;

  /**
   * Last Honor passed to setItem, possibly null; the subclass reads it when it rebinds, and
   * getItem returns this same reference.
   */
  @Bindable
  protected Honor mItem;

  public YyItemHonorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHonor, TextView txtHonorDesc, TextView txtHonorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHonor = imgHonor;
    this.txtHonorDesc = txtHonorDesc;
    this.txtHonorName = txtHonorName;
  }

  public abstract void setItem(@Nullable Honor item);

  @Nullable
  public Honor getItem() {
    return mItem;
  }

  @NonNull
  public static YyItemHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YyItemHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YyItemHonorBinding>inflateInternal(inflater, R.layout.yy_item_honor, root, attachToRoot, component);
  }

  @NonNull
  public static YyItemHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YyItemHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<YyItemHonorBinding>inflateInternal(inflater, R.layout.yy_item_honor, null, false, component);
  }

  public static YyItemHonorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YyItemHonorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from yy_item_honor, since the layout id
    // passed here selects the binding class that is built.
    return (YyItemHonorBinding)bind(component, view, R.layout.yy_item_honor);
  }
}
