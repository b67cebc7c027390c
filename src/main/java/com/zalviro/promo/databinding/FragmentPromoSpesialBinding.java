/*
 * Binds the fragment_promo_spesial layout: it keeps one direct view reference, the
 * SwipeRefreshLayout, plus the PromoSpesialViewModel the layout reads. All inflate and bind
 * overloads reach the ViewDataBinding base with R.layout.fragment_promo_spesial, the shorter ones
 * first adding DataBindingUtil's default component. The abstract setViewModel is implemented by
 * the concrete subclass that the base returns.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalviro.promo.R;
import com.zalviro.promo.promo_spesial.PromoSpesialViewModel;

public abstract class FragmentPromoSpesialBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Stays null until a view model is set; getViewModel hands it back without a check.
   */
  @Bindable
  protected PromoSpesialViewModel mViewModel;

  protected FragmentPromoSpesialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable PromoSpesialViewModel viewModel);

  @Nullable
  public PromoSpesialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPromoSpesialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, so both paths inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoSpesialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromoSpesialBinding>inflateInternal(inflater, R.layout.fragment_promo_spesial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromoSpesialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoSpesialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<FragmentPromoSpesialBinding>inflateInternal(inflater, R.layout.fragment_promo_spesial, null, false, component);
  }

  @NonNull
  public static FragmentPromoSpesialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromoSpesialBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_promo_spesial layout, since the base looks up the
    // binding by that layout id before this cast.
    return (FragmentPromoSpesialBinding)bind(component, view, R.layout.fragment_promo_spesial);
  }
}
