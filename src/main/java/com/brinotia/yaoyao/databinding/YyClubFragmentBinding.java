/*
 * Gives typed access to the yy_club_fragment layout: a ViewPager2, a TabLayout and the binding of
 * an included title layout, stored as final fields by the constructor. Convenience inflate and
 * bind overloads insert DataBindingUtil's default component and call the deprecated overloads.
 * Those pass R.layout.yy_club_fragment to ViewDataBinding to inflate the layout or wrap an
 * existing view, and obtain the binding class mapped to it.
 */
package com.brinotia.yaoyao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brinotia.yaoyao.R;

public abstract class YyClubFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final YyViewTitleBinding title;

  public YyClubFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pager, TabLayout tabLayout, YyViewTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.title = title;
  }

  @NonNull
  public static YyClubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YyClubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YyClubFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YyClubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YyClubFragmentBinding>inflateInternal(inflater, R.layout.yy_club_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static YyClubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YyClubFragmentBinding>inflateInternal(inflater, R.layout.yy_club_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static YyClubFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (YyClubFragmentBinding)bind(component, view, R.layout.yy_club_fragment);
  }
}
