/*
 * Shows one priced product: setData stores it, sets bit 0x1 of mDirtyFlags and requests a rebind,
 * and executeBindings later writes the name and the price formatted by rupiah. Bit 0x2 is a full
 * refresh; the bits are read and changed only under this object's lock.
 */
package com.zalviro.bantuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviro.app.utils.UtilsKt;
import com.zalviro.bantuan.data.PriceProductDetail;

/**
 * Concrete binding for item_panduan_produk_row: data.name, and data.price in rupiah.
 */
public class ItemPanduanProdukRowBindingImpl extends ItemPanduanProdukRowBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ItemPanduanProdukRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three views: 0 the row layout, 1 the name, 2 the price; super takes index 2 first to match
    // its parameter order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemPanduanProdukRowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textviewPanduanHarga.setTag(null);
    this.textviewPanduanNama.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 passes the 0x3 test in executeBindings, so both texts are written on the next pass.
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
    // variable id of data
    if (8257537 == variableId) {
      // Other ids change nothing and return false; an object of another type fails at the cast.
      setData((PriceProductDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable PriceProductDetail Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8257537);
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
        // Copied and zeroed in one locked step, so a setData arriving meanwhile leaves its bit for
        // another pass.
        mDirtyFlags = 0;
    }
    PriceProductDetail data = mData;
    String dataName = null;
    String dataPriceRupiah = null;

    if ((dirtyFlags & 0x3L) != 0) {
        if (data != null) {
            // read data.name, rupiah(data.price, true)
            dataName = data.getName();
            // The price gets the Rp prefix: 15000.0 shows Rp15.000 and a null price Rp0, while a
            // null item leaves both texts empty.
            dataPriceRupiah = UtilsKt.rupiah(data.getPrice(), true);
        }
        this.textviewPanduanHarga.setText(dataPriceRupiah);
        this.textviewPanduanNama.setText(dataName);
    }
  }

  /**
   * All ones only until the constructor's invalidateAll sets it to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
