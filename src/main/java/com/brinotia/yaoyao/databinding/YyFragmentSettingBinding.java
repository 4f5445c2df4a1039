/*
 * Declares the binding for the settings layout: it holds final references to the menu rows,
 * toggles, text views, a Compose view and the included title binding nav, plus a bindable
 * YYUserInfo. A concrete subclass receives the views from its slot array and implements
 * setUserInfo. The static inflate and bind methods without a component argument delegate to the
 * overloads that take one, passing the default binding component. Those overloads inflate or bind
 * against R.layout.yy_fragment_setting.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinotia.share.database.YYUserInfo;
import com.brinotia.yaoyao.R;

public abstract class YyFragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutLl;

  @NonNull
  public final LinearLayout aboutPrivacy;

  @NonNull
  public final LinearLayout ageLl;

  @NonNull
  public final LinearLayout backupLl;

  @NonNull
  public final LinearLayout contactLl;

  @NonNull
  public final LinearLayout googlefitLl;

  @NonNull
  public final LinearLayout healtchConnLl;

  @NonNull
  public final LinearLayout hwttsLl;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final LinearLayout llTaobao;

  @NonNull
  public final TextView logoutTv;

  @NonNull
  public final ComposeView lvlComposeView;

  @NonNull
  public final LinearLayout menuLl;

  @NonNull
  public final LinearLayout nameLl;

  /**
   * nav is the binding of an included layout rather than a plain view; the subclass forwards
   * invalidation, lifecycle and pending-binding checks to it.
   */
  @NonNull
  public final YyViewSettingTitleBinding nav;

  @NonNull
  public final LinearLayout notificationLl;

  @NonNull
  public final LinearLayout recapNotficationLl;

  @NonNull
  public final TextView remoteMusicControlTv;

  @NonNull
  public final LinearLayout scanLl;

  /**
   * Hosts the included contacts bottom-sheet layout in the subclass's include mapping.
   */
  @NonNull
  public final FrameLayout standardBottomSheet;

  @NonNull
  public final Switch syncToggle;

  @NonNull
  public final LinearLayout tellLl;

  @NonNull
  public final TextView textTv;

  @NonNull
  public final LinearLayout tutorialLl;

  @NonNull
  public final LinearLayout tutorialParentLl;

  @NonNull
  public final TextView verTv;

  @Bindable
  protected YYUserInfo mUserInfo;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
   * The remaining arguments are views that the subclass casts from its slot array in this exact
   * parameter order.
   */
  public YyFragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutLl, LinearLayout aboutPrivacy, LinearLayout ageLl, LinearLayout backupLl,
      LinearLayout contactLl, LinearLayout googlefitLl, LinearLayout healtchConnLl,
      LinearLayout hwttsLl, ImageView imgAvatar, ImageView imgIv, LinearLayout llTaobao,
      TextView logoutTv, ComposeView lvlComposeView, LinearLayout menuLl, LinearLayout nameLl,
      YyViewSettingTitleBinding nav, LinearLayout notificationLl, LinearLayout recapNotficationLl,
      TextView remoteMusicControlTv, LinearLayout scanLl, FrameLayout standardBottomSheet,
      Switch syncToggle, LinearLayout tellLl, TextView textTv, LinearLayout tutorialLl,
      LinearLayout tutorialParentLl, TextView verTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutLl = aboutLl;
    this.aboutPrivacy = aboutPrivacy;
    this.ageLl = ageLl;
    this.backupLl = backupLl;
    this.contactLl = contactLl;
    this.googlefitLl = googlefitLl;
    this.healtchConnLl = healtchConnLl;
    this.hwttsLl = hwttsLl;
    this.imgAvatar = imgAvatar;
    this.imgIv = imgIv;
    this.llTaobao = llTaobao;
    this.logoutTv = logoutTv;
    this.lvlComposeView = lvlComposeView;
    this.menuLl = menuLl;
    this.nameLl = nameLl;
    this.nav = nav;
    this.notificationLl = notificationLl;
    this.recapNotficationLl = recapNotficationLl;
    this.remoteMusicControlTv = remoteMusicControlTv;
    this.scanLl = scanLl;
    this.standardBottomSheet = standardBottomSheet;
    this.syncToggle = syncToggle;
    this.tellLl = tellLl;
    this.textTv = textTv;
    this.tutorialLl = tutorialLl;
    this.tutorialParentLl = tutorialParentLl;
    this.verTv = verTv;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, which fills the avatar
   * and nickname.
   */
  public abstract void setUserInfo(@Nullable YYUserInfo userInfo);

  @Nullable
  public YYUserInfo getUserInfo() {
    // Returns null until setUserInfo has been called.
    return mUserInfo;
  }

  @NonNull
  public static YyFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must be the parent that receives the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YyFragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YyFragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YyFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed settings layout and returns its binding through the given
    // component.
    return ViewDataBinding.<YyFragmentSettingBinding>inflateInternal(inflater, R.layout.yy_fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static YyFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<YyFragmentSettingBinding>inflateInternal(inflater, R.layout.yy_fragment_setting, null, false, component);
  }

  @NonNull
  @Deprecated
  public static YyFragmentSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an already inflated settings layout; the result is cast to this
    // type.
    return (YyFragmentSettingBinding)bind(component, view, R.layout.yy_fragment_setting);
  }
}
