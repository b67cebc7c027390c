/*
 * Holds typed references to the views of the fragment_pascabayar_pulsa layout and its bindable
 * postpaid credit view model. Its fields and constructor match the gas layout binding, but the
 * variable is named viewModel with a capital M, so the accessor names differ. The factories let
 * ViewDataBinding build the concrete subclass, which fills the final fields once. The view model
 * is null until setViewModel assigns it.
 */
package com.zalviro.transaction.databinding;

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

import com.zalviro.transaction.R;
import com.zalviro.transaction.pulsa.pascabayar.FragPascaBayarPulsaViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentPascabayarPulsaBinding extends ViewDataBinding {

  @NonNull
  public final Button buttonBillCheck;

  @NonNull
  public final Button buttonSelect;

  @NonNull
  public final ImageView imgOperator;

  @NonNull
  public final View nomorPenerima;

  @NonNull
  public final TextView textviewOperator;

  /**
   * Assigned only by setViewModel; getViewModel returns it unchanged, possibly as null.
   */
  @Bindable
  protected FragPascaBayarPulsaViewModel mViewModel;

  /**
   * The subclass must pass views in this exact order, buttonBillCheck before buttonSelect, because
   * both arguments have the same type.
   */
  protected FragmentPascabayarPulsaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonBillCheck, Button buttonSelect, ImageView imgOperator,
      View nomorPenerima, TextView textviewOperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBillCheck = buttonBillCheck;
    this.buttonSelect = buttonSelect;
    this.imgOperator = imgOperator;
    this.nomorPenerima = nomorPenerima;
    this.textviewOperator = textviewOperator;
  }

  public abstract void setViewModel(@Nullable FragPascaBayarPulsaViewModel viewModel);

  @Nullable
  public FragPascaBayarPulsaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPascabayarPulsaBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which is null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPascabayarPulsaBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentPascabayarPulsaBinding>inflateInternal(inflater, R.layout.fragment_pascabayar_pulsa, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPascabayarPulsaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPascabayarPulsaBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so no container layout params are applied.
    return ViewDataBinding.<FragmentPascabayarPulsaBinding>inflateInternal(inflater, R.layout.fragment_pascabayar_pulsa, null, false, component);
  }

  public static FragmentPascabayarPulsaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPascabayarPulsaBinding bind(@NonNull View view, Object component) {
    // Expects a view that was already inflated from fragment_pascabayar_pulsa.
    return (FragmentPascabayarPulsaBinding)bind(component, view, R.layout.fragment_pascabayar_pulsa);
  }
}
