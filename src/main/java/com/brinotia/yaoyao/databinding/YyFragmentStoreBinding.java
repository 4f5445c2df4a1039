/*
 * Plain view binding for the store layout that exposes only its root ConstraintLayout; the inflate
 * overloads converge on bind, which wraps the root.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brinotia.yaoyao.R;

public final class YyFragmentStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private YyFragmentStoreBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YyFragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YyFragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then adds the root manually, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.yy_fragment_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YyFragmentStoreBinding bind(@NonNull View rootView) {
    // Explicit check, so a null view fails with a NullPointerException whose message is
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a ConstraintLayout.
    return new YyFragmentStoreBinding((ConstraintLayout) rootView);
  }
}
