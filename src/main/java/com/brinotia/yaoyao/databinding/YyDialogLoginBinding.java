/*
 * Binds the yy_dialog_login layout, a ConstraintLayout root with two TextViews and an ImageView.
 * The inflate overloads create the tree detached and add it to the parent only on request. bind
 * then looks up the three children in a fixed order, google_login_tv, log_iv and weixin_login_tv,
 * and builds the binding only when all are found.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotia.yaoyao.R;

public final class YyDialogLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView googleLoginTv;

  @NonNull
  public final ImageView logIv;

  @NonNull
  public final TextView weixinLoginTv;

  private YyDialogLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView googleLoginTv,
      @NonNull ImageView logIv, @NonNull TextView weixinLoginTv) {
    this.rootView = rootView;
    this.googleLoginTv = googleLoginTv;
    this.logIv = logIv;
    this.weixinLoginTv = weixinLoginTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YyDialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YyDialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the call returns the layout root, which bind expects.
    View root = inflater.inflate(R.layout.yy_dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YyDialogLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw with id still holding
    // the view that was missing; for example, if log_iv is absent, id is R.id.log_iv and
    // weixin_login_tv is never searched.
    missingId: {
      id = R.id.google_login_tv;
      TextView googleLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginTv == null) {
        break missingId;
      }

      id = R.id.log_iv;
      ImageView logIv = ViewBindings.findChildViewById(rootView, id);
      if (logIv == null) {
        break missingId;
      }

      id = R.id.weixin_login_tv;
      TextView weixinLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (weixinLoginTv == null) {
        break missingId;
      }

      return new YyDialogLoginBinding((ConstraintLayout) rootView, googleLoginTv, logIv,
          weixinLoginTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
