/*
 * Declares the data-binding base type for a layout with four text views and gives static factories
 * to inflate or bind it. The public overloads fill in the default binding component. The
 * deprecated overloads take an explicit component and go through ViewDataBinding's inflate and
 * bind helpers using R.layout.bottom_sheet_contacts.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinotia.yaoyao.R;

public abstract class BottomSheetContactsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtEmail;

  @NonNull
  public final AppCompatTextView txtTwitter;

  @NonNull
  public final AppCompatTextView txtWechat;

  @NonNull
  public final AppCompatTextView txtWeibo;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate; the views are
   * stored as given.
   */
  public BottomSheetContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView txtEmail, AppCompatTextView txtTwitter, AppCompatTextView txtWechat,
      AppCompatTextView txtWeibo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtEmail = txtEmail;
    this.txtTwitter = txtTwitter;
    this.txtWechat = txtWechat;
    this.txtWeibo = txtWeibo;
  }

  @NonNull
  public static BottomSheetContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root, and with false, root supplies
    // only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a bottom_sheet_contacts layout, because the base bind looks up
   * the binding class by that layout ID.
   */
  public static BottomSheetContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetContactsBinding>inflateInternal(inflater, R.layout.bottom_sheet_contacts, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached, and its layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<BottomSheetContactsBinding>inflateInternal(inflater, R.layout.bottom_sheet_contacts, null, false, component);
  }

  @Deprecated
  public static BottomSheetContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the lookup for this layout ID returns this type.
    return (BottomSheetContactsBinding)bind(component, view, R.layout.bottom_sheet_contacts);
  }
}
