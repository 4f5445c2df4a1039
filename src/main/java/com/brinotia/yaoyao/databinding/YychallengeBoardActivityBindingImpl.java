/*
 * Concrete binding for yychallenge_board_activity, whose root LinearLayout includes yy_view_title.
 * mapBindings fills four slots: the root in slot 0, the included title binding in slot 1, mainView
 * in slot 2 and compose_view in slot 3. The title binding is registered as local field 0, so its
 * changes reach onFieldChange. Two dirty bits are used: 0x1 is set when the title reports a
 * change, and 0x2 marks a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each pass their work on to title, so the outer and included bindings stay in
 * step.
 */
package com.brinotia.yaoyao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinotia.yaoyao.R;

public class YychallengeBoardActivityBindingImpl extends YychallengeBoardActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size 4 matches the binding array, and setIncludes(0, …) records that the root view at
    // index 0 contains a yy_view_title include whose binding is stored in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
      new String[] {"yy_view_title"},
      new int[] {1},
      new int[] {com.brinotia.yaoyao.R.layout.yy_view_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainView, 2);
    sViewsWithIds.put(R.id.compose_view, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public YychallengeBoardActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private YychallengeBoardActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves field 0 for the included title binding.
    super(bindingComponent, root, 1
        , (androidx.compose.ui.platform.ComposeView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.brinotia.yaoyao.databinding.YyViewTitleBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registering title as contained binding 0 lets its change notifications arrive as
    // localFieldId 0, and it must happen before invalidateAll schedules a pass.
    setContainedBinding(this.title);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces any pending 0x1 bit with the full-invalidate bit 0x2.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the included title too, so that both bindings rebind.
    title.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included title also counts, even when this binding's own flags are
    // clear.
    if (title.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included title the same owner, so that both bindings follow one lifecycle.
    title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Field 0 is the title registered in the constructor; any other id is not observed.
            return onChangeTitle((com.brinotia.yaoyao.databinding.YyViewTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(YyViewTitleBinding TitleBinding, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                // Only fieldId 0 sets the title bit 0x1 and reports a change; other ids return
                // false and leave the flags alone.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }


  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the included title's pending bindings in the same pass after this binding's own flags
    // are cleared.
    executeBindingsOn(title);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): null
    flag mapping end*/
}
