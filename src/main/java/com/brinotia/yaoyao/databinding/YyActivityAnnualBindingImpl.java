package com.brinotia.yaoyao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.brinotia.yaoyao.R;

/**
 * The Class YyActivityAnnualBindingImpl.
 */
public class YyActivityAnnualBindingImpl extends YyActivityAnnualBinding {

  /** The Constant sIncludes. */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /** The Constant sViewsWithIds. */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // 15 slots: 0 is the root LinearLayout, 1 is the included title, and 2 to 14 hold views with
    // ids. The size must match the count passed to mapBindings.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
    // The yy_view_title include sits in the root (index 0) and its binding goes to slot 1.
    sIncludes.setIncludes(0, new String[] { "yy_view_title" }, new int[] { 1 },
        new int[] { R.layout.yy_view_title });
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers must match the casts in the private constructor; renumbering one side only
    // assigns the wrong views to fields.
    sViewsWithIds.put(R.id.shareContent, 2);
    sViewsWithIds.put(R.id.imgBgGradient, 3);
    sViewsWithIds.put(R.id.imgAvatar, 4);
    sViewsWithIds.put(R.id.textView3, 5);
    sViewsWithIds.put(R.id.txtNickName, 6);
    sViewsWithIds.put(R.id.txtJumps, 7);
    sViewsWithIds.put(R.id.textView9, 8);
    sViewsWithIds.put(R.id.textView10, 9);
    sViewsWithIds.put(R.id.txtTotalDays, 10);
    sViewsWithIds.put(R.id.textView12, 11);
    sViewsWithIds.put(R.id.txtCA, 12);
    sViewsWithIds.put(R.id.txtCAUnit, 13);
    sViewsWithIds.put(R.id.btnSave, 14);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /** The m dirty flags. */
  private long mDirtyFlags = -1L;

  /**
   * Instantiates a new yy activity annual binding impl.
   *
   * @param bindingComponent the binding component
   * @param root the root view
   */
  public YyActivityAnnualBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  /**
   * Instantiates a new yy activity annual binding impl.
   *
   * @param bindingComponent the binding component
   * @param root the root view
   * @param bindings the bindings
   */
  private YyActivityAnnualBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
    // Local field count 1 gives a single observed field, id 0, which onFieldChange maps to
    // navTitle.
    super(bindingComponent, root, 1, (com.google.android.material.button.MaterialButton) bindings[14]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (com.brinotia.yaoyao.databinding.YyViewTitleBinding) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Mapping is done, so the tag on the root layout is cleared.
    this.mboundView0.setTag(null);
    // Links navTitle to this binding as its container.
    setContainedBinding(this.navTitle);
    setRootTag(root);
    // Schedules the first binding pass.
    invalidateAll();
  }

  /**
   * Invalidate all.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The included title is invalidated too, so it rebinds with this layout.
    navTitle.invalidateAll();
    requestRebind();
  }

  /**
   * Has pending bindings.
   *
   * @return true, if successful
   */
  @Override
  public boolean hasPendingBindings() {
    // Pending if this binding has dirty bits or the included title has work.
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

  /**
   * Sets the variable.
   *
   * @param variableId the variable id
   * @param variable the variable
   * @return true, if successful
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * Sets the lifecycle owner, also on the included title binding.
   *
   * @param lifecycleOwner the lifecycle owner
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    navTitle.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * On field change.
   *
   * @param localFieldId the local field id
   * @param object the object
   * @param fieldId the field id
   * @return true, if successful
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNavTitle((com.brinotia.yaoyao.databinding.YyViewTitleBinding) object, fieldId);
    }
    return false;
  }
  /**
   * On change nav title.
   *
   * @param NavTitle the nav title
   * @param fieldId the field id
   * @return true, if successful
   */
  private boolean onChangeNavTitle(com.brinotia.yaoyao.databinding.YyViewTitleBinding NavTitle, int fieldId) {
    // 0 stands for a change of all fields
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Execute bindings.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the title is rebound.
      mDirtyFlags = 0;
    }
    executeBindingsOn(navTitle);
  }
}
