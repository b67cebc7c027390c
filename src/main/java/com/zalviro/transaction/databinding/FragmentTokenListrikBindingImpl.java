/*
 * Builds the fragment_token_listrik binding from an inflated root and tracks, in mDirtyFlags,
 * whether a binding pass is still due. The constructors map the tagged views into an array, pass
 * five of them to the base class, tag the root and invalidate. setViewmodelTokenListrik stores
 * into the field inherited from the base class. Each pass only resets the flags, and every touch
 * of them holds this object's lock.
 */
package com.zalviro.transaction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviro.transaction.pln.token_listrik.FragTokenListrikViewModel;
import com.zalviro.transaction.R;

/**
 * Concrete binding for fragment_token_listrik. The view model is held for the screen's code; no view is bound to an expression.
 */
public class FragmentTokenListrikBindingImpl extends FragmentTokenListrikBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nomor_meteran, 1);
    sViewsWithIds.put(R.id.nestedscrollview_token_listrik, 2);
    sViewsWithIds.put(R.id.view_bg_token_listrik, 3);
    sViewsWithIds.put(R.id.recyclerview_token_listrik, 4);
    // Slot 0 is the root, so these five ids take 1 to 5 and mapBindings needs six slots.
    sViewsWithIds.put(R.id.progressbar, 5);
  }

  private long mDirtyFlags = -1L;

  public FragmentTokenListrikBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentTokenListrikBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views go in the base constructor's parameter order, not slot order: the scroll container
    // from slot 2, nomor_meteran from slot 1, then the progress bar from 5, the list from 4 and
    // the background from 3.
    super(bindingComponent, root, 0
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (android.view.View) bindings[1]
        , (android.widget.ProgressBar) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.view.View) bindings[3]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs last so the scheduled pass starts from a fully built binding.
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
    // variable id of viewmodel_token_listrik
    if (7274511 == variableId) {
      setViewmodelTokenListrik((FragTokenListrikViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodelTokenListrik(@Nullable FragTokenListrikViewModel ViewmodelTokenListrik) {
    // Stores the reference and nothing else; no flag or rebind follows.
    this.mViewmodelTokenListrik = ViewmodelTokenListrik;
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
