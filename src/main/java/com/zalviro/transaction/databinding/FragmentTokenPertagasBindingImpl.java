/*
 * Makes the fragment_token_pertagas binding from an inflated root and keeps a flag word saying
 * whether a binding pass is due. The public constructor maps tagged views into a five-slot array,
 * and the private one gives four of them to the base class, tags the root and invalidates. Because
 * nothing in the layout reads the view model, a pass only clears the flags, and every flag access
 * holds this object's lock.
 */
package com.zalviro.transaction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviro.transaction.gas_pgn.token_pertagas.FragTokenPertagasViewModel;
import com.zalviro.transaction.R;

/**
 * Concrete binding for fragment_token_pertagas. The view model is held for the screen's code; no view is bound to an expression.
 */
public class FragmentTokenPertagasBindingImpl extends FragmentTokenPertagasBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nomor_pelanggan, 1);
    sViewsWithIds.put(R.id.view_bg_token_pertagas, 2);
    sViewsWithIds.put(R.id.recyclerview_token_pertagas, 3);
    // With slot 0 kept for the root, these four ids use 1 to 4, which is why mapBindings is asked
    // for 5 slots.
    sViewsWithIds.put(R.id.progressbar, 4);
  }

  private long mDirtyFlags = -1L;

  public FragmentTokenPertagasBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentTokenPertagasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root in slot 0 is not passed on and is reached through getRoot.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ProgressBar) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.view.View) bindings[2]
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
    // variable id of viewmodel_token_pertagas
    if (7274512 == variableId) {
      setViewmodelTokenPertagas((FragTokenPertagasViewModel) variable);
    }
    else {
      variableSet = false;
    }
    // False tells the caller the id is not a variable of this layout.
    return variableSet;
  }

  public void setViewmodelTokenPertagas(@Nullable FragTokenPertagasViewModel ViewmodelTokenPertagas) {
    this.mViewmodelTokenPertagas = ViewmodelTokenPertagas;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is watched, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
