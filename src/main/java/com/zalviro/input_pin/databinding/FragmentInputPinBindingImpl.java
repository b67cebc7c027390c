/*
 * Binds fragment_input_pin. A static table maps view ids to slots, the constructor passes those
 * views to the base binding, and the dirty flags follow the usual data-binding cycle:
 * invalidateAll marks the binding dirty, and executeBindings clears it. The view model setter only
 * stores the reference and marks nothing dirty.
 */
package com.zalviro.input_pin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviro.input_pin.FragInputPinViewModel;
import com.zalviro.input_pin.R;

/**
 * Concrete binding for fragment_input_pin. The view model is held for the screen's code; no view is
 * bound to an expression.
 */
public class FragmentInputPinBindingImpl extends FragmentInputPinBinding {
  /**
   * No included layouts, so null is passed to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the tagged root; slots 1 to 13 come from ids.
    sViewsWithIds.put(R.id.edittext_input_pin1, 1);
    sViewsWithIds.put(R.id.edittext_input_pin2, 2);
    sViewsWithIds.put(R.id.edittext_input_pin3, 3);
    sViewsWithIds.put(R.id.edittext_input_pin4, 4);
    sViewsWithIds.put(R.id.edittext_input_pin5, 5);
    sViewsWithIds.put(R.id.edittext_input_pin6, 6);
    sViewsWithIds.put(R.id.guideline_center, 7);
    sViewsWithIds.put(R.id.guideline_center_horizontal, 8);
    sViewsWithIds.put(R.id.imageView, 9);
    sViewsWithIds.put(R.id.imageview_logo, 10);
    sViewsWithIds.put(R.id.loading, 11);
    sViewsWithIds.put(R.id.textview_finger_print, 12);
    sViewsWithIds.put(R.id.textview_input_pin, 13);
  }

  /**
   * Nonzero means a rebind is pending; the constructor sets it again through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentInputPinBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the slot count: the root in slot 0 plus the 13 views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentInputPinBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[1]
        , (EditText) bindings[2]
        , (EditText) bindings[3]
        , (EditText) bindings[4]
        , (EditText) bindings[5]
        , (EditText) bindings[6]
        , (Guideline) bindings[7]
        , (Guideline) bindings[8]
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (View) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        );
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root, so it can be found again from the view.
    setRootTag(root);
    // Marks the binding dirty and asks for the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Asks for executeBindings to run on a later frame, not right away.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until executeBindings resets the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable id of viemwodel_inputpin
    if (7864320 == variableId) {
      setViemwodelInputpin((FragInputPinViewModel) variable);
    }
    else {
      // Any other id is refused, so the caller knows the variable is not part of this layout.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViemwodelInputpin(@Nullable FragInputPinViewModel ViemwodelInputpin) {
    // Stores the reference only: no dirty flag is set and no rebind is requested.
    this.mViemwodelInputpin = ViemwodelInputpin;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is all a rebind does, because no view reads a variable.
        mDirtyFlags = 0;
    }
  }
}
