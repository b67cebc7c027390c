/*
 * Abstract binding for the fragment_notif_info layout, exposing its RecyclerView as recyclerview
 * and holding the screen's NotifInfoViewModel. Bindings are obtained by inflating the layout, with
 * or without a parent, or by wrapping an already inflated view. The overloads without a component
 * pass the library's default one. The concrete subclass fills recyclerview in its constructor and
 * implements setViewModel.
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
 * Binding of the announcement list (fragment_notif_info): its list takes the view model's adapter.
 */
public abstract class FragmentNotifInfoBinding extends ViewDataBinding {
  /**
   * Located once at construction and final, so callers can read it directly instead of searching
   * the view tree.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @Bindable
  protected com.zalviro.notifikasi.notif_info.NotifInfoViewModel mViewModel;

  protected FragmentNotifInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  /**
   * Setting it schedules a rebind, which hands the view model's adapter to recyclerview.
   */
  public abstract void setViewModel(@Nullable com.zalviro.notifikasi.notif_info.NotifInfoViewModel viewModel);

  @Nullable
  public com.zalviro.notifikasi.notif_info.NotifInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNotifInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotifInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<FragmentNotifInfoBinding>inflateInternal(inflater, R.layout.fragment_notif_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotifInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotifInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotifInfoBinding>inflateInternal(inflater, R.layout.fragment_notif_info, null, false, component);
  }

  @NonNull
  public static FragmentNotifInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotifInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a fragment_notif_info layout; the result is cast to this type.
    return (FragmentNotifInfoBinding)bind(component, view, R.layout.fragment_notif_info);
  }
}
