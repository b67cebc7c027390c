/*
 * Builds the fragment_transaction binding from an inflated root and keeps a flag word that says
 * whether a binding pass is due. Construction maps the tagged views into a two-slot array, passes
 * the container to the base class, tags the root and invalidates. executeBindings then only clears
 * the flags, and all flag access holds this object's lock.
 */
package com.zalviro.transaction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviro.transaction.main_transaction.FragTransactionViewModel;
import com.zalviro.transaction.R;

/**
 * Concrete binding for fragment_transaction. The view model is held for the screen's code; no view is bound to an expression.
 */
public class FragmentTransactionBindingImpl extends FragmentTransactionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_transaction, 1);
  }

  private long mDirtyFlags = -1L;

  public FragmentTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and container_transaction at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.fragment.app.FragmentContainerView) bindings[1]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty last, once the fields and root tag are set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True between construction or invalidateAll and the next executeBindings.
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
    // variable id of viewmodel_transaction
    if (7274513 == variableId) {
      setViewmodelTransaction((FragTransactionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodelTransaction(@Nullable FragTransactionViewModel ViewmodelTransaction) {
    // Only stores the view model; nothing is marked dirty.
    this.mViewmodelTransaction = ViewmodelTransaction;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is watched, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
