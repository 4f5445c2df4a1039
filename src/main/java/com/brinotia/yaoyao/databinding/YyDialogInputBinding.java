/*
 * Wraps the yy_dialog_input layout, whose LinearLayout root holds an AppCompatEditText and a
 * TextView found among its descendants. inflate builds the view tree and hands it to bind, which
 * looks the two children up by id and throws naming the first id it can't find. The private
 * constructor is reached only through bind.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinotia.yaoyao.R;

public final class YyDialogInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText inputEv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final LinearLayout titleFl;

  private YyDialogInputBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText inputEv,
      @NonNull TextView saveTv, @NonNull LinearLayout titleFl) {
    this.rootView = rootView;
    this.inputEv = inputEv;
    this.saveTv = saveTv;
    this.titleFl = titleFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YyDialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YyDialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent, which bind
    // needs; the root is then added by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.yy_dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YyDialogInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so the exception after the block names the view that was
      // missing.
      id = R.id.input_ev;
      AppCompatEditText inputEv = ViewBindings.findChildViewById(rootView, id);
      if (inputEv == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      // titleFl is the root itself, not a child, so titleFl and getRoot() return the same
      // LinearLayout.
      LinearLayout titleFl = (LinearLayout) rootView;

      return new YyDialogInputBinding((LinearLayout) rootView, inputEv, saveTv, titleFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
