/*
 * Abstract binding for the dialog_withdrawal layout. It exposes eleven views (the button, the
 * title, alert and value texts, and two plain views) and holds a bindable WithdrawViewModel. A
 * concrete subclass supplies the views through the protected constructor and implements
 * setViewModel. The static inflate and bind overloads create that subclass from the layout, using
 * DataBindingUtil's default component unless one is passed in.
 */
package com.zalviro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviro.profile.R;
import com.zalviro.profile.downline.WithdrawViewModel;

public abstract class DialogWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView textviewAlert;

  @NonNull
  public final TextView textviewDownlineTitle;

  @NonNull
  public final TextView textviewDownlineValue;

  @NonNull
  public final TextView textviewNominalTitle;

  @NonNull
  public final TextView textviewNominalValue;

  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final TextView textviewTotalTitle;

  @NonNull
  public final TextView textviewTotalValue;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewDivider;

  /**
   * Set only by the subclass's setViewModel, which also marks the binding dirty so the value texts
   * are recomputed.
   */
  @Bindable
  protected WithdrawViewModel mViewModel;

  /**
   * Parameter order must match the order in which the subclass passes views from its bindings
   * array. _localFieldCount is the number of LiveData slots the subclass observes.
   */
  protected DialogWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView textviewAlert, TextView textviewDownlineTitle,
      TextView textviewDownlineValue, TextView textviewNominalTitle, TextView textviewNominalValue,
      TextView textviewTitle, TextView textviewTotalTitle, TextView textviewTotalValue, View view3,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.textviewAlert = textviewAlert;
    this.textviewDownlineTitle = textviewDownlineTitle;
    this.textviewDownlineValue = textviewDownlineValue;
    this.textviewNominalTitle = textviewNominalTitle;
    this.textviewNominalValue = textviewNominalValue;
    this.textviewTitle = textviewTitle;
    this.textviewTotalTitle = textviewTotalTitle;
    this.textviewTotalValue = textviewTotalValue;
    this.view3 = view3;
    this.viewDivider = viewDivider;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind of the downline
   * values.
   */
  public abstract void setViewModel(@Nullable WithdrawViewModel viewModel);

  @Nullable
  public WithdrawViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the dialog's root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<DialogWithdrawalBinding>inflateInternal(inflater, R.layout.dialog_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawalBinding>inflateInternal(inflater, R.layout.dialog_withdrawal, null, false, component);
  }

  public static DialogWithdrawalBinding bind(@NonNull View view) {
    // Binds an already inflated dialog_withdrawal view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from dialog_withdrawal.
    return (DialogWithdrawalBinding)bind(component, view, R.layout.dialog_withdrawal);
  }
}
