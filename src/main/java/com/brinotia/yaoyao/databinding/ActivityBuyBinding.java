/*
 * Abstract data binding class for the activity_buy layout that exposes each identified view as a
 * final, non-null field and offers static inflate and bind entry points. The inflate overloads
 * inflate the layout resource, with or without a parent, and return the binding. The bind
 * overloads wrap a view that is already inflated. A concrete subclass finds the views and passes
 * them to the constructor, which stores them once.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinotia.yaoyao.R;

public abstract class ActivityBuyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBuy;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final LinearLayout llAnnual;

  @NonNull
  public final LinearLayout llGooglePrice;

  @NonNull
  public final LinearLayout llGoogleSubInfo;

  @NonNull
  public final LinearLayout llLife;

  @NonNull
  public final LinearLayout llOfferInfo;

  @NonNull
  public final RadioGroup loved;

  @NonNull
  public final RadioButton radioLifeTime;

  @NonNull
  public final RadioButton radioYear;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtExpire;

  @NonNull
  public final TextView txtLatestBuy;

  @NonNull
  public final TextView txtLiftPrice;

  @NonNull
  public final TextView txtProTitle;

  @NonNull
  public final TextView txtSubMgr;

  @NonNull
  public final TextView txtTrialDesc;

  @NonNull
  public final TextView txtWechatPrice;

  @NonNull
  public final TextView txtYearPrice;

  /**
   * Views arrive already found and cast by the subclass. _localFieldCount is the number of
   * observable fields the binding watches, and it is passed on to ViewDataBinding.
   */
  public ActivityBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBuy, ImageButton btnClose, ImageView imageView2, ImageView imgBottom,
      LinearLayout llAnnual, LinearLayout llGooglePrice, LinearLayout llGoogleSubInfo,
      LinearLayout llLife, LinearLayout llOfferInfo, RadioGroup loved, RadioButton radioLifeTime,
      RadioButton radioYear, TextView textView2, TextView txtError, TextView txtExpire,
      TextView txtLatestBuy, TextView txtLiftPrice, TextView txtProTitle, TextView txtSubMgr,
      TextView txtTrialDesc, TextView txtWechatPrice, TextView txtYearPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnClose = btnClose;
    this.imageView2 = imageView2;
    this.imgBottom = imgBottom;
    this.llAnnual = llAnnual;
    this.llGooglePrice = llGooglePrice;
    this.llGoogleSubInfo = llGoogleSubInfo;
    this.llLife = llLife;
    this.llOfferInfo = llOfferInfo;
    this.loved = loved;
    this.radioLifeTime = radioLifeTime;
    this.radioYear = radioYear;
    this.textView2 = textView2;
    this.txtError = txtError;
    this.txtExpire = txtExpire;
    this.txtLatestBuy = txtLatestBuy;
    this.txtLiftPrice = txtLiftPrice;
    this.txtProTitle = txtProTitle;
    this.txtSubMgr = txtSubMgr;
    this.txtTrialDesc = txtTrialDesc;
    this.txtWechatPrice = txtWechatPrice;
    this.txtYearPrice = txtYearPrice;
  }

  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. With false,
    // root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<ActivityBuyBinding>inflateInternal(inflater, R.layout.activity_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached and gets no layout parameters until it is
    // added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyBinding>inflateInternal(inflater, R.layout.activity_buy, null, false, component);
  }

  public static ActivityBuyBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated activity_buy layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind call is tied to R.layout.activity_buy, and its result is cast to this type.
    return (ActivityBuyBinding)bind(component, view, R.layout.activity_buy);
  }
}
