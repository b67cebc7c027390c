/*
 * Turns setData and setAdapter into view updates. Each setter stores its value, sets its own bit
 * in mDirtyFlags and requests a rebind; executeBindings later writes only the views whose bits are
 * set. Bit 0x1 is new data, 0x2 a new adapter and 0x4 a full refresh, and all three are read and
 * changed under this object's lock.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalviro.bantuan.data.PriceProductTitle;
import com.zalviro.bantuan.harga_produk_result.AdapterProdukDetail;

/**
 * Concrete binding for item_panduan_produk_header: data.title and data.description in the texts,
 * the adapter on the inner list.
 */
public class ItemPanduanProdukHeaderBindingImpl extends ItemPanduanProdukHeaderBinding {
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

  @NonNull
  private final RecyclerView mboundView3;

  public ItemPanduanProdukHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four views: 0 the root layout, 1 the title, 2 the description, 3 the inner list; super takes
    // index 2 before 1 to match its parameter order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemPanduanProdukHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (RecyclerView) bindings[3];
    this.mboundView3.setTag(null);
    this.textviewHeaderDesc.setTag(null);
    this.textviewHeaderTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies in both tests of executeBindings, so texts and adapter are all set on the next
        // pass.
        mDirtyFlags = 0x4L;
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
    // variable ids of data and adapter
    if (8257537 == variableId) {
      // Other ids change nothing and return false; a value of the wrong type fails at the cast.
      setData((PriceProductTitle) variable);
    }
    else if (8257536 == variableId) {
      setAdapter((AdapterProdukDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable PriceProductTitle Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8257537);
    super.requestRebind();
  }

  public void setAdapter(@Nullable AdapterProdukDetail Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8257536);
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
        // Bits are copied and zeroed in one locked step, so a setter called meanwhile leaves its
        // bit for another pass.
        mDirtyFlags = 0;
    }
    PriceProductTitle data = mData;
    AdapterProdukDetail adapter = mAdapter;
    String dataTitle = null;
    String dataDescription = null;

    // 0x5 is new data or a full refresh: after only setAdapter the flags are 0x2, 0x2 & 0x5 is 0,
    // and the texts keep what they show.
    if ((dirtyFlags & 0x5L) != 0) {
        if (data != null) {
            // read data.title, data.description
            dataTitle = data.getTitle();
            dataDescription = data.getDescription();
        }
        this.textviewHeaderDesc.setText(dataDescription);
        this.textviewHeaderTitle.setText(dataTitle);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // A null adapter is set too, leaving the list with none.
        this.mboundView3.setAdapter(adapter);
    }
  }

  /**
   * All ones only until the constructor's invalidateAll sets it to 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
