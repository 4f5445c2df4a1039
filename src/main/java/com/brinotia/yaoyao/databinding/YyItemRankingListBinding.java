/*
 * Declares the binding for the yy_item_ranking_list row: the count, country, index and name text
 * views and the header image as public fields, plus a bindable YYRanking. Instances come from the
 * static inflate and bind helpers, which pass the yy_item_ranking_list layout id to
 * ViewDataBinding. When no component is given, these helpers use DataBindingUtil's default
 * component. YyItemRankingListBindingImpl implements setRanking and fills the views.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinotia.share.database.YYRanking;
import com.brinotia.yaoyao.R;

public abstract class YyItemRankingListBinding extends ViewDataBinding {
  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView countryTv;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final TextView indexTv;

  @NonNull
  public final TextView nameTv;

  /**
   * Ranking last set through setRanking, possibly null; the subclass reads it on each rebind, and
   * getRanking returns the same reference.
   */
  @Bindable
  protected YYRanking mRanking;

  /**
   * Views arrive in the order count, country, header image, index, name; the subclass passes them
   * from binding slots 5, 3, 2, 1 and 4 respectively.
   */
  public YyItemRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countTv, TextView countryTv, ImageView headerImg, TextView indexTv, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countTv = countTv;
    this.countryTv = countryTv;
    this.headerImg = headerImg;
    this.indexTv = indexTv;
    this.nameTv = nameTv;
  }

  public abstract void setRanking(@Nullable YYRanking ranking);

  @Nullable
  public YYRanking getRanking() {
    return mRanking;
  }

  @NonNull
  public static YyItemRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YyItemRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YyItemRankingListBinding>inflateInternal(inflater, R.layout.yy_item_ranking_list, root, attachToRoot, component);
  }

  @NonNull
  public static YyItemRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YyItemRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root itself.
    return ViewDataBinding.<YyItemRankingListBinding>inflateInternal(inflater, R.layout.yy_item_ranking_list, null, false, component);
  }

  public static YyItemRankingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YyItemRankingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from yy_item_ranking_list, because that
    // layout id picks the binding class to build.
    return (YyItemRankingListBinding)bind(component, view, R.layout.yy_item_ranking_list);
  }
}
