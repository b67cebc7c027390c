/*
 * Exposes the views of R.layout.fragment_detail_history_deposit and the
 * FragDetailHistoryDepositViewModel bound to it, through final fields set once in the protected
 * constructor. Callers obtain an instance from the static factories. The inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind, both with the
 * same layout id, and overloads without a component supply DataBindingUtil.getDefaultComponent().
 * Several references are typed only as View, and one named like a ConstraintLayout holds a
 * CoordinatorLayout, so callers should go by the declared types.
 */
package com.zalviro.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviro.history.R;
import com.zalviro.history.detail.detailhistorydeposit.FragDetailHistoryDepositViewModel;

public abstract class FragmentDetailHistoryDepositBinding extends ViewDataBinding {
  /**
   * Declared as CoordinatorLayout despite its name, so only CoordinatorLayout members apply; the
   * ConstraintLayout is the next field.
   */
  @NonNull
  public final CoordinatorLayout constraintlayoutHistoryDeposit;

  @NonNull
  public final ConstraintLayout constraintlayoutHistoryDepositContent;

  @NonNull
  public final ImageView imgCaraIsiSaldo;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCustom;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView textviewCaraIsiSaldo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This field and the next two are typed as plain View, so any layout-specific member needs a
   * cast that matches the view in the layout.
   */
  @NonNull
  public final View viewBottomDetailTransaksi;

  @NonNull
  public final View viewDetailDepositNew;

  @NonNull
  public final View viewDetailDepositQris;

  @Bindable
  protected FragDetailHistoryDepositViewModel mViewmodelDetailDeposit;

  /**
   * Arguments arrive in the same order as the fields are declared, and each is stored as given.
   * Swapping two of the View parameters would still compile, because they share a type.
   */
  protected FragmentDetailHistoryDepositBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout constraintlayoutHistoryDeposit,
      ConstraintLayout constraintlayoutHistoryDepositContent, ImageView imgCaraIsiSaldo,
      ImageView imgClose, ImageView imgCustom, ImageView imgStatus, TextView textviewCaraIsiSaldo,
      Toolbar toolbar, View viewBottomDetailTransaksi, View viewDetailDepositNew,
      View viewDetailDepositQris) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintlayoutHistoryDeposit = constraintlayoutHistoryDeposit;
    this.constraintlayoutHistoryDepositContent = constraintlayoutHistoryDepositContent;
    this.imgCaraIsiSaldo = imgCaraIsiSaldo;
    this.imgClose = imgClose;
    this.imgCustom = imgCustom;
    this.imgStatus = imgStatus;
    this.textviewCaraIsiSaldo = textviewCaraIsiSaldo;
    this.toolbar = toolbar;
    this.viewBottomDetailTransaksi = viewBottomDetailTransaksi;
    this.viewDetailDepositNew = viewDetailDepositNew;
    this.viewDetailDepositQris = viewDetailDepositQris;
  }

  /**
   * Abstract, so what setting the deposit view model does is decided by the concrete subclass; the
   * parameter annotation allows null.
   */
  public abstract void setViewmodelDetailDeposit(
      @Nullable FragDetailHistoryDepositViewModel viewmodelDetailDeposit);

  /**
   * Plain field read, which returns null until the field is assigned.
   */
  @Nullable
  public FragDetailHistoryDepositViewModel getViewmodelDetailDeposit() {
    return mViewmodelDetailDeposit;
  }

  @NonNull
  public static FragmentDetailHistoryDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot, adds the default component, and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_detail_history_deposit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDetailHistoryDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_detail_history_deposit and attaches the result to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentDetailHistoryDepositBinding>inflateInternal(inflater, R.layout.fragment_detail_history_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailHistoryDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_detail_history_deposit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDetailHistoryDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout_ attributes of the layout root
    // are not applied until the caller adds it to a container.
    return ViewDataBinding.<FragmentDetailHistoryDepositBinding>inflateInternal(inflater, R.layout.fragment_detail_history_deposit, null, false, component);
  }

  public static FragmentDetailHistoryDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDetailHistoryDepositBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned ViewDataBinding is cast to this type, so the view is expected to be the root of
    // a fragment_detail_history_deposit layout.
    return (FragmentDetailHistoryDepositBinding)bind(component, view, R.layout.fragment_detail_history_deposit);
  }
}
