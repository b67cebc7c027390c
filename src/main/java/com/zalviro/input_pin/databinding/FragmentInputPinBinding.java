/*
 * The binding type for the fragment_input_pin layout. It keeps final references to the layout's
 * views: six PIN EditTexts, two guidelines, two image views, a loading view and two text views. It
 * also holds the bindable view model. The inflate and bind factories all resolve through
 * R.layout.fragment_input_pin and return an instance of a concrete subclass, which in this module
 * is FragmentInputPinBindingImpl, built by DataBinderMapperImpl. Writing the view model is left to
 * that subclass's setter.
 */
package com.zalviro.input_pin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviro.input_pin.FragInputPinViewModel;
import com.zalviro.input_pin.R;

public abstract class FragmentInputPinBinding extends ViewDataBinding {
  public final EditText edittextInputPin1;

  public final EditText edittextInputPin2;

  public final EditText edittextInputPin3;

  public final EditText edittextInputPin4;

  public final EditText edittextInputPin5;

  public final EditText edittextInputPin6;

  public final Guideline guidelineCenter;

  public final Guideline guidelineCenterHorizontal;

  public final ImageView imageView;

  public final ImageView imageviewLogo;

  public final View loading;

  public final TextView textviewFingerPrint;

  public final TextView textviewInputPin;

  /**
   * Read through getViemwodelInputpin. Only a subclass can change it, through its
   * setViemwodelInputpin.
   */
  @Bindable
  protected FragInputPinViewModel mViemwodelInputpin;

  /**
   * The views arrive already resolved from the layout and are fixed for the binding's lifetime.
   * _localFieldCount is passed on to ViewDataBinding unchanged.
   */
  protected FragmentInputPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edittextInputPin1, EditText edittextInputPin2, EditText edittextInputPin3,
      EditText edittextInputPin4, EditText edittextInputPin5, EditText edittextInputPin6,
      Guideline guidelineCenter, Guideline guidelineCenterHorizontal, ImageView imageView,
      ImageView imageviewLogo, View loading, TextView textviewFingerPrint,
      TextView textviewInputPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittextInputPin1 = edittextInputPin1;
    this.edittextInputPin2 = edittextInputPin2;
    this.edittextInputPin3 = edittextInputPin3;
    this.edittextInputPin4 = edittextInputPin4;
    this.edittextInputPin5 = edittextInputPin5;
    this.edittextInputPin6 = edittextInputPin6;
    this.guidelineCenter = guidelineCenter;
    this.guidelineCenterHorizontal = guidelineCenterHorizontal;
    this.imageView = imageView;
    this.imageviewLogo = imageviewLogo;
    this.loading = loading;
    this.textviewFingerPrint = textviewFingerPrint;
    this.textviewInputPin = textviewInputPin;
  }

  public abstract void setViemwodelInputpin(FragInputPinViewModel viemwodelInputpin);

  public FragInputPinViewModel getViemwodelInputpin() {
    return mViemwodelInputpin;
  }

  /**
   * Overloads without a component use DataBindingUtil's default component.
   */
  public static FragmentInputPinBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputPinBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When root is given, its layout params apply to the inflated view, and attachToRoot decides
    // whether the view is also added to root.
    return ViewDataBinding.<FragmentInputPinBinding>inflateInternal(inflater, R.layout.fragment_input_pin, root, attachToRoot, component);
  }

  public static FragmentInputPinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputPinBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root with attachToRoot false leaves the inflated view without a parent, so no parent
    // layout params are applied.
    return ViewDataBinding.<FragmentInputPinBinding>inflateInternal(inflater, R.layout.fragment_input_pin, null, false, component);
  }

  public static FragmentInputPinBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputPinBinding bind(View view, Object component) {
    // ViewDataBinding.bind goes through the registered mappers. Here DataBinderMapperImpl returns
    // the concrete binding when the root's tag is layout/fragment_input_pin_0 and throws
    // otherwise.
    return (FragmentInputPinBinding)bind(component, view, R.layout.fragment_input_pin);
  }
}
