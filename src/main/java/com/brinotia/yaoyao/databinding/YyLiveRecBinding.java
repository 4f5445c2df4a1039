/*
 * Declares the views of the live recording screen and its LiveRecViewModel variable, and leaves
 * setViewModel and change tracking to a concrete subclass. The static inflate overloads all pass
 * the yy_live_rec layout to ViewDataBinding.inflateInternal. The bind overloads pass the view to
 * the library's lookup by layout id. The shorter overloads fill in DataBindingUtil's default
 * component.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brinotia.yaoyao.R;
import com.brinotia.yaoyao.ui.liverec.GraphicOverlay;
import com.brinotia.yaoyao.ui.liverec.LiveRecViewModel;

public abstract class YyLiveRecBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnExitLl;

  @NonNull
  public final ImageView btnMask;

  @NonNull
  public final LinearLayout btnMaskLl;

  @NonNull
  public final ImageButton btnStartRec;

  @NonNull
  public final LinearLayout btnStartRecLl;

  @NonNull
  public final ImageButton btnSwitchCamera;

  @NonNull
  public final LottieAnimationView lottieFirework;

  @NonNull
  public final GraphicOverlay overlay;

  @NonNull
  public final LinearLayout recResultLl;

  @NonNull
  public final LinearLayout recTipLl;

  @NonNull
  public final RelativeLayout toolsLl;

  @NonNull
  public final TextView txtCombo;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Holds the view model last passed to setViewModel; the subclass reads it on each binding pass,
   * and null is allowed.
   */
  @Bindable
  protected LiveRecViewModel mViewModel;

  /**
   * Each view argument is stored as given; the subclass decides which slot of its mapped view
   * array feeds which field, and _localFieldCount sizes the base class's observer slots.
   */
  public YyLiveRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnExitLl, ImageView btnMask, LinearLayout btnMaskLl, ImageButton btnStartRec,
      LinearLayout btnStartRecLl, ImageButton btnSwitchCamera, LottieAnimationView lottieFirework,
      GraphicOverlay overlay, LinearLayout recResultLl, LinearLayout recTipLl,
      RelativeLayout toolsLl, TextView txtCombo, PreviewView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExitLl = btnExitLl;
    this.btnMask = btnMask;
    this.btnMaskLl = btnMaskLl;
    this.btnStartRec = btnStartRec;
    this.btnStartRecLl = btnStartRecLl;
    this.btnSwitchCamera = btnSwitchCamera;
    this.lottieFirework = lottieFirework;
    this.overlay = overlay;
    this.recResultLl = recResultLl;
    this.recTipLl = recTipLl;
    this.toolsLl = toolsLl;
    this.txtCombo = txtCombo;
    this.viewFinder = viewFinder;
  }

  /**
   * The implementation stores the model and requests a rebind, so the views refresh on the next
   * binding pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable LiveRecViewModel viewModel);

  @Nullable
  public LiveRecViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static YyLiveRecBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated tree is detached, so the caller must add getRoot() to a window
    // or container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YyLiveRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YyLiveRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it; root and attachToRoot go
    // straight to the inflater, so a non-null root also supplies the layout params.
    return ViewDataBinding.<YyLiveRecBinding>inflateInternal(inflater, R.layout.yy_live_rec, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static YyLiveRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YyLiveRecBinding>inflateInternal(inflater, R.layout.yy_live_rec, null, false, component);
  }

  public static YyLiveRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YyLiveRecBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a yy_live_rec layout for the lookup to produce an instance that
    // this cast accepts.
    return (YyLiveRecBinding)bind(component, view, R.layout.yy_live_rec);
  }
}
