/*
 * Holds the name and price views of one price-list row and the bound PriceProductDetail. setData
 * is abstract, so the concrete subclass decides how a new value reaches the views, while getData
 * returns the stored field, null until set. The inflate methods build item_panduan_produk_row
 * through DataBindingUtil.
 */
package com.zalviro.bantuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviro.bantuan.R;
import com.zalviro.bantuan.data.PriceProductDetail;

/**
 * Binding for one priced product of the price list: its name and price.
 */
public abstract class ItemPanduanProdukRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView textviewPanduanHarga;

  @NonNull
  public final TextView textviewPanduanNama;

  @Bindable
  protected PriceProductDetail mData;

  /**
   * Receives views already found by the subclass; textviewPanduanHarga comes before
   * textviewPanduanNama in the parameter order.
   */
  protected ItemPanduanProdukRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textviewPanduanHarga, TextView textviewPanduanNama) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textviewPanduanHarga = textviewPanduanHarga;
    this.textviewPanduanNama = textviewPanduanNama;
  }

  public abstract void setData(@Nullable PriceProductDetail data);

  @Nullable
  public PriceProductDetail getData() {
    return mData;
  }

  @NonNull
  public static ItemPanduanProdukRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, delegating to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPanduanProdukRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new row is added to root at once, as LayoutInflater does.
    return ViewDataBinding.<ItemPanduanProdukRowBinding>inflateInternal(inflater, R.layout.item_panduan_produk_row, root, attachToRoot, component);
  }
}
