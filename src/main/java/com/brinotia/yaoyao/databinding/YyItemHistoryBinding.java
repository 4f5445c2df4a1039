/*
 * Holds the views of the yy_item_history layout and two bindable values: a WorkoutHistory item and
 * a Boolean isLock flag. Static factories inflate that layout or bind an existing view. The short
 * overloads fill in the default component from DataBindingUtil and forward to the Object-component
 * overloads, which resolve the fixed layout id through ViewDataBinding. A concrete subclass
 * implements both setters and turns the values into text and visibility.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinotia.share.database.WorkoutHistory;
import com.brinotia.yaoyao.R;

public abstract class YyItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView coTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView repTv;

  @NonNull
  public final TextView tagCoTv;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView weekTv;

  @Bindable
  protected WorkoutHistory mItem;

  /**
   * May be null; the implementation reads null as false through safeUnbox.
   */
  @Bindable
  protected Boolean mIsLock;

  /**
   * All six views are TextViews, so the subclass must pass them in exactly this order; a swap
   * would still compile.
   */
  public YyItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coTv, TextView dateTv, TextView repTv, TextView tagCoTv, TextView tagTv,
      TextView weekTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coTv = coTv;
    this.dateTv = dateTv;
    this.repTv = repTv;
    this.tagCoTv = tagCoTv;
    this.tagTv = tagTv;
    this.weekTv = weekTv;
  }

  /**
   * Implemented by the subclass, which marks the item fields dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable WorkoutHistory item);

  @Nullable
  public WorkoutHistory getItem() {
    return mItem;
  }

  /**
   * A separate dirty bit from setItem, so changing only isLock does not redo the item text.
   */
  public abstract void setIsLock(@Nullable Boolean isLock);

  @Nullable
  public Boolean getIsLock() {
    return mIsLock;
  }

  @NonNull
  public static YyItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YyItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must come from the yy_item_history layout.
   */
  public static YyItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static YyItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YyItemHistoryBinding>inflateInternal(inflater, R.layout.yy_item_history, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static YyItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YyItemHistoryBinding>inflateInternal(inflater, R.layout.yy_item_history, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static YyItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for R.layout.yy_item_history being of this type.
    return (YyItemHistoryBinding)bind(component, view, R.layout.yy_item_history);
  }
}
