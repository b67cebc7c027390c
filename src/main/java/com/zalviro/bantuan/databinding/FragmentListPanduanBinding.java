/*
 * Typed access to the fragment_list_panduan layout: two RecyclerViews, four TextViews and a
 * toolbar view held as final fields. It also carries a bindable ListPanduanViewModel, whose setter
 * FragmentListPanduanBindingImpl implements to push the view model's adapters into the two lists.
 * The static inflate overloads converge on ViewDataBinding.inflateInternal with
 * R.layout.fragment_list_panduan, and the bind overloads on ViewDataBinding.bind. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalviro.bantuan.R;
import com.zalviro.bantuan.list_panduan.ListPanduanViewModel;

public abstract class FragmentListPanduanBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerPanduanLainnya;

  @NonNull
  public final RecyclerView recyclerPanduanUtama;

  @NonNull
  public final TextView textviewPenggunaan;

  @NonNull
  public final TextView textviewPenggunaanDesc;

  @NonNull
  public final TextView textviewUtama;

  @NonNull
  public final TextView textviewUtamaDesc;

  /**
   * Typed as a plain View, so callers needing toolbar-specific methods must cast it themselves.
   */
  @NonNull
  public final View toolbar;

  /**
   * Read by executeBindings in the subclass to fetch both adapters; null until setViewModel is
   * called.
   */
  @Bindable
  protected ListPanduanViewModel mViewModel;

  /**
   * Argument order matters: the subclass passes slot 3 as recyclerPanduanLainnya and slot 2 as
   * recyclerPanduanUtama, so swapping parameters here would swap which list gets which adapter.
   */
  protected FragmentListPanduanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerPanduanLainnya, RecyclerView recyclerPanduanUtama,
      TextView textviewPenggunaan, TextView textviewPenggunaanDesc, TextView textviewUtama,
      TextView textviewUtamaDesc, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerPanduanLainnya = recyclerPanduanLainnya;
    this.recyclerPanduanUtama = recyclerPanduanUtama;
    this.textviewPenggunaan = textviewPenggunaan;
    this.textviewPenggunaanDesc = textviewPenggunaanDesc;
    this.textviewUtama = textviewUtama;
    this.textviewUtamaDesc = textviewUtamaDesc;
    this.toolbar = toolbar;
  }

  /**
   * Implemented in FragmentListPanduanBindingImpl, which also marks the binding dirty and requests
   * a rebind.
   */
  public abstract void setViewModel(@Nullable ListPanduanViewModel viewModel);

  @Nullable
  public ListPanduanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentListPanduanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListPanduanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListPanduanBinding>inflateInternal(inflater, R.layout.fragment_list_panduan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListPanduanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListPanduanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached (null parent, attachToRoot false); the caller adds getRoot() to its
    // container.
    return ViewDataBinding.<FragmentListPanduanBinding>inflateInternal(inflater, R.layout.fragment_list_panduan, null, false, component);
  }

  @NonNull
  public static FragmentListPanduanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListPanduanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentListPanduanBinding)bind(component, view, R.layout.fragment_list_panduan);
  }
}
