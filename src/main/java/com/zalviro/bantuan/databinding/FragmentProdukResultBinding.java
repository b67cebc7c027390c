/*
 * Typed access to the fragment_produk_result layout: a single RecyclerView field and a bindable
 * BantuanProdukResultViewModel. FragmentProdukResultBindingImpl implements the setter to attach
 * the model's price adapter to that list. The inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.fragment_produk_result, and the bind overloads
 * call ViewDataBinding.bind with the same id. The shorter forms fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalviro.bantuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalviro.bantuan.R;
import com.zalviro.bantuan.harga_produk_result.BantuanProdukResultViewModel;

public abstract class FragmentProdukResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * Holds the last model passed to setViewModel; getViewModel returns null before that.
   */
  @Bindable
  protected BantuanProdukResultViewModel mViewModel;

  /**
   * The subclass supplies slot 2 of its bindings array as recycler, with 0 local fields.
   */
  protected FragmentProdukResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable BantuanProdukResultViewModel viewModel);

  @Nullable
  public BantuanProdukResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProdukResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded unchanged, so attachToRoot true adds the inflated tree
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProdukResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProdukResultBinding>inflateInternal(inflater, R.layout.fragment_produk_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProdukResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProdukResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentProdukResultBinding>inflateInternal(inflater, R.layout.fragment_produk_result, null, false, component);
  }

  @NonNull
  public static FragmentProdukResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProdukResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProdukResultBinding)bind(component, view, R.layout.fragment_produk_result);
  }
}
