/*
 * Binds the yy_activity_setting_health_conn hierarchy by mapping its views into numbered slots and
 * passing them, reordered, to the abstract parent. A single dirty-flag word records pending work.
 * invalidateAll and field changes of the included title set bits in it, and executeBindings clears
 * it and rebinds the title. The constructor ends with invalidateAll, so a full pass is always
 * scheduled after creation.
 */
package com.brinotia.yaoyao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinotia.yaoyao.R;

public class YyActivitySettingHealthConnBindingImpl extends YyActivitySettingHealthConnBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: 0 is the root ConstraintLayout, 1 is the included yy_view_title binding inside
    // slot 0, and 2 to 5 are the id-mapped views below.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"yy_view_title"},
        new int[] {1},
        new int[] {R.layout.yy_view_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView3, 2);
    sViewsWithIds.put(R.id.txtDesc, 3);
    // For example, R.id.txtConnDesc goes to slot 4 and R.id.txtDesc to slot 3. The constructor
    // passes slot 4 before slot 3 because the parent lists txtConnDesc first.
    sViewsWithIds.put(R.id.txtConnDesc, 4);
    sViewsWithIds.put(R.id.btnTurnOn, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public YyActivitySettingHealthConnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private YyActivitySettingHealthConnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 matches the single tracked field, the included title at local field 0.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (com.brinotia.yaoyao.databinding.YyViewTitleBinding) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the mapping tag from the root. setRootTag then records this binding on root for
    // later lookup.
    this.mboundView0.setTag(null);
    // Links navTitle to this binding as its container, so rebinds of the included layout are
    // driven from here.
    setContainedBinding(this.navTitle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 1 (0x2), the general invalidation bit. This overwrites the initial
        // all-ones value while still leaving the binding pending.
        mDirtyFlags = 0x2L;
    }
    navTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reached only when this binding's own flags are zero; pending work in the included title
    // still reports true.
    if (navTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared for this layout, so any id returns true and nothing is kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    navTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is navTitle; every other id falls through to false.
        return onChangeNavTitle((com.brinotia.yaoyao.databinding.YyViewTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNavTitle(com.brinotia.yaoyao.databinding.YyViewTitleBinding NavTitle, int fieldId) {
    // field id 0 stands for a change of the whole included binding
    if (fieldId == 0) {
      synchronized(this) {
          // Flag 0 (0x1) marks the title as changed. The true result makes ViewDataBinding request
          // a rebind.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing first means a change raised while the title rebinds sets the flags anew and is
      // not lost.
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
