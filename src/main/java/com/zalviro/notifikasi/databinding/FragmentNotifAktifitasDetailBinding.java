/*
 * Typed access to the activity detail layout: two TextViews and the bindable view model whose
 * notification fills them. Static factories inflate or bind
 * R.layout.fragment_notif_aktifitas_detail, passing DataBindingUtil's default component when none
 * is given.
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
 * Binding of the activity detail (fragment_notif_aktifitas_detail): title and message of the view model's notification.
 */
public abstract class FragmentNotifAktifitasDetailBinding extends ViewDataBinding {
  /**
   * Receives the notification title in executeBindings, or null text when there is no view model
   * or notification.
   */
  @NonNull
  public final android.widget.TextView textviewAktifitasTitle;

  /**
   * Receives the message after fromHtml, or null when the notification or its message is null.
   */
  @NonNull
  public final android.widget.TextView textviewAktifitasMessage;

  @Bindable
  protected com.zalviro.notifikasi.aktifitas_detail.AktifitasDetailViewModel mViewModel;

  protected FragmentNotifAktifitasDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textviewAktifitasTitle,
      android.widget.TextView textviewAktifitasMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textviewAktifitasTitle = textviewAktifitasTitle;
    this.textviewAktifitasMessage = textviewAktifitasMessage;
  }

  public abstract void setViewModel(@Nullable com.zalviro.notifikasi.aktifitas_detail.AktifitasDetailViewModel viewModel);

  @Nullable
  public com.zalviro.notifikasi.aktifitas_detail.AktifitasDetailViewModel getViewModel() {
    // Returns the stored reference; it does not trigger a bind.
    return mViewModel;
  }

  @NonNull
  public static FragmentNotifAktifitasDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotifAktifitasDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentNotifAktifitasDetailBinding>inflateInternal(inflater, R.layout.fragment_notif_aktifitas_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotifAktifitasDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotifAktifitasDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return ViewDataBinding.<FragmentNotifAktifitasDetailBinding>inflateInternal(inflater, R.layout.fragment_notif_aktifitas_detail, null, false, component);
  }

  @NonNull
  public static FragmentNotifAktifitasDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotifAktifitasDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry this layout's root tag, or the mapper's tag check throws
    // IllegalArgumentException.
    return (FragmentNotifAktifitasDetailBinding)bind(component, view, R.layout.fragment_notif_aktifitas_detail);
  }
}
