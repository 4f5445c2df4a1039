/*
 * Gives typed access to the yy_item_history_detail layout, whose root is a LinearLayout holding
 * one ImageView. Both inflate overloads inflate the layout without attaching it, add the root to
 * the parent only when asked, and pass the root to bind. bind looks up the image child by id and
 * throws if it is absent, so every instance has both views set.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotia.yaoyao.R;

public final class YyItemHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView detailIv;

  private YyItemHistoryDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView detailIv) {
    this.rootView = rootView;
    this.detailIv = detailIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YyItemHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YyItemHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, which is what
    // bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.yy_item_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YyItemHistoryDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to one shared error path; id then holds the id
    // that was not found, so the message can name it.
    missingId: {
      id = R.id.detail_iv;
      ImageView detailIv = ViewBindings.findChildViewById(rootView, id);
      if (detailIv == null) {
        break missingId;
      }

      return new YyItemHistoryDetailBinding((LinearLayout) rootView, detailIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
