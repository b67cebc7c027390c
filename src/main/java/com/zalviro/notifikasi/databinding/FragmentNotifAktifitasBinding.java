/*
 * Typed access to the activity list layout: the RecyclerView field and the bindable view model,
 * with static factories that inflate or bind that layout. Every factory ends in ViewDataBinding
 * with R.layout.fragment_notif_aktifitas, and the overloads without a component use
 * DataBindingUtil's default one.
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
 * Binding of the activity list (fragment_notif_aktifitas).
 */
public abstract class FragmentNotifAktifitasBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerviewAktifitas;

  @Bindable
  protected com.zalviro.notifikasi.notif_aktifitas.NotifAktivitasViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the concrete binding tracks.
   */
  protected FragmentNotifAktifitasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerviewAktifitas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewAktifitas = recyclerviewAktifitas;
  }

  public abstract void setViewModel(@Nullable com.zalviro.notifikasi.notif_aktifitas.NotifAktivitasViewModel viewModel);

  @Nullable
  public com.zalviro.notifikasi.notif_aktifitas.NotifAktivitasViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNotifAktifitasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotifAktifitasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: with attachToRoot true, the inflated view
    // is added to root.
    return ViewDataBinding.<FragmentNotifAktifitasBinding>inflateInternal(inflater, R.layout.fragment_notif_aktifitas, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotifAktifitasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotifAktifitasBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the layout is inflated detached and its layout params are not resolved against
    // a container.
    return ViewDataBinding.<FragmentNotifAktifitasBinding>inflateInternal(inflater, R.layout.fragment_notif_aktifitas, null, false, component);
  }

  @NonNull
  public static FragmentNotifAktifitasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotifAktifitasBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's tag names this layout; otherwise the mapper's tag check
    // throws, as in getDataBinder.
    return (FragmentNotifAktifitasBinding)bind(component, view, R.layout.fragment_notif_aktifitas);
  }
}
