/*
 * Declares the typed binding for the yy_setting_hwtts_activity layout: its final fields hold two
 * buttons, an image, two text views and the included title binding, and the constructor sets each
 * of them once. All the static inflate and bind overloads end in ViewDataBinding's inflateInternal
 * or bind with this layout id. The shorter forms pass DataBindingUtil's default component.
 * YySettingHwttsActivityBindingImpl supplies the concrete view mapping.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinotia.yaoyao.R;

public abstract class YySettingHwttsActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDownloadModel;

  @NonNull
  public final Button btnSpeak;

  @NonNull
  public final ImageView imageView3;

  /**
   * A nested binding for the included title layout, not a plain View, so the title's own views are
   * reached through its fields.
   */
  @NonNull
  public final YyViewTitleBinding navTitle;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView txtDesc;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
   * fields; the Impl passes 1.
   */
  public YySettingHwttsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDownloadModel, Button btnSpeak, ImageView imageView3, YyViewTitleBinding navTitle,
      TextView tvDownloadProgress, TextView txtDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownloadModel = btnDownloadModel;
    this.btnSpeak = btnSpeak;
    this.imageView3 = imageView3;
    this.navTitle = navTitle;
    this.tvDownloadProgress = tvDownloadProgress;
    this.txtDesc = txtDesc;
  }

  @NonNull
  public static YySettingHwttsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YySettingHwttsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view tree, so the caller must add
    // binding.getRoot() to a parent.
    return ViewDataBinding.<YySettingHwttsActivityBinding>inflateInternal(inflater, R.layout.yy_setting_hwtts_activity, null, false, component);
  }

  @NonNull
  public static YySettingHwttsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YySettingHwttsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YySettingHwttsActivityBinding>inflateInternal(inflater, R.layout.yy_setting_hwtts_activity, root, attachToRoot, component);
  }

  public static YySettingHwttsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YySettingHwttsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id, so view should be the root of
    // yy_setting_hwtts_activity.
    return (YySettingHwttsActivityBinding)bind(component, view, R.layout.yy_setting_hwtts_activity);
  }
}
