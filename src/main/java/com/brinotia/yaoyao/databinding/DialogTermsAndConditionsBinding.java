/*
 * Wraps a dialog layout built around a LinearLayout with two buttons and three text views, using
 * view binding. inflate builds the tree and passes it to bind, and bind looks up each required
 * view by ID in a fixed order. The first view that is missing stops construction with an exception
 * that names its resource. The result is a fixed object, with no observers or rebinding.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotia.yaoyao.R;

public final class DialogTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnDisagree;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final TextView tvTermsAndConditionsLink;

  private DialogTermsAndConditionsBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
      @NonNull Button btnDisagree, @NonNull TextView tvTerms,
      @NonNull TextView tvTermsAndConditions, @NonNull TextView tvTermsAndConditionsLink) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.tvTerms = tvTerms;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTermsAndConditionsLink = tvTermsAndConditionsLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so its layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and then added by hand. If attachToParent is true, the
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermsAndConditionsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, while id still
    // holds the ID that was not found.
    missingId: {
      id = R.id.btnAgree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnDisagree;
      Button btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditionsLink;
      TextView tvTermsAndConditionsLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditionsLink == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout, so binding a view of another type throws a
      // ClassCastException even when every child view is found.
      return new DialogTermsAndConditionsBinding((LinearLayout) rootView, btnAgree, btnDisagree,
          tvTerms, tvTermsAndConditions, tvTermsAndConditionsLink);
    }
    // The resource name turns the numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
