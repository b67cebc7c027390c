/*
 * Holds the title and description views of one price-list group and the two bound values, data and
 * adapter. Both setters are abstract, so only the concrete subclass turns a new value into view
 * updates, while the getters just return the stored fields, null until set. Both inflate methods
 * build item_panduan_produk_header through DataBindingUtil.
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
import com.zalviro.bantuan.data.PriceProductTitle;
import com.zalviro.bantuan.harga_produk_result.AdapterProdukDetail;

/**
 * Binding for one price-list group: its title and line, and the list its adapter fills.
 */
public abstract class ItemPanduanProdukHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView textviewHeaderDesc;

  @NonNull
  public final TextView textviewHeaderTitle;

  @Bindable
  protected PriceProductTitle mData;

  @Bindable
  protected AdapterProdukDetail mAdapter;

  /**
   * Receives views the subclass has already found; nothing here looks them up.
   */
  protected ItemPanduanProdukHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textviewHeaderDesc, TextView textviewHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textviewHeaderDesc = textviewHeaderDesc;
    this.textviewHeaderTitle = textviewHeaderTitle;
  }

  public abstract void setData(@Nullable PriceProductTitle data);

  @Nullable
  public PriceProductTitle getData() {
    return mData;
  }

  public abstract void setAdapter(@Nullable AdapterProdukDetail adapter);

  @Nullable
  public AdapterProdukDetail getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemPanduanProdukHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, delegating to the deprecated form that takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPanduanProdukHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root at once, as LayoutInflater does.
    return ViewDataBinding.<ItemPanduanProdukHeaderBinding>inflateInternal(inflater, R.layout.item_panduan_produk_header, root, attachToRoot, component);
  }
}
