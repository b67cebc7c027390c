/*
 * Holds typed references to the views of the fragment_pascabayar_gas_pgn layout, which has two
 * buttons, an operator image and label, and a recipient number view, together with a bindable view
 * model. The factories pass the layout resource to ViewDataBinding, which creates the concrete
 * subclass; that subclass fills the final fields once through the protected constructor. The view
 * model is null until setViewmodel runs, and getViewmodel returns it.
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
import com.zalviro.transaction.gas_pgn.pascabayar.FragPascabayarGasPGNViewModel;

/**
 * Abstract so that the returned concrete instance can provide setViewmodel.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentPascabayarGasPgnBinding extends ViewDataBinding {

  @NonNull
  public final Button buttonBillCheck;

  @NonNull
  public final Button buttonSelect;

  @NonNull
  public final ImageView imgOperator;

  /**
   * Declared as plain View, so callers cast it before using any subtype methods.
   */
  @NonNull
  public final View nomorPenerima;

  @NonNull
  public final TextView textviewOperator;

  /**
   * Assigned only by setViewmodel, and null before that.
   */
  @Bindable
  protected FragPascabayarGasPGNViewModel mViewmodel;

  /**
   * The argument order matters: the subclass passes views by slot in exactly this order,
   * buttonBillCheck first.
   */
  protected FragmentPascabayarGasPgnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonBillCheck, Button buttonSelect, ImageView imgOperator,
      View nomorPenerima, TextView textviewOperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBillCheck = buttonBillCheck;
    this.buttonSelect = buttonSelect;
    this.imgOperator = imgOperator;
    this.nomorPenerima = nomorPenerima;
    this.textviewOperator = textviewOperator;
  }

  public abstract void setViewmodel(@Nullable FragPascabayarGasPGNViewModel viewmodel);

  @Nullable
  public FragPascabayarGasPGNViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentPascabayarGasPgnBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPascabayarGasPgnBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only provides layout params and the caller attaches the view.
    return ViewDataBinding.<FragmentPascabayarGasPgnBinding>inflateInternal(inflater, R.layout.fragment_pascabayar_gas_pgn, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPascabayarGasPgnBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPascabayarGasPgnBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the root view has no container layout params.
    return ViewDataBinding.<FragmentPascabayarGasPgnBinding>inflateInternal(inflater, R.layout.fragment_pascabayar_gas_pgn, null, false, component);
  }

  public static FragmentPascabayarGasPgnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPascabayarGasPgnBinding bind(@NonNull View view, Object component) {
    // Expects a view that was inflated from fragment_pascabayar_gas_pgn.
    return (FragmentPascabayarGasPgnBinding)bind(component, view, R.layout.fragment_pascabayar_gas_pgn);
  }
}
