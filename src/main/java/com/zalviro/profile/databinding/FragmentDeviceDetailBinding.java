/*
 * Gives typed access to the views of the device detail layout and to the DeviceViewModel it
 * displays. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already holds it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones
 * that take one. A subclass supplies setViewModel, which stores mViewModel and schedules a rebind;
 * getViewModel only reads that field back.
 */
package com.zalviro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviro.profile.R;
import com.zalviro.profile.devicedetail.DeviceViewModel;

/**
 * Abstract, so each instance comes from a subclass that implements setViewModel and passes its
 * views through the protected constructor.
 */
public abstract class FragmentDeviceDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonLogout;

  @NonNull
  public final View dividerDeviceType;

  @NonNull
  public final View dividerLastLogin;

  @NonNull
  public final View dividerLocation;

  @NonNull
  public final ImageView imageviewDeviceType;

  @NonNull
  public final TextView textviewDeviceType;

  @NonNull
  public final TextView textviewDeviceTypeTitle;

  @NonNull
  public final TextView textviewLastLogin;

  @NonNull
  public final TextView textviewLastLoginTitle;

  @NonNull
  public final TextView textviewLocation;

  @NonNull
  public final TextView textviewLocationTitle;

  @NonNull
  public final TextView textviewThisDevice;

  @NonNull
  public final View toolbar;

  @Bindable
  protected DeviceViewModel mViewModel;

  /**
   * Stores each view exactly as given, in parameter order; _localFieldCount tells the base class
   * how many observable sources it tracks for this binding.
   */
  protected FragmentDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonLogout, View dividerDeviceType, View dividerLastLogin, View dividerLocation,
      ImageView imageviewDeviceType, TextView textviewDeviceType, TextView textviewDeviceTypeTitle,
      TextView textviewLastLogin, TextView textviewLastLoginTitle, TextView textviewLocation,
      TextView textviewLocationTitle, TextView textviewThisDevice, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogout = buttonLogout;
    this.dividerDeviceType = dividerDeviceType;
    this.dividerLastLogin = dividerLastLogin;
    this.dividerLocation = dividerLocation;
    this.imageviewDeviceType = imageviewDeviceType;
    this.textviewDeviceType = textviewDeviceType;
    this.textviewDeviceTypeTitle = textviewDeviceTypeTitle;
    this.textviewLastLogin = textviewLastLogin;
    this.textviewLastLoginTitle = textviewLastLoginTitle;
    this.textviewLocation = textviewLocation;
    this.textviewLocationTitle = textviewLocationTitle;
    this.textviewThisDevice = textviewThisDevice;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable DeviceViewModel viewModel);

  @Nullable
  public DeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters and the caller adds the
    // root view; with true the root is added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceDetailBinding>inflateInternal(inflater, R.layout.fragment_device_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the returned root view is detached until the caller
    // places it.
    return ViewDataBinding.<FragmentDeviceDetailBinding>inflateInternal(inflater, R.layout.fragment_device_detail, null, false, component);
  }

  @NonNull
  public static FragmentDeviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the base class builds the binding for it; the cast assumes the
    // view is the root of that layout.
    return (FragmentDeviceDetailBinding)bind(component, view, R.layout.fragment_device_detail);
  }
}
