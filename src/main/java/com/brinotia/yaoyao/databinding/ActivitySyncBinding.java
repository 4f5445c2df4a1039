/*
 * Gives typed references to the views of the activity_sync layout. inflate builds the view tree
 * and passes the root to bind, which finds each required child by id. If any child is missing,
 * bind throws an exception that names the id. The root view is held twice, as rootView and as
 * mainActivity.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotia.yaoyao.R;

public final class ActivitySyncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lastSyncLabel;

  @NonNull
  public final TextView lastSyncText;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ConstraintLayout mainActivity;

  @NonNull
  public final Button syncButton;

  @NonNull
  public final TextView syncStatus;

  @NonNull
  public final Button syncTestButton;

  @NonNull
  public final Switch syncToggle;

  /**
   * Private, so bind is the only way to build a holder, and it passes only views it has checked to
   * be non-null.
   */
  private ActivitySyncBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lastSyncLabel,
      @NonNull TextView lastSyncText, @NonNull ConstraintLayout linearLayout,
      @NonNull ConstraintLayout mainActivity, @NonNull Button syncButton,
      @NonNull TextView syncStatus, @NonNull Button syncTestButton, @NonNull Switch syncToggle) {
    this.rootView = rootView;
    this.lastSyncLabel = lastSyncLabel;
    this.lastSyncText = lastSyncText;
    this.linearLayout = linearLayout;
    this.mainActivity = mainActivity;
    this.syncButton = syncButton;
    this.syncStatus = syncStatus;
    this.syncTestButton = syncTestButton;
    this.syncToggle = syncToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so bind receives the layout's own
    // root; attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyncBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out to the error below. id is set before each
    // lookup, so after a break it holds the first missing view's id; lookups run in field order.
    missingId: {
      id = R.id.lastSyncLabel;
      TextView lastSyncLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastSyncLabel == null) {
        break missingId;
      }

      id = R.id.lastSyncText;
      TextView lastSyncText = ViewBindings.findChildViewById(rootView, id);
      if (lastSyncText == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // mainActivity is the root itself, found without a lookup, so it can never be the missing
      // view; the cast throws a ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout mainActivity = (ConstraintLayout) rootView;

      id = R.id.syncButton;
      Button syncButton = ViewBindings.findChildViewById(rootView, id);
      if (syncButton == null) {
        break missingId;
      }

      id = R.id.syncStatus;
      TextView syncStatus = ViewBindings.findChildViewById(rootView, id);
      if (syncStatus == null) {
        break missingId;
      }

      id = R.id.syncTestButton;
      Button syncTestButton = ViewBindings.findChildViewById(rootView, id);
      if (syncTestButton == null) {
        break missingId;
      }

      id = R.id.syncToggle;
      // The lookup returns the view cast to the expected type, so a view with this id that is not
      // a Switch fails at this point.
      Switch syncToggle = ViewBindings.findChildViewById(rootView, id);
      if (syncToggle == null) {
        break missingId;
      }

      return new ActivitySyncBinding((ConstraintLayout) rootView, lastSyncLabel, lastSyncText,
          linearLayout, mainActivity, syncButton, syncStatus, syncTestButton, syncToggle);
    }
    // Turns the numeric id into its resource name, so the message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
