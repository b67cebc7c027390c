/*
 * Declares the views of item_perangkat_aktif and the ProfileDevice they show, leaving the writing
 * of the views to a subclass through setData. inflate and bind both use the default
 * DataBindingComponent, so a row can be created from a LayoutInflater or attached to a view that
 * is already inflated.
 */
package com.zalviro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviro.app.core.data.entities.ProfileDevice;
import com.zalviro.profile.R;

/**
 * Binding for one active device of the account: its kind, name and location.
 */
public abstract class ItemPerangkatAktifBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView textviewDeviceName;

  @NonNull
  public final TextView textviewLocation;

  /**
   * Kept here so getData works for any subclass; setData implementations store into it before
   * rebinding.
   */
  @Bindable
  protected ProfileDevice mData;

  protected ItemPerangkatAktifBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageview, TextView textviewDeviceName, TextView textviewLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageview = imageview;
    this.textviewDeviceName = textviewDeviceName;
    this.textviewLocation = textviewLocation;
  }

  public abstract void setData(@Nullable ProfileDevice data);

  @Nullable
  public ProfileDevice getData() {
    return mData;
  }

  @NonNull
  public static ItemPerangkatAktifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout resource tells inflateInternal which binding to build; attachToRoot keeps the
    // usual LayoutInflater meaning.
    return ViewDataBinding.<ItemPerangkatAktifBinding>inflateInternal(inflater, R.layout.item_perangkat_aktif, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPerangkatAktifBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from item_perangkat_aktif.
    return (ItemPerangkatAktifBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_perangkat_aktif);
  }
}
