/*
 * Gives typed references to the views of the activity_main layout. inflate builds the view tree
 * and passes the root to bind, which looks up each required child by id and creates the holder
 * only when all six are found. If any child is missing, bind throws an exception that names the
 * id.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotia.yaoyao.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomRg;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LinearLayout firstRb;

  @NonNull
  public final LinearLayout historyRb;

  @NonNull
  public final LinearLayout rankingRb;

  @NonNull
  public final LinearLayout settingRb;

  /**
   * Private, so bind is the only way to build a holder, and it passes only views it has checked to
   * be non-null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomRg,
      @NonNull FrameLayout contentLayout, @NonNull LinearLayout firstRb,
      @NonNull LinearLayout historyRb, @NonNull LinearLayout rankingRb,
      @NonNull LinearLayout settingRb) {
    this.rootView = rootView;
    this.bottomRg = bottomRg;
    this.contentLayout = contentLayout;
    this.firstRb = firstRb;
    this.historyRb = historyRb;
    this.rankingRb = rankingRb;
    this.settingRb = settingRb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so bind receives the layout's own
    // root rather than the parent; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out to the error below. id is set before each
    // lookup, so after a break it holds the first missing view's id.
    missingId: {
      id = R.id.bottom_rg;
      LinearLayout bottomRg = ViewBindings.findChildViewById(rootView, id);
      if (bottomRg == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.first_rb;
      LinearLayout firstRb = ViewBindings.findChildViewById(rootView, id);
      if (firstRb == null) {
        break missingId;
      }

      id = R.id.history_rb;
      LinearLayout historyRb = ViewBindings.findChildViewById(rootView, id);
      if (historyRb == null) {
        break missingId;
      }

      id = R.id.ranking_rb;
      LinearLayout rankingRb = ViewBindings.findChildViewById(rootView, id);
      if (rankingRb == null) {
        break missingId;
      }

      id = R.id.setting_rb;
      LinearLayout settingRb = ViewBindings.findChildViewById(rootView, id);
      if (settingRb == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomRg, contentLayout, firstRb,
          historyRb, rankingRb, settingRb);
    }
    // Turns the numeric id into its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
