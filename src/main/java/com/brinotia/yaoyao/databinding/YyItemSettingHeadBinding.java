/*
 * Wraps an inflated settings-header layout whose root is a FrameLayout and exposes its required
 * header ImageView; inflate builds the view tree and passes it to bind, which looks up the child
 * and either returns the wrapper or throws.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotia.yaoyao.R;

public final class YyItemSettingHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView headerImg;

  private YyItemSettingHeadBinding(@NonNull FrameLayout rootView, @NonNull ImageView headerImg) {
    this.rootView = rootView;
    this.headerImg = headerImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YyItemSettingHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YyItemSettingHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added afterwards, so parent must be
    // non-null whenever attachToParent is true; with a null parent the addView call would throw.
    View root = inflater.inflate(R.layout.yy_item_setting_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YyItemSettingHeadBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block jumps to the error path below, which turns the numeric
    // id into its resource name for the exception message.
    missingId: {
      id = R.id.header_img;
      ImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      // The cast requires the root view to be a FrameLayout; any other root type fails here with a
      // ClassCastException.
      return new YyItemSettingHeadBinding((FrameLayout) rootView, headerImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
