/*
 * Gives typed access to the views of R.layout.fragment_product and to the FragProductViewModel
 * bound there, using the same view types as the deposit binding. The constructor stores each view
 * once in a final field. The view model lives in a @Bindable field that its getter reads and whose
 * setter the subclass implements. Every static factory reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_product, and uses DataBindingUtil's default
 * component when none is passed.
 */
package com.zalviro.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalviro.history.R;
import com.zalviro.history.product.FragProductViewModel;

public abstract class FragmentProductBinding extends ViewDataBinding {
  @NonNull
  public final EditText edittextSearch;

  @NonNull
  public final ImageView imageviewSearch;

  @NonNull
  public final NestedScrollView nestedscrollviewProduct;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * This field has the same name as in FragmentDepositBinding, but the two classes are unrelated
   * types, so shared code cannot treat them interchangeably.
   */
  @NonNull
  public final RecyclerView recyclerviewProductHistory;

  @NonNull
  public final SwipeRefreshLayout swiperefreshProduct;

  @Bindable
  protected FragProductViewModel mViewmodelHistoryProduct;

  protected FragmentProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edittextSearch, ImageView imageviewSearch, NestedScrollView nestedscrollviewProduct,
      ProgressBar progressbar, RecyclerView recyclerviewProductHistory,
      SwipeRefreshLayout swiperefreshProduct) {
    // Calls ViewDataBinding's constructor first, then keeps each view reference exactly as passed;
    // nothing here checks the @NonNull contract.
    super(_bindingComponent, _root, _localFieldCount);
    this.edittextSearch = edittextSearch;
    this.imageviewSearch = imageviewSearch;
    this.nestedscrollviewProduct = nestedscrollviewProduct;
    this.progressbar = progressbar;
    this.recyclerviewProductHistory = recyclerviewProductHistory;
    this.swiperefreshProduct = swiperefreshProduct;
  }

  public abstract void setViewmodelHistoryProduct(
      @Nullable FragProductViewModel viewmodelHistoryProduct);

  /**
   * Direct field read, so it returns null before a view model has been assigned to
   * mViewmodelHistoryProduct.
   */
  @Nullable
  public FragProductViewModel getViewmodelHistoryProduct() {
    return mViewmodelHistoryProduct;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() and keeps the caller's parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_product, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_product, attaches it to root only when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_product, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root keeps no layout_ parameters from XML until the
    // caller adds it to a container.
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, null, false, component);
  }

  public static FragmentProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned for R.layout.fragment_product, so the view is expected
    // to be that layout's root.
    return (FragmentProductBinding)bind(component, view, R.layout.fragment_product);
  }
}
