/*
 * Declares the abstract data-binding class for the status transaction layout. It holds final
 * references to ten views from that layout, plus one bindable view-model field, and offers static
 * factories that create an instance. Every inflate and bind overload ends in a ViewDataBinding
 * helper called with R.layout.fragment_status_transaksi; the overloads without a component first
 * fetch DataBindingUtil's default one. A subclass must implement the view-model setter, while the
 * getter here only reads the protected field, which starts as null.
 */
package com.zalviro.status_transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalviro.status_transaction.FragStatusTransaksiViewModel;
import com.zalviro.status_transaction.R;

public abstract class FragmentStatusTransaksiBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonMengerti;

  @NonNull
  public final ConstraintLayout constrainlayoutStatusTransaksi;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCustom;

  @NonNull
  public final LottieAnimationView imgStatus;

  @NonNull
  public final TextView textviewPrice;

  @NonNull
  public final TextView textviewSubtitle;

  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final View viewBottom;

  @Bindable
  protected FragStatusTransaksiViewModel mViewmodelTrasanction;

  protected FragmentStatusTransaksiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonMengerti, ConstraintLayout constrainlayoutStatusTransaksi,
      Guideline guidelineCenter, ImageView imgClose, ImageView imgCustom,
      LottieAnimationView imgStatus, TextView textviewPrice, TextView textviewSubtitle,
      TextView textviewTitle, View viewBottom) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
    // fields from it. The ten views are then stored as given in final fields, so they cannot be
    // replaced after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMengerti = buttonMengerti;
    this.constrainlayoutStatusTransaksi = constrainlayoutStatusTransaksi;
    this.guidelineCenter = guidelineCenter;
    this.imgClose = imgClose;
    this.imgCustom = imgCustom;
    this.imgStatus = imgStatus;
    this.textviewPrice = textviewPrice;
    this.textviewSubtitle = textviewSubtitle;
    this.textviewTitle = textviewTitle;
    this.viewBottom = viewBottom;
  }

  public abstract void setViewmodelTrasanction(
      @Nullable FragStatusTransaksiViewModel viewmodelTrasanction);

  @Nullable
  public FragStatusTransaksiViewModel getViewmodelTrasanction() {
    return mViewmodelTrasanction;
  }

  @NonNull
  public static FragmentStatusTransaksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component. root and attachToRoot have the same meaning as
    // in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   *
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup,
   * boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static FragmentStatusTransaksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns its binding, typed as this
    // class through the explicit type argument.
    return ViewDataBinding.<FragmentStatusTransaksiBinding>inflateInternal(inflater, R.layout.fragment_status_transaksi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatusTransaksiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   *
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static FragmentStatusTransaksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the inflated view comes back unattached and gets
    // no layout params from a parent.
    return ViewDataBinding.<FragmentStatusTransaksiBinding>inflateInternal(inflater, R.layout.fragment_status_transaksi, null, false, component);
  }

  @NonNull
  public static FragmentStatusTransaksiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   *
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}.
   */
  @Deprecated
  public static FragmentStatusTransaksiBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating one. The cast succeeds only if
    // the mapper returns a binding of this class for the fragment_status_transaksi id.
    return (FragmentStatusTransaksiBinding)bind(component, view, R.layout.fragment_status_transaksi);
  }
}
