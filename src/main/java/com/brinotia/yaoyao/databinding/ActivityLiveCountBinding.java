/*
 * Defines the binding for the live-count screen's layout, with one final field per view that the
 * layout gives an id, plus the LiveCountViewModel variable. The static inflate and bind factories
 * all end in ViewDataBinding's inflateInternal or bind with R.layout.activity_live_count, which
 * build the view tree and return the concrete subclass. That subclass implements setViewModel and
 * pushes LiveData values into the views. Callers inflate or bind first, then set the view model so
 * its values reach the text views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.aldrek.digitflip.FlipWidget;
import com.brinotia.yaoyao.R;
import com.brinotia.yaoyao.ui.first.LiveCountViewModel;

public abstract class ActivityLiveCountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLiveRec;

  /**
   * May be null: the concrete binding shown passes null for this view.
   */
  @Nullable
  public final FlipWidget flipWidget;

  @Nullable
  public final ImageView imgLogo;

  @Nullable
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llCa;

  @Nullable
  public final LinearLayout llDur;

  @Nullable
  public final LinearLayout llHeart;

  @NonNull
  public final LinearLayout llJump;

  @Nullable
  public final LinearLayout llSec;

  @NonNull
  public final LinearLayout llSpeed;

  @Nullable
  public final LinearLayout llThird;

  @NonNull
  public final LottieAnimationView lottieFirework;

  @NonNull
  public final ConstraintLayout mainView;

  @Nullable
  public final TextView textView4;

  @NonNull
  public final TextView txtCA;

  @Nullable
  public final TextView txtCAUnit;

  @NonNull
  public final TextView txtCombo;

  @NonNull
  public final TextView txtDur;

  @Nullable
  public final TextView txtDurUnit;

  @NonNull
  public final TextView txtHeart;

  @Nullable
  public final TextView txtHeartUnit;

  @Nullable
  public final TextView txtJumpUnit;

  @Nullable
  public final TextView txtJumps;

  @NonNull
  public final TextView txtSpeed;

  @Nullable
  public final TextView txtSpeedUnit;

  @Bindable
  protected LiveCountViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass can register; the view arguments
   * are stored as given, in the same order as the fields.
   */
  public ActivityLiveCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLiveRec, FlipWidget flipWidget, ImageView imgLogo, LinearLayout linearLayout2,
      LinearLayout llCa, LinearLayout llDur, LinearLayout llHeart, LinearLayout llJump,
      LinearLayout llSec, LinearLayout llSpeed, LinearLayout llThird,
      LottieAnimationView lottieFirework, ConstraintLayout mainView, TextView textView4,
      TextView txtCA, TextView txtCAUnit, TextView txtCombo, TextView txtDur, TextView txtDurUnit,
      TextView txtHeart, TextView txtHeartUnit, TextView txtJumpUnit, TextView txtJumps,
      TextView txtSpeed, TextView txtSpeedUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLiveRec = btnLiveRec;
    this.flipWidget = flipWidget;
    this.imgLogo = imgLogo;
    this.linearLayout2 = linearLayout2;
    this.llCa = llCa;
    this.llDur = llDur;
    this.llHeart = llHeart;
    this.llJump = llJump;
    this.llSec = llSec;
    this.llSpeed = llSpeed;
    this.llThird = llThird;
    this.lottieFirework = lottieFirework;
    this.mainView = mainView;
    this.textView4 = textView4;
    this.txtCA = txtCA;
    this.txtCAUnit = txtCAUnit;
    this.txtCombo = txtCombo;
    this.txtDur = txtDur;
    this.txtDurUnit = txtDurUnit;
    this.txtHeart = txtHeart;
    this.txtHeartUnit = txtHeartUnit;
    this.txtJumpUnit = txtJumpUnit;
    this.txtJumps = txtJumps;
    this.txtSpeed = txtSpeed;
    this.txtSpeedUnit = txtSpeedUnit;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a rebind so the
   * views show the new model's values.
   */
  public abstract void setViewModel(@Nullable LiveCountViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public LiveCountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app's default binding component, which may be null if none was set.
   */
  @NonNull
  public static ActivityLiveCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot follows LayoutInflater: when true and root is non-null, the inflated tree is
   * added to root.
   */
  @Deprecated
  @NonNull
  public static ActivityLiveCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveCountBinding>inflateInternal(inflater, R.layout.activity_live_count, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy.
   */
  @NonNull
  public static ActivityLiveCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveCountBinding>inflateInternal(inflater, R.layout.activity_live_count, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_live_count layout; binding any other view
   * fails in the library's bind.
   */
  public static ActivityLiveCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveCountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveCountBinding)bind(component, view, R.layout.activity_live_count);
  }
}
