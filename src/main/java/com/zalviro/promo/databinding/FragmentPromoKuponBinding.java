/*
 * Holds direct references to the fragment_promo_kupon layout's list, swipe-to-refresh container
 * and toolbar view, together with the PromoKuponViewModel the layout binds to. Every static
 * inflate and bind method ends in the ViewDataBinding base with R.layout.fragment_promo_kupon, and
 * the overloads without a component argument supply DataBindingUtil's default one. setViewModel is
 * abstract, so the object handed back by the base is a concrete subclass that implements it.
 */
package com.zalviro.promo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalviro.promo.R;
import com.zalviro.promo.promo_kupon.PromoKuponViewModel;

public abstract class FragmentPromoKuponBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final View toolbar;

  /**
   * Null until a view model is assigned; getViewModel returns it unchanged, so callers must handle
   * null.
   */
  @Bindable
  protected PromoKuponViewModel mViewModel;

  /**
   * The view arguments become final fields, so a binding keeps the same view instances for its
   * whole life; _localFieldCount goes to the base untouched.
   */
  protected FragmentPromoKuponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, SwipeRefreshLayout swipeRefresh, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PromoKuponViewModel viewModel);

  @Nullable
  public PromoKuponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPromoKuponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoKuponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // left unattached.
    return ViewDataBinding.<FragmentPromoKuponBinding>inflateInternal(inflater, R.layout.fragment_promo_kupon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromoKuponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoKuponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout parameters are applied to the inflated root, which
    // comes back detached.
    return ViewDataBinding.<FragmentPromoKuponBinding>inflateInternal(inflater, R.layout.fragment_promo_kupon, null, false, component);
  }

  @NonNull
  public static FragmentPromoKuponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromoKuponBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPromoKuponBinding)bind(component, view, R.layout.fragment_promo_kupon);
  }
}
