/*
 * Exposes each identified view of the yy_share_activity layout as a final, non-null field, plus
 * the binding of its included title layout. The constructor only stores what it is handed;
 * YyShareActivityBindingImpl decides which inflated view goes into which parameter. Every inflate
 * overload ends in inflateInternal with this layout id, and the shorter ones supply
 * DataBindingUtil's default component. The bind overloads wrap a view tree that was already
 * inflated. Nothing here sets text or images, so callers fill the fields after they get a binding.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.brinotia.yaoyao.R;

public abstract class YyShareActivityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRestore;

  @NonNull
  public final Button btnSelectFromPhoto;

  @NonNull
  public final LinearLayout containerCalorie;

  @NonNull
  public final LinearLayout containerDur;

  @NonNull
  public final LinearLayout containerHR;

  @NonNull
  public final LinearLayout containerTotalDays;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgBgGradient;

  /**
   * A binding rather than a View, because the title comes from an included layout; its own views
   * are reached through this object.
   */
  @NonNull
  public final YyViewTitleBinding navTitle;

  @NonNull
  public final ConstraintLayout shareContent;

  @NonNull
  public final TextView txtCA;

  @NonNull
  public final TextView txtCADesc;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDur;

  @NonNull
  public final TextView txtDurDesc;

  @NonNull
  public final TextView txtHR;

  @NonNull
  public final TextView txtHRDesc;

  @NonNull
  public final TextView txtJumpRope;

  @NonNull
  public final TextView txtJumpUnit;

  @NonNull
  public final TextView txtJumps;

  @NonNull
  public final TextView txtNickName;

  @NonNull
  public final TextView txtTotalCountFromBegin;

  @NonNull
  public final TextView txtTotalDays;

  @NonNull
  public final TextView txtTotalDaysDesc;

  @NonNull
  public final TextView txtYaoYao;

  /**
   * _localFieldCount tells the base class how many observable local fields to track; the Impl
   * passes 1, for navTitle. The view parameters must arrive in this exact order, because the Impl
   * matches its array casts to them position by position.
   */
  public YyShareActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRestore, Button btnSelectFromPhoto, LinearLayout containerCalorie,
      LinearLayout containerDur, LinearLayout containerHR, LinearLayout containerTotalDays,
      ImageView imgAvatar, ImageView imgBg, ImageView imgBgGradient, YyViewTitleBinding navTitle,
      ConstraintLayout shareContent, TextView txtCA, TextView txtCADesc, TextView txtDate,
      TextView txtDur, TextView txtDurDesc, TextView txtHR, TextView txtHRDesc,
      TextView txtJumpRope, TextView txtJumpUnit, TextView txtJumps, TextView txtNickName,
      TextView txtTotalCountFromBegin, TextView txtTotalDays, TextView txtTotalDaysDesc,
      TextView txtYaoYao) {
    // Java requires the super call first; it records the root view and the binding component
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRestore = btnRestore;
    this.btnSelectFromPhoto = btnSelectFromPhoto;
    this.containerCalorie = containerCalorie;
    this.containerDur = containerDur;
    this.containerHR = containerHR;
    this.containerTotalDays = containerTotalDays;
    this.imgAvatar = imgAvatar;
    this.imgBg = imgBg;
    this.imgBgGradient = imgBgGradient;
    this.navTitle = navTitle;
    this.shareContent = shareContent;
    this.txtCA = txtCA;
    this.txtCADesc = txtCADesc;
    this.txtDate = txtDate;
    this.txtDur = txtDur;
    this.txtDurDesc = txtDurDesc;
    this.txtHR = txtHR;
    this.txtHRDesc = txtHRDesc;
    this.txtJumpRope = txtJumpRope;
    this.txtJumpUnit = txtJumpUnit;
    this.txtJumps = txtJumps;
    this.txtNickName = txtNickName;
    this.txtTotalCountFromBegin = txtTotalCountFromBegin;
    this.txtTotalDays = txtTotalDays;
    this.txtTotalDaysDesc = txtTotalDaysDesc;
    this.txtYaoYao = txtYaoYao;
  }

  /**
   * Delegates to the two-argument deprecated overload, so the result has no parent and is not
   * attached anywhere.
   */
  @NonNull
  public static YyShareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the inflated root view; when attachToRoot is true, the view is
   * also added to root.
   */
  @NonNull
  public static YyShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YyShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the sibling below, passing this layout's resource id so the
    // base class can choose the matching binding class.
    return ViewDataBinding.<YyShareActivityBinding>inflateInternal(inflater, R.layout.yy_share_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static YyShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attachToRoot mean the inflated tree gets no parent's layout
    // params; the caller attaches it, for example through setContentView.
    return ViewDataBinding.<YyShareActivityBinding>inflateInternal(inflater, R.layout.yy_share_activity, null, false, component);
  }

  /**
   * Used when the view was already inflated from yy_share_activity, so nothing is inflated again.
   */
  public static YyShareActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YyShareActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding; the cast holds because the lookup is made with
    // this layout's id.
    return (YyShareActivityBinding)bind(component, view, R.layout.yy_share_activity);
  }
}
