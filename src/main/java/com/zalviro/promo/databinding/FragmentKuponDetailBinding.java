/*
 * Declares the coupon detail binding: four view references fixed at construction, a view-model
 * slot, and static entry points. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_kupon_detail, and every bind overload ends in ViewDataBinding.bind with the
 * same id. Callers therefore get the concrete subclass, FragmentKuponDetailBindingImpl, which
 * supplies setViewModel.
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
 * Binding of the coupon detail (fragment_kupon_detail).
 */
public abstract class FragmentKuponDetailBinding extends ViewDataBinding {
  /**
   * The view fields are final and set only by the constructor, so they point at the same views for
   * the binding's whole life.
   */
  @NonNull
  public final android.widget.ImageView imageviewKuponIcon;

  @NonNull
  public final android.widget.TextView textviewKuponTitle;

  @NonNull
  public final android.widget.TextView textviewKuponDescription;

  @NonNull
  public final android.widget.Button buttonKuponClaim;

  /**
   * Holds the view model last passed to setViewModel; getViewModel returns it and gives null until
   * one is set.
   */
  @Bindable
  protected com.zalviro.promo.kupon_detail.KuponDetailViewModel mViewModel;

  protected FragmentKuponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageviewKuponIcon,
      android.widget.TextView textviewKuponTitle,
      android.widget.TextView textviewKuponDescription,
      android.widget.Button buttonKuponClaim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewKuponIcon = imageviewKuponIcon;
    this.textviewKuponTitle = textviewKuponTitle;
    this.textviewKuponDescription = textviewKuponDescription;
    this.buttonKuponClaim = buttonKuponClaim;
  }

  public abstract void setViewModel(@Nullable com.zalviro.promo.kupon_detail.KuponDetailViewModel viewModel);

  @Nullable
  public com.zalviro.promo.kupon_detail.KuponDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentKuponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKuponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater: when true the inflated view is added to root,
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentKuponDetailBinding>inflateInternal(inflater, R.layout.fragment_kupon_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKuponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKuponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentKuponDetailBinding>inflateInternal(inflater, R.layout.fragment_kupon_detail, null, false, component);
  }

  @NonNull
  public static FragmentKuponDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKuponDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root: the module's DataBinderMapperImpl builds the binding
    // only when the view's tag is "layout/fragment_kupon_detail_0" and throws otherwise.
    return (FragmentKuponDetailBinding)bind(component, view, R.layout.fragment_kupon_detail);
  }
}
