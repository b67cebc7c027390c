/*
 * Declares the promo detail binding: six view references, a slot for the PromoDetailViewModel, and
 * static inflate and bind entry points that all use R.layout.fragment_promo_detail.
 * FragmentPromoDetailBindingImpl fills the views from the view model and provides setViewModel.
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
 * Binding of the promo detail (fragment_promo_detail): banner, title, period, content and terms of the view model's dataPromo.
 */
public abstract class FragmentPromoDetailBinding extends ViewDataBinding {
  /**
   * The banner image; this and the five text views below are final and fixed by the constructor.
   */
  @NonNull
  public final android.widget.ImageView imageviewBannerPromo;

  @NonNull
  public final android.widget.TextView textviewTitleDetailPromo;

  /**
   * Shows the same promo title as textviewTitleDetailPromo; the concrete binding sets both from
   * one value.
   */
  @NonNull
  public final android.widget.TextView textviewPromoTitle;

  /**
   * Receives the promo's periode value from the concrete binding.
   */
  @NonNull
  public final android.widget.TextView textViewPromoMasaBerlaku;

  /**
   * Content and terms go through bindHtml in the concrete binding instead of being set as plain
   * text.
   */
  @NonNull
  public final android.widget.TextView textviewPromoContent;

  @NonNull
  public final android.widget.TextView textviewPromoTerms;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was last set.
   */
  @Bindable
  protected com.zalviro.promo.promo_detail.PromoDetailViewModel mViewModel;

  /**
   * The view arguments arrive in layout order from the concrete binding, which casts its binding
   * slots 1 to 6 into them.
   */
  protected FragmentPromoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageviewBannerPromo,
      android.widget.TextView textviewTitleDetailPromo,
      android.widget.TextView textviewPromoTitle,
      android.widget.TextView textViewPromoMasaBerlaku,
      android.widget.TextView textviewPromoContent,
      android.widget.TextView textviewPromoTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewBannerPromo = imageviewBannerPromo;
    this.textviewTitleDetailPromo = textviewTitleDetailPromo;
    this.textviewPromoTitle = textviewPromoTitle;
    this.textViewPromoMasaBerlaku = textViewPromoMasaBerlaku;
    this.textviewPromoContent = textviewPromoContent;
    this.textviewPromoTerms = textviewPromoTerms;
  }

  public abstract void setViewModel(@Nullable com.zalviro.promo.promo_detail.PromoDetailViewModel viewModel);

  @Nullable
  public com.zalviro.promo.promo_detail.PromoDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPromoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Without a component argument the default component from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromoDetailBinding>inflateInternal(inflater, R.layout.fragment_promo_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attaches nowhere.
    return ViewDataBinding.<FragmentPromoDetailBinding>inflateInternal(inflater, R.layout.fragment_promo_detail, null, false, component);
  }

  @NonNull
  public static FragmentPromoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's tag must be "layout/fragment_promo_detail_0"; the module's mapper throws on any
    // other tag.
    return (FragmentPromoDetailBinding)bind(component, view, R.layout.fragment_promo_detail);
  }
}
