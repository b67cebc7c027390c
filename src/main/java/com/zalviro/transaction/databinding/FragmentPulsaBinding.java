/*
 * Holds the pulsa fragment's view references and its view model field. Every static inflate or
 * bind overload is routed to the data binding base with the fragment_pulsa layout. The short
 * overloads fill in DataBindingUtil's default component before delegating, and the subclass
 * implements the setter.
 */
package com.zalviro.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.tabs.TabLayout;
import com.zalviro.transaction.R;
import com.zalviro.transaction.pulsa.FragPulsaViewModel;

public abstract class FragmentPulsaBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView containerPulsa;

  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final TabLayout tablayoutPulsa;

  @NonNull
  public final View toolbar;

  /**
   * Set through setViewmodelPulsa, which only the subclass implements. Until then
   * getViewmodelPulsa returns null.
   */
  @Bindable
  protected FragPulsaViewModel mViewmodelPulsa;

  protected FragmentPulsaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView containerPulsa, View dividerHorizontal, TabLayout tablayoutPulsa,
      View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // References are captured once; as final fields they keep pointing at the views this binding
    // was built from.
    this.containerPulsa = containerPulsa;
    this.dividerHorizontal = dividerHorizontal;
    this.tablayoutPulsa = tablayoutPulsa;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodelPulsa(@Nullable FragPulsaViewModel viewmodelPulsa);

  @Nullable
  public FragPulsaViewModel getViewmodelPulsa() {
    return mViewmodelPulsa;
  }

  @NonNull
  public static FragmentPulsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPulsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root. With false they are returned
    // detached for the caller to place.
    return ViewDataBinding.<FragmentPulsaBinding>inflateInternal(inflater, R.layout.fragment_pulsa, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPulsaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPulsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no container yet.
    return ViewDataBinding.<FragmentPulsaBinding>inflateInternal(inflater, R.layout.fragment_pulsa, null, false, component);
  }

  @NonNull
  public static FragmentPulsaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPulsaBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view from the fragment_pulsa layout. The cast assumes the base call produced
    // this binding type.
    return (FragmentPulsaBinding)bind(component, view, R.layout.fragment_pulsa);
  }
}
