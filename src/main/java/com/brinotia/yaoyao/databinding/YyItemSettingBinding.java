/*
 * Gives typed access to the yy_item_setting row: a FrameLayout root with an ImageView, a plain
 * divider View and a TextView. inflate always inflates unattached, adds the root to the parent
 * only on request, then passes it to bind. bind looks up the three children in order and throws,
 * naming the first id it cannot find.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotia.yaoyao.R;

public final class YyItemSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgIv;

  /**
   * Typed as a plain View, so any view class carrying the item_divide id satisfies the lookup.
   */
  @NonNull
  public final View itemDivide;

  @NonNull
  public final TextView textTv;

  private YyItemSettingBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgIv,
      @NonNull View itemDivide, @NonNull TextView textTv) {
    this.rootView = rootView;
    this.imgIv = imgIv;
    this.itemDivide = itemDivide;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YyItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YyItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yy_item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YyItemSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing id for the error message; once one
    // lookup fails, the later ones are skipped.
    missingId: {
      id = R.id.img_iv;
      ImageView imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.item_divide;
      View itemDivide = ViewBindings.findChildViewById(rootView, id);
      if (itemDivide == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind only accepts a root of that type.
      return new YyItemSettingBinding((FrameLayout) rootView, imgIv, itemDivide, textTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
