/*
 * Abstract binding for one item_aktifitas row, exposing its title and message text views and
 * holding the Notif the row shows. AdapterNotifAktifitas creates one binding per row with
 * inflate(inflater, parent, false). Calling setNotif schedules a rebind that rewrites both texts
 * from the new item.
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
 * Binding of one activity notification row (item_aktifitas).
 */
public abstract class ItemAktifitasBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textviewAktifitasTitle;

  @NonNull
  public final android.widget.TextView textviewAktifitasMessage;

  /**
   * The row's current item; null makes both texts empty on the next pass.
   */
  @Bindable
  protected com.zalviro.app.core.data.entities.Notif mNotif;

  protected ItemAktifitasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textviewAktifitasTitle,
      android.widget.TextView textviewAktifitasMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textviewAktifitasTitle = textviewAktifitasTitle;
    this.textviewAktifitasMessage = textviewAktifitasMessage;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and requests a rebind.
   */
  public abstract void setNotif(@Nullable com.zalviro.app.core.data.entities.Notif notif);

  @Nullable
  public com.zalviro.app.core.data.entities.Notif getNotif() {
    return mNotif;
  }

  @NonNull
  public static ItemAktifitasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAktifitasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The adapter passes its RecyclerView as root with attachToRoot false: the row takes the
    // list's layout params, and the RecyclerView attaches the row itself.
    return ViewDataBinding.<ItemAktifitasBinding>inflateInternal(inflater, R.layout.item_aktifitas, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAktifitasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAktifitasBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so no container layout params are applied.
    return ViewDataBinding.<ItemAktifitasBinding>inflateInternal(inflater, R.layout.item_aktifitas, null, false, component);
  }

  @NonNull
  public static ItemAktifitasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAktifitasBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an item_aktifitas layout.
    return (ItemAktifitasBinding)bind(component, view, R.layout.item_aktifitas);
  }
}
