/*
 * Holds typed references to the views of the yy_fragment_user layout and one bindable user-info
 * value. It also offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Each short inflate and bind overload fills in the default binding
 * component from DataBindingUtil and forwards to the overload that takes the component as an
 * Object. That overload resolves the fixed layout id through ViewDataBinding. A concrete subclass
 * implements setUserInfo and pushes the user data into the views; this class only stores the value
 * and hands it back.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinotia.share.database.YYUserInfo;
import com.brinotia.yaoyao.R;

public abstract class YyFragmentUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView delaccTv;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final ImageButton imgInsOpen;

  @NonNull
  public final ImageButton imgXHSOpen;

  @NonNull
  public final LinearLayout insLl;

  @NonNull
  public final LinearLayoutCompat layoutHeaderImg;

  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final LinearLayout qrcodeLl;

  @NonNull
  public final LinearLayout signatureLl;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView xhsDescTv;

  @NonNull
  public final LinearLayout xhsLl;

  @NonNull
  public final TextView xhsTv;

  /**
   * Written by the subclass's setUserInfo and returned as-is by getUserInfo; null is allowed and
   * means no user is bound.
   */
  @Bindable
  protected YYUserInfo mUserInfo;

  /**
   * Views arrive already located by the subclass and are stored in the order given. Several
   * arguments share a type (LinearLayout, TextView), so swapping two of them would still compile
   * but wire the wrong view to a field.
   */
  public YyFragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delaccTv, ImageView headerImg, ImageButton imgInsOpen, ImageButton imgXHSOpen,
      LinearLayout insLl, LinearLayoutCompat layoutHeaderImg, LinearLayout nameLl,
      LinearLayout qrcodeLl, LinearLayout signatureLl, TextView textView, TextView xhsDescTv,
      LinearLayout xhsLl, TextView xhsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delaccTv = delaccTv;
    this.headerImg = headerImg;
    this.imgInsOpen = imgInsOpen;
    this.imgXHSOpen = imgXHSOpen;
    this.insLl = insLl;
    this.layoutHeaderImg = layoutHeaderImg;
    this.nameLl = nameLl;
    this.qrcodeLl = qrcodeLl;
    this.signatureLl = signatureLl;
    this.textView = textView;
    this.xhsDescTv = xhsDescTv;
    this.xhsLl = xhsLl;
    this.xhsTv = xhsTv;
  }

  /**
   * A null argument is accepted; the implementation then sets the bound text views to null.
   */
  public abstract void setUserInfo(@Nullable YYUserInfo userInfo);

  @Nullable
  public YYUserInfo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static YyFragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YyFragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static YyFragmentUserBinding bind(@NonNull View view) {
    // The view passed in must come from the yy_fragment_user layout, because the forwarded call
    // resolves the binding against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static YyFragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so the layout id is fixed in one place.
    return ViewDataBinding.<YyFragmentUserBinding>inflateInternal(inflater, R.layout.yy_fragment_user, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static YyFragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YyFragmentUserBinding>inflateInternal(inflater, R.layout.yy_fragment_user, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static YyFragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for R.layout.yy_fragment_user being of this type.
    return (YyFragmentUserBinding)bind(component, view, R.layout.yy_fragment_user);
  }
}
