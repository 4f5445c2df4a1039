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

/**
 * The Class FragmentXhsDemoDialogBinding.
 */
public final class FragmentXhsDemoDialogBinding implements ViewBinding {
  /** The root view. */
  @NonNull
  private final LinearLayout rootView;

  /** The image view 4. */
  @NonNull
  public final ImageView imageView4;

  /**
   * The one-argument form inflates with no parent, so the root gets no layout params from any
   * container.
   */
  @SuppressWarnings("unused")
  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @return the fragment xhs demo dialog binding
   */
  @NonNull
  public static FragmentXhsDemoDialogBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment xhs demo dialog binding
   */
  @NonNull
  public static FragmentXhsDemoDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, not the parent, which bind
    // then casts. parent must be non-null when attachToParent is true.
    final View root = inflater.inflate(R.layout.fragment_xhs_demo_dialog, parent, false);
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
   * Instantiates a new fragment xhs demo dialog binding.
   *
   * @param rootView the root view
   * @param imageView4 the image view 4
   */
  private FragmentXhsDemoDialogBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageView imageView4) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
  }

  /**
   * Bind.
   *
   * @param rootView the root view
   * @return the fragment xhs demo dialog binding
   */
  @NonNull
  public static FragmentXhsDemoDialogBinding bind(@NonNull final View rootView) {
    int id;
    // id keeps the last id looked up, so on failure the message names the view missing from the
    // layout.
    missingId: {
      id = R.id.imageView4;
      final ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new FragmentXhsDemoDialogBinding((LinearLayout) rootView, imageView4);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
