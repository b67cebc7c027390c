/*
 * Implements the create-PIN binding. mapBindings fills six slots once, with the ConstraintLayout
 * in slot 0 and the views listed in sViewsWithIds in 1 to 5, and the private constructor casts
 * each slot to the type the base constructor expects. invalidateAll marks the binding pending and
 * executeBindings only clears that mark, so no view changes and a new view model causes no rebind.
 */
package com.zalviro.create_pin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviro.create_pin.FragCreatePinViewModel;
import com.zalviro.create_pin.R;

/**
 * Concrete binding for fragment_create_pin. The view model is held for the screen's code; no view is bound to
 * an expression.
 */
public class FragmentCreatePinBindingImpl extends FragmentCreatePinBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Keyed by resource id. Every slot number here must stay below the count 6 passed to
   * mapBindings, or the array would be too short.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the tagged root; the others come from ids.
    sViewsWithIds.put(R.id.imageview_show_password, 1);
    sViewsWithIds.put(R.id.showkeyboard_input_pin, 2);
    sViewsWithIds.put(R.id.textview_show_password, 3);
    sViewsWithIds.put(R.id.textview_title_pin, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
  }

  private long mDirtyFlags = -1L;

  public FragmentCreatePinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentCreatePinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        , (View) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (View) bindings[5]
        );
    // Clears the tag mapBindings read from the root now that mapping is done.
    this.constraintlayoutCreatepin.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag this binding sets. Any nonzero value keeps hasPendingBindings true
        // until executeBindings resets it to 0.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, which tells the caller this layout has no such variable.
    if (com.zalviro.create_pin.BR.viewmodel_createpin == variableId) {
      setViewmodelCreatepin((FragCreatePinViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodelCreatepin(@Nullable FragCreatePinViewModel ViewmodelCreatepin) {
    this.mViewmodelCreatepin = ViewmodelCreatepin;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
