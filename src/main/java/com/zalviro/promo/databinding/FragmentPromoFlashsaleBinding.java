/*
 * Declares the flash-sale binding: one RecyclerView reference, a slot for the
 * PromoFlashsaleViewModel, and static inflate and bind entry points that all use
 * R.layout.fragment_promo_flashsale.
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

import com.zalviro.promo.R;

/**
 * Binding of the flash-sale list (fragment_promo_flashsale): its list takes the view model's adapter.
 */
public abstract class FragmentPromoFlashsaleBinding extends ViewDataBinding {
  /**
   * Non-null and final, fixed by the constructor.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerviewFlashsale;

  /**
   * The variable is named viewmodel in lower case, so it uses the "viewmodel" id in
   * DataBinderMapperImpl, not the "viewModel" id of the detail bindings; setting it under that
   * other id has no effect.
   */
  @Bindable
  protected com.zalviro.promo.promo_flashsale.PromoFlashsaleViewModel mViewmodel;

  protected FragmentPromoFlashsaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerviewFlashsale) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here; the concrete binding later gives this list the view model's adapter.
    this.recyclerviewFlashsale = recyclerviewFlashsale;
  }

  /**
   * Implemented by FragmentPromoFlashsaleBindingImpl, which also asks for a rebind.
   */
  public abstract void setViewmodel(@Nullable com.zalviro.promo.promo_flashsale.PromoFlashsaleViewModel viewmodel);

  @Nullable
  public com.zalviro.promo.promo_flashsale.PromoFlashsaleViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentPromoFlashsaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoFlashsaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromoFlashsaleBinding>inflateInternal(inflater, R.layout.fragment_promo_flashsale, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromoFlashsaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoFlashsaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attaches nowhere.
    return ViewDataBinding.<FragmentPromoFlashsaleBinding>inflateInternal(inflater, R.layout.fragment_promo_flashsale, null, false, component);
  }

  @NonNull
  public static FragmentPromoFlashsaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromoFlashsaleBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the root tag "layout/fragment_promo_flashsale_0"; the module's mapper throws on any
    // other.
    return (FragmentPromoFlashsaleBinding)bind(component, view, R.layout.fragment_promo_flashsale);
  }
}
