/*
 * Maps the yy_activity_setting_del_acc hierarchy into an array of slots, hands the typed views to
 * the abstract parent, and keeps a dirty-flag word that decides whether a rebind is pending. The
 * constructor maps the views, links the included title binding, tags the root and calls
 * invalidateAll, which marks the binding dirty and schedules a rebind. executeBindings later
 * clears the flags and rebinds the included title. The layout declares no variables, so navTitle
 * is the only thing each pass works on.
 */
package com.brinotia.yaoyao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinotia.yaoyao.R;

public class YyActivitySettingDelAccBindingImpl extends YyActivitySettingDelAccBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: 0 is the root ConstraintLayout, 1 is the yy_view_title binding included inside
    // slot 0, and 2 to 6 are the views looked up by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"yy_view_title"},
        new int[] {1},
        new int[] {R.layout.yy_view_title});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a fixed slot. For example, R.id.btnDelAcc lands in slot 6, which the private
    // constructor casts to Button.
    sViewsWithIds.put(R.id.imageView3, 2);
    sViewsWithIds.put(R.id.txtDesc, 3);
    sViewsWithIds.put(R.id.txtDesc2, 4);
    sViewsWithIds.put(R.id.checkBox, 5);
    sViewsWithIds.put(R.id.btnDelAcc, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public YyActivitySettingDelAccBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private YyActivitySettingDelAccBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: one tracked field, navTitle, which onFieldChange handles as
    // local field 0.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[6]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (com.brinotia.yaoyao.databinding.YyViewTitleBinding) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the marker tag the view mapping read from the root. setRootTag then stores this
    // binding on root so DataBindingUtil.getBinding can find it.
    this.mboundView0.setTag(null);
    // Makes this binding navTitle's container, so the included binding's rebind requests go
    // through this one.
    setContainedBinding(this.navTitle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1, the whole-binding invalidation bit. Assigning it replaces the initial
        // all-ones value, and any nonzero value still counts as pending.
        mDirtyFlags = 0x2L;
    }
    // The included title is invalidated as well, because this binding's executeBindings is what
    // rebinds it.
    navTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks its own flags under the lock first, then asks navTitle, so pending work in either one
    // reports true.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (navTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables: every id is reported as set and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included title observes the same lifecycle owner.
    navTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 (navTitle) is tracked; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeNavTitle((com.brinotia.yaoyao.databinding.YyViewTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNavTitle(com.brinotia.yaoyao.databinding.YyViewTitleBinding NavTitle, int fieldId) {
    // field id 0 stands for a change of the whole included binding
    if (fieldId == 0) {
      synchronized(this) {
          // Sets flag 0 (0x1). Returning true makes ViewDataBinding schedule a rebind.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the work starts. A change that arrives during the pass sets them
      // again and leads to another rebind instead of being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(navTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): navTitle
      flag 1 (0x2L): null
    flag mapping end*/
}
