package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotia.yaoyao.R;

/**
 * The Class ShareImgStyleBinding.
 */
public final class ShareImgStyleBinding implements ViewBinding {
  /** The root view. */
  @NonNull
  private final LinearLayout rootView;

  /** The icon. */
  @NonNull
  public final ImageView icon;

  /** The text 1. */
  @NonNull
  public final TextView text1;

  /**
   * The one-argument form inflates without a parent.
   */
  @SuppressWarnings("unused")
  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @return the share img style binding
   */
  @NonNull
  public static ShareImgStyleBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the share img style binding
   */
  @NonNull
  public static ShareImgStyleBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root; parent must be non-null when
    // attachToParent is true.
    final View root = inflater.inflate(R.layout.share_img_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Gets the root.
   *
   * @return the root
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Instantiates a new share img style binding.
   *
   * @param rootView the root view
   * @param icon the icon
   * @param text1 the text 1
   */
  private ShareImgStyleBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView icon,
      @NonNull final TextView text1) {
    this.rootView = rootView;
    this.icon = icon;
    this.text1 = text1;
  }

  /**
   * Bind.
   *
   * @param rootView the root view
   * @return the share img style binding
   */
  @NonNull
  public static ShareImgStyleBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // These are framework ids from android.R, not app ids, so the layout must declare them as
      // @android:id entries. Any error message then names the android package.
      id = android.R.id.icon;
      final ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = android.R.id.text1;
      final TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ShareImgStyleBinding((LinearLayout) rootView, icon, text1);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
