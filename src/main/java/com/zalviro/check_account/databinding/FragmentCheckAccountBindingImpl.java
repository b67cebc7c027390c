/*
 * Implements the binding for a layout with no expressions. The constructor maps the layout's views
 * into a five-slot array, passes them to the base class, stores itself on the root and marks
 * itself dirty. executeBindings then only clears the dirty flag. The view model setter just stores
 * the value. All reads and writes of the dirty flags happen under the instance lock.
 */
package com.zalviro.check_account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviro.check_account.FragCheckAccountViewModel;
import com.zalviro.check_account.R;

/**
 * Concrete binding for fragment_check_account. The view model is held for the screen's code; no
 * view is bound to an expression.
 */
public class FragmentCheckAccountBindingImpl extends FragmentCheckAccountBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the tagged root; slots 1 to 4 come from ids.
    sViewsWithIds.put(R.id.edittext_phone_number, 1);
    sViewsWithIds.put(R.id.text_phone_number_check_account, 2);
    sViewsWithIds.put(R.id.img_delete, 3);
    sViewsWithIds.put(R.id.button_start, 4);
  }

  /**
   * Nonzero from the start, so hasPendingBindings is true from construction until executeBindings
   * first runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentCheckAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root's views to fill a five-entry array: the tagged root at 0, and
    // each id-mapped view at the slot set in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentCheckAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means the layout observes no fields, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (EditText) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        );
    // The layout tag is no longer needed once the views are mapped. setRootTag then stores this
    // binding on the root, where DataBindingUtil.getBinding can find it.
    this.constrainlayoutCheckAccount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flags are read and written under the same lock, because rebinds and setters may come
    // from different threads.
    synchronized(this) {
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
    // Any unknown id returns false, telling the caller this layout has no such variable.
    boolean variableSet = true;
    // variable id of viewmodel_check_account
    if (8126464 == variableId) {
      setViewmodelCheckAccount((FragCheckAccountViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodelCheckAccount(@Nullable FragCheckAccountViewModel ViewmodelCheckAccount) {
    // Stores only; no dirty flag is set and no rebind is requested.
    this.mViewmodelCheckAccount = ViewmodelCheckAccount;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to bind, so a pass only marks the binding clean.
        mDirtyFlags = 0;
    }
  }
}
