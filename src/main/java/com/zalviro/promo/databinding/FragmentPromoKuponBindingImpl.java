/*
 * Binds the promo coupon screen's layout to its views and holds a view model as its one variable.
 * The constructor collects the layout's views into an array by the slots in sViewsWithIds and
 * hands them to the base binding. It then calls invalidateAll so a first binding pass is
 * scheduled. setViewModel and invalidateAll set bits in mDirtyFlags and ask for a rebind, and
 * executeBindings takes and clears those bits under the same lock.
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
 * Concrete binding for fragment_promo_kupon; the screen sets the list adapter itself.
 */
public class FragmentPromoKuponBindingImpl extends FragmentPromoKuponBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the bindings array. Slot 0 is the root, so mapBindings is asked
    // for 4 slots.
    sViewsWithIds.put(R.id.recyclerview, 1);
    sViewsWithIds.put(R.id.swipeRefresh, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
  }

  /**
   * Bit 0x1 marks a new view model and bit 0x2 a full invalidate. Every bit is set until the
   * constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentPromoKuponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentPromoKuponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (android.view.View) bindings[3]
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // variable id of viewModel
    if (8060929 == variableId) {
      setViewModel((com.zalviro.promo.promo_kupon.PromoKuponViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.zalviro.promo.promo_kupon.PromoKuponViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8060929);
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
      // Copying and clearing in one locked step means a setViewModel call that lands during this
      // pass sets its bit again, and the next pass picks it up instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zalviro.promo.promo_kupon.PromoKuponViewModel v = mViewModel;
    // The 0x3 mask covers both the view model bit and the invalidate bit. No view takes a value
    // from the view model here; the flags are only consumed, so hasPendingBindings turns false.
    if ((dirtyFlags & 0x3L) != 0) {
    }
  }
}
