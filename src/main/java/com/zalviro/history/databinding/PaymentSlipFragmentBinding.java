/*
 * Provides typed references to the views of R.layout.payment_slip_fragment and to the
 * FragPaymentSlipViewModel bound to it. View references are final and fixed by the protected
 * constructor, and the view model sits in a @Bindable field behind an abstract setter. The static
 * factories route inflation through ViewDataBinding.inflateInternal and binding through
 * ViewDataBinding.bind, always with R.layout.payment_slip_fragment, filling in
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.zalviro.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviro.history.R;
import com.zalviro.history.payment_slip.FragPaymentSlipViewModel;

public abstract class PaymentSlipFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final EditText edittextDescription;

  @NonNull
  public final ImageView imageviewCamera;

  @NonNull
  public final ImageView imageviewCaptured;

  @NonNull
  public final ImageView imageviewCapturedDelete;

  @NonNull
  public final ImageView imageviewCapturedEdit;

  @NonNull
  public final LinearLayout layoutCamera;

  @NonNull
  public final ConstraintLayout layoutCaptured;

  @NonNull
  public final TextView textviewDescription;

  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final TextView textviewTitleNamaToko;

  /**
   * Declared only as View, so any toolbar-specific call needs a cast to the type the layout
   * actually uses.
   */
  @NonNull
  public final View toolbar;

  @Bindable
  protected FragPaymentSlipViewModel mViewmodelPaymentSlip;

  /**
   * Twelve view arguments follow the three ViewDataBinding ones, in field order. Several share the
   * ImageView and TextView types, so a swapped pair would still compile.
   */
  protected PaymentSlipFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, EditText edittextDescription, ImageView imageviewCamera,
      ImageView imageviewCaptured, ImageView imageviewCapturedDelete,
      ImageView imageviewCapturedEdit, LinearLayout layoutCamera,
      ConstraintLayout layoutCaptured, TextView textviewDescription, TextView textviewTitle,
      TextView textviewTitleNamaToko, View toolbar) {
    // The superclass constructor must run before any field assignment; it keeps the binding
    // component and root, so this class does not store them.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.edittextDescription = edittextDescription;
    this.imageviewCamera = imageviewCamera;
    this.imageviewCaptured = imageviewCaptured;
    this.imageviewCapturedDelete = imageviewCapturedDelete;
    this.imageviewCapturedEdit = imageviewCapturedEdit;
    this.layoutCamera = layoutCamera;
    this.layoutCaptured = layoutCaptured;
    this.textviewDescription = textviewDescription;
    this.textviewTitle = textviewTitle;
    this.textviewTitleNamaToko = textviewTitleNamaToko;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the result of setting a payment-slip view model, or null as the annotation
   * allows, comes from the concrete subclass.
   */
  public abstract void setViewmodelPaymentSlip(
      @Nullable FragPaymentSlipViewModel viewmodelPaymentSlip);

  /**
   * Returns mViewmodelPaymentSlip as stored, which is null until assigned.
   */
  @Nullable
  public FragPaymentSlipViewModel getViewmodelPaymentSlip() {
    return mViewmodelPaymentSlip;
  }

  @NonNull
  public static PaymentSlipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with DataBindingUtil.getDefaultComponent(), leaving root
    // and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.payment_slip_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PaymentSlipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.payment_slip_fragment and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<PaymentSlipFragmentBinding>inflateInternal(inflater, R.layout.payment_slip_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentSlipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.payment_slip_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PaymentSlipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, attachToRoot is fixed at false here, so the returned binding's root view
    // has no parent yet.
    return ViewDataBinding.<PaymentSlipFragmentBinding>inflateInternal(inflater, R.layout.payment_slip_fragment, null, false, component);
  }

  public static PaymentSlipFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PaymentSlipFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned for R.layout.payment_slip_fragment to this type, so the
    // view passed in should be the root of that layout.
    return (PaymentSlipFragmentBinding)bind(component, view, R.layout.payment_slip_fragment);
  }
}
