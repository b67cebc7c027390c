/*
 * Concrete binding for fragment_produk_result that puts the view model's price adapter on the
 * recycler. Its dirty flags follow a two-bit scheme: setViewModel sets 0x1 and requests a rebind,
 * and invalidateAll sets 0x2. executeBindings resets the flags and reinstalls the adapter when
 * either bit was set. With no id table, all three views come from the layout by position in the
 * bindings array.
 */
package com.zalviro.bantuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalviro.bantuan.harga_produk_result.AdapterProdukResult;
import com.zalviro.bantuan.harga_produk_result.BantuanProdukResultViewModel;

public class FragmentProdukResultBindingImpl extends FragmentProdukResultBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id table, mapBindings fills the three slots without id lookups: slot 0 is the
    // LinearLayoutCompat root, slot 1 a FrameLayout and slot 2 the RecyclerView.
    sViewsWithIds = null;
  }
  @NonNull
  private final LinearLayoutCompat mboundView0;
  @NonNull
  private final FrameLayout mboundView1;

  public FragmentProdukResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentProdukResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (RecyclerView) bindings[2]
      );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.recycler.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so a pending 0x1 is replaced; executeBindings reacts
        // to either bit the same way, so the adapter is still reinstalled.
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
    // variable id of viewModel
    if (8257540 == variableId) {
      setViewModel((BantuanProdukResultViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable BantuanProdukResultViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR keeps a pending 0x2, so flags 0x2 followed by this call become 0x3 and still need only
      // one pass.
      mDirtyFlags |= 0x1L;
    }
    // Same id as the one setVariable matches, so property listeners see the viewModel change.
    notifyPropertyChanged(8257540);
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
        // The snapshot and reset happen together under the lock, so a setViewModel during this
        // pass re-marks the binding instead of being cleared unseen.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // viewModel.getPriceAdapter()
    AdapterProdukResult viewModelGetPriceAdapter = null;
    // viewModel
    BantuanProdukResultViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
            viewModelGetPriceAdapter = viewModel.getPriceAdapter();
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // A null model yields a null adapter, which detaches any adapter the list had before.
        this.recycler.setAdapter(viewModelGetPriceAdapter);
    }
  }
  /**
   * Declared after the methods but initialized before the constructor body runs; the constructor's
   * invalidateAll then replaces this all-ones value with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
