/*
 * Gives typed fields for the activity_yysetting_notification layout: a ComposeView and the
 * included title binding. There are two ways in: bind a view that is already inflated, or inflate
 * the layout here. Each short overload supplies the default binding component and delegates to a
 * deprecated variant. The deprecated variant calls the ViewDataBinding helpers with this layout's
 * resource id.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinotia.yaoyao.R;

public abstract class ActivityYysettingNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final YyViewTitleBinding title;

  public ActivityYysettingNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeView, YyViewTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.title = title;
  }

  public static ActivityYysettingNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYysettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYysettingNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view came from activity_yysetting_notification, since that
    // layout id selects which binding class the base bind creates.
    return (ActivityYysettingNotificationBinding)bind(component, view, R.layout.activity_yysetting_notification);
  }

  @Deprecated
  @NonNull
  public static ActivityYysettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYysettingNotificationBinding>inflateInternal(inflater, R.layout.activity_yysetting_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYysettingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYysettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ActivityYysettingNotificationBinding>inflateInternal(inflater, R.layout.activity_yysetting_notification, null, false, component);
  }
}
