/*
 * Declares the binding type for the fragment_confirmasi_pin layout. It holds final references to
 * five views, which the constructor sets once, and a bindable FragConfirmasiPinViewModel slot
 * whose setter is left to the concrete subclass. The static inflate and bind methods pass the
 * layout id and the default binding component to ViewDataBinding, and the runtime picks the
 * concrete class from them, so a caller reaches the views without findViewById.
 */
package com.zalviro.create_pin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviro.create_pin.FragConfirmasiPinViewModel;
import com.zalviro.create_pin.R;

/**
 * Base binding for fragment_confirmasi_pin: the views with ids, and the view model variable.
 */
public abstract class FragmentConfirmasiPinBinding extends ViewDataBinding {
  public final ImageView imageviewShowPassword;

  public final View showkeyboardInputPin;

  public final TextView textviewShowPassword;

  public final TextView textviewTitlePin;

  public final View toolbar;

  /**
   * Only the subclass's setter writes this field, and the getter returns it unchanged. It stays
   * null until a view model is set.
   */
  @Bindable
  protected FragConfirmasiPinViewModel mViewmodelConfirmasipin;

  protected FragmentConfirmasiPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageviewShowPassword, View showkeyboardInputPin, TextView textviewShowPassword, TextView textviewTitlePin, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewShowPassword = imageviewShowPassword;
    this.showkeyboardInputPin = showkeyboardInputPin;
    this.textviewShowPassword = textviewShowPassword;
    this.textviewTitlePin = textviewTitlePin;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodelConfirmasipin(FragConfirmasiPinViewModel viewmodelConfirmasipin);

  public FragConfirmasiPinViewModel getViewmodelConfirmasipin() {
    return mViewmodelConfirmasipin;
  }

  /**
   * attachToRoot follows LayoutInflater: with true, the inflated tree is added to root at once.
   * With false, root only supplies layout parameters and may be null.
   */
  public static FragmentConfirmasiPinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentConfirmasiPinBinding>inflateInternal(inflater, R.layout.fragment_confirmasi_pin, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentConfirmasiPinBinding bind(View view) {
    return (FragmentConfirmasiPinBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_confirmasi_pin);
  }
}
