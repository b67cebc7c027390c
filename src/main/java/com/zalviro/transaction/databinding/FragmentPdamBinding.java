/*
 * Declares the view references and the view model slot for the PDAM fragment layout. Its static
 * inflate and bind entry points all end in the data binding base class with the fragment_pdam
 * layout id. The shorter overloads supply DataBindingUtil's default component and delegate to the
 * deprecated forms that take an explicit component. The concrete subclass supplies the view model
 * setter.
 */
package com.zalviro.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviro.transaction.R;
import com.zalviro.transaction.pdam.FragPDAMViewModel;

public abstract class FragmentPdamBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once in the constructor, from the views the subclass
   * located in the layout.
   */
  @NonNull
  public final Button buttonBillCheck;

  @NonNull
  public final EditText edittextRegion;

  @NonNull
  public final View nomorPelanggan;

  @NonNull
  public final TextView textviewRegion;

  @NonNull
  public final View toolbar;

  /**
   * Protected so the subclass setter can write it. The getter below reads it back and returns null
   * while nothing has been set.
   */
  @Bindable
  protected FragPDAMViewModel mViewmodelPdam;

  protected FragmentPdamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonBillCheck, EditText edittextRegion, View nomorPelanggan, TextView textviewRegion,
      View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBillCheck = buttonBillCheck;
    this.edittextRegion = edittextRegion;
    this.nomorPelanggan = nomorPelanggan;
    this.textviewRegion = textviewRegion;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodelPdam(@Nullable FragPDAMViewModel viewmodelPdam);

  @Nullable
  public FragPDAMViewModel getViewmodelPdam() {
    return mViewmodelPdam;
  }

  @NonNull
  public static FragmentPdamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPdamBinding>inflateInternal(inflater, R.layout.fragment_pdam, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPdamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root is never attached, so the caller must add binding.getRoot()
    // to a container itself.
    return ViewDataBinding.<FragmentPdamBinding>inflateInternal(inflater, R.layout.fragment_pdam, null, false, component);
  }

  @NonNull
  public static FragmentPdamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_pdam. The base bind call
    // resolves the binding for that layout.
    return (FragmentPdamBinding)bind(component, view, R.layout.fragment_pdam);
  }
}
