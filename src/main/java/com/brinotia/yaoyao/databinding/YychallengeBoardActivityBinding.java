/*
 * Abstract binding holder for the yychallenge_board_activity layout. It exposes a ComposeView, a
 * ConstraintLayout and a nested YyViewTitleBinding for the included title bar as final fields.
 * Through title, callers reach the title bar's own views without a second lookup. The inflate
 * overloads all delegate to ViewDataBinding.inflateInternal with this layout's id, and the shorter
 * ones supply the default component and, when there is no parent, a null root without attaching.
 * bind wraps an existing view of this layout and casts the result.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinotia.yaoyao.R;

public abstract class YychallengeBoardActivityBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final YyViewTitleBinding title;

  /**
   * The subclass passes _localFieldCount 1, so that the nested title binding can be observed as a
   * local field.
   */
  public YychallengeBoardActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeView, ConstraintLayout mainView,
      YyViewTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.mainView = mainView;
    this.title = title;
  }

  @NonNull
  public static YychallengeBoardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YychallengeBoardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YychallengeBoardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is forwarded unchanged, so the nested title binding is created with
    // the same one.
    return ViewDataBinding.<YychallengeBoardActivityBinding>inflateInternal(inflater, R.layout.yychallenge_board_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static YychallengeBoardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YychallengeBoardActivityBinding>inflateInternal(inflater, R.layout.yychallenge_board_activity, null, false, component);
  }

  public static YychallengeBoardActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YychallengeBoardActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from yychallenge_board_activity for this cast to hold.
    return (YychallengeBoardActivityBinding)bind(component, view, R.layout.yychallenge_board_activity);
  }
}
