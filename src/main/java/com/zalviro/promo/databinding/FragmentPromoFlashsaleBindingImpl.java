/*
 * Hands the view model's flash-sale adapter to the list and tracks pending work in a bitmask: 0x1
 * after setViewmodel, 0x2 after invalidateAll. Either bit makes executeBindings set the adapter
 * again.
 */
package com.zalviro.promo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviro.promo.R;

/**
 * Concrete binding for fragment_promo_flashsale.
 */
public class FragmentPromoFlashsaleBindingImpl extends FragmentPromoFlashsaleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The list is found through its binding tag rather than by id, so nothing is listed here.
    sViewsWithIds = new SparseIntArray();
  }

  private long mDirtyFlags = -1L;

  public FragmentPromoFlashsaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root and the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentPromoFlashsaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields are observed, so the adapter is read only when the view model is set or
    // everything is invalidated; a later change in what getFlashsaleAdapter returns is not picked
    // up.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    ((androidx.recyclerview.widget.RecyclerView) bindings[1]).setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // variable id of viewmodel
    if (8060930 == variableId) {
      // Only the "viewmodel" id matches; the "viewModel" id used by the detail bindings returns
      // false here.
      setViewmodel((com.zalviro.promo.promo_flashsale.PromoFlashsaleViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodel(@Nullable com.zalviro.promo.promo_flashsale.PromoFlashsaleViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8060930);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zalviro.promo.promo_flashsale.PromoFlashsaleViewModel v = mViewmodel;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null view model sets a null adapter, so the list drops whatever adapter it had.
      this.recyclerviewFlashsale.setAdapter(v != null ? v.getFlashsaleAdapter() : null);
    }
  }
}
