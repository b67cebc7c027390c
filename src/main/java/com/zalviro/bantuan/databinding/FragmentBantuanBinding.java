/*
 * Typed access to the fragment_bantuan layout: the image, the back button and the scrolling
 * content view are held as final fields, next to a bindable ListProdukViewModel reference whose
 * setter is left to the concrete subclass. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_bantuan. The
 * shorter overloads only add DataBindingUtil.getDefaultComponent() as the binding component and,
 * when no parent is given, inflate without attaching.
 */
package com.zalviro.bantuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviro.bantuan.R;
import com.zalviro.bantuan.dialog.ListProdukViewModel;

public abstract class FragmentBantuanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageviewBantuan;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final NestedScrollView layoutContent;

  /**
   * Stored by setViemodelBantuan in the subclass; getViemodelBantuan returns whatever was last
   * stored, or null before any set.
   */
  @Bindable
  protected ListProdukViewModel mViemodelBantuan;

  /**
   * _localFieldCount is the number of observed fields the base class tracks;
   * FragmentBantuanBindingImpl passes 0.
   */
  protected FragmentBantuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageviewBantuan, ImageButton imgBack, NestedScrollView layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewBantuan = imageviewBantuan;
    this.imgBack = imgBack;
    this.layoutContent = layoutContent;
  }

  public abstract void setViemodelBantuan(@Nullable ListProdukViewModel viemodelBantuan);

  @Nullable
  public ListProdukViewModel getViemodelBantuan() {
    return mViemodelBantuan;
  }

  @NonNull
  public static FragmentBantuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBantuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBantuanBinding>inflateInternal(inflater, R.layout.fragment_bantuan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBantuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBantuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentBantuanBinding>inflateInternal(inflater, R.layout.fragment_bantuan, null, false, component);
  }

  @NonNull
  public static FragmentBantuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBantuanBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree instead of inflating a new one; the layout id tells the
    // framework which binding class to produce.
    return (FragmentBantuanBinding)bind(component, view, R.layout.fragment_bantuan);
  }
}
