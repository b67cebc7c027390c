/*
 * Gives a fragment typed access to the views of R.layout.fragment_deposit and to the
 * FragDepositViewModel bound to that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and both bind overloads end in ViewDataBinding.bind, each with
 * that same layout id. Overloads that take no component pass DataBindingUtil.getDefaultComponent()
 * down the chain. The class is abstract with a protected constructor, so a concrete subclass
 * supplies the view-model setter.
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
import com.zalviro.history.deposit.FragDepositViewModel;

public abstract class FragmentDepositBinding extends ViewDataBinding {
  @NonNull
  public final EditText edittextSearch;

  @NonNull
  public final ImageView imageviewSearch;

  @NonNull
  public final NestedScrollView nestedscrollviewDeposit;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerviewProductHistory;

  @NonNull
  public final SwipeRefreshLayout swiperefreshDeposit;

  @Bindable
  protected FragDepositViewModel mViewmodelHistoryDeposit;

  protected FragmentDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edittextSearch, ImageView imageviewSearch, NestedScrollView nestedscrollviewDeposit,
      ProgressBar progressbar, RecyclerView recyclerviewProductHistory,
      SwipeRefreshLayout swiperefreshDeposit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittextSearch = edittextSearch;
    this.imageviewSearch = imageviewSearch;
    this.nestedscrollviewDeposit = nestedscrollviewDeposit;
    this.progressbar = progressbar;
    this.recyclerviewProductHistory = recyclerviewProductHistory;
    this.swiperefreshDeposit = swiperefreshDeposit;
  }

  public abstract void setViewmodelHistoryDeposit(
      @Nullable FragDepositViewModel viewmodelHistoryDeposit);

  @Nullable
  public FragDepositViewModel getViewmodelHistoryDeposit() {
    return mViewmodelHistoryDeposit;
  }

  @NonNull
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_deposit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_deposit, adds the result to root only when
    // attachToRoot is true, and returns the binding for the new views.
    return ViewDataBinding.<FragmentDepositBinding>inflateInternal(inflater, R.layout.fragment_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_deposit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new hierarchy is detached and LayoutInflater
    // ignores the layout_ attributes of its root, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<FragmentDepositBinding>inflateInternal(inflater, R.layout.fragment_deposit, null, false, component);
  }

  public static FragmentDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general ViewDataBinding for the view and
    // R.layout.fragment_deposit, and the cast narrows it; the view passed in is expected to be the
    // root of that layout.
    return (FragmentDepositBinding)bind(component, view, R.layout.fragment_deposit);
  }
}
