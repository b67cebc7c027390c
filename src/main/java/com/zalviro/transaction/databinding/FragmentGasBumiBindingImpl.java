/*
 * Builds the fragment_gas_bumi binding from an inflated root. The public constructor maps the
 * tagged views into an array, and the private one hands three of them to the base class, tags the
 * root and marks the binding dirty. After that, mDirtyFlags is the only state that changes:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, always while
 * holding this object's lock.
 */
package com.zalviro.transaction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviro.transaction.gas_pgn.FragGasBumiViewModel;
import com.zalviro.transaction.R;

/**
 * Concrete binding for fragment_gas_bumi. The view model is held for the screen's code; no view is bound to an expression.
 */
public class FragmentGasBumiBindingImpl extends FragmentGasBumiBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers are indices into the array that mapBindings fills; slot 0 is kept for the root,
    // so the three ids take 1 to 3.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tablayout_gas_bumi, 2);
    sViewsWithIds.put(R.id.fragment_container_gas_bumi, 3);
  }

  /**
   * Starts with every bit set, so the binding counts as pending from the moment it exists until
   * executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentGasBumiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentGasBumiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.fragment.app.FragmentContainerView) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (android.view.View) bindings[1]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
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
    // variable id of viewmodel_gas_bumi
    if (7274503 == variableId) {
      setViewmodelGasBumi((FragGasBumiViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodelGasBumi(@Nullable FragGasBumiViewModel ViewmodelGasBumi) {
    // Stores the reference only; no flag is set and no rebind is requested.
    this.mViewmodelGasBumi = ViewmodelGasBumi;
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
