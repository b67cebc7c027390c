/*
 * Declares the binding type for the fragment_create_pin layout. It holds final references to six
 * views, including the layout's ConstraintLayout, which the constructor fixes once, and a bindable
 * FragCreatePinViewModel slot whose setter the concrete subclass supplies. inflate and bind hand
 * the layout id and default component to ViewDataBinding, which resolves the concrete class, so
 * callers never construct one directly.
 */
package com.zalviro.create_pin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviro.create_pin.FragCreatePinViewModel;
import com.zalviro.create_pin.R;

/**
 * Base binding for fragment_create_pin: the views with ids, and the view model variable.
 */
public abstract class FragmentCreatePinBinding extends ViewDataBinding {
  /**
   * The concrete binding takes this view from slot 0 of its mapped views, not from an id entry.
   */
  public final ConstraintLayout constraintlayoutCreatepin;

  public final ImageView imageviewShowPassword;

  public final View showkeyboardInputPin;

  public final TextView textviewShowPassword;

  public final TextView textviewTitlePin;

  public final View toolbar;

  /**
   * Null until setViewmodelCreatepin runs; getViewmodelCreatepin returns exactly what was stored.
   */
  @Bindable
  protected FragCreatePinViewModel mViewmodelCreatepin;

  protected FragmentCreatePinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintlayoutCreatepin, ImageView imageviewShowPassword, View showkeyboardInputPin, TextView textviewShowPassword, TextView textviewTitlePin, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintlayoutCreatepin = constraintlayoutCreatepin;
    this.imageviewShowPassword = imageviewShowPassword;
    this.showkeyboardInputPin = showkeyboardInputPin;
    this.textviewShowPassword = textviewShowPassword;
    this.textviewTitlePin = textviewTitlePin;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodelCreatepin(FragCreatePinViewModel viewmodelCreatepin);

  public FragCreatePinViewModel getViewmodelCreatepin() {
    return mViewmodelCreatepin;
  }

  public static FragmentCreatePinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentCreatePinBinding>inflateInternal(inflater, R.layout.fragment_create_pin, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view passed in must come from fragment_create_pin for
   * the mapper to resolve it to a subclass.
   */
  public static FragmentCreatePinBinding bind(View view) {
    return (FragmentCreatePinBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_create_pin);
  }
}
