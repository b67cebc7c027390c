/*
 * Abstract binding for the fragment_notif layout: it holds the screen's view model and offers
 * static ways to get a binding, either by inflating the layout or by wrapping a view already
 * inflated from it. Every inflate and bind overload reaches the data binding library with
 * R.layout.fragment_notif, and the forms without a component argument pass the default binding
 * component. The concrete subclass supplies setViewModel, which stores into mViewModel and
 * schedules a rebind.
 */
package com.zalviro.notifikasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviro.notifikasi.R;

/**
 * Binding of the notification hub (fragment_notif); the view model is held for the screen.
 */
public abstract class FragmentNotifBinding extends ViewDataBinding {
  @Bindable
  protected com.zalviro.notifikasi.NotifViewModel mViewModel;

  protected FragmentNotifBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.zalviro.notifikasi.NotifViewModel viewModel);

  @Nullable
  public com.zalviro.notifikasi.NotifViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNotifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotifBinding>inflateInternal(inflater, R.layout.fragment_notif, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotifBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentNotifBinding>inflateInternal(inflater, R.layout.fragment_notif, null, false, component);
  }

  @NonNull
  public static FragmentNotifBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotifBinding bind(@NonNull View view, @Nullable Object component) {
    // Pass only the root of a fragment_notif layout; the library's result is cast to this type.
    return (FragmentNotifBinding)bind(component, view, R.layout.fragment_notif);
  }
}
