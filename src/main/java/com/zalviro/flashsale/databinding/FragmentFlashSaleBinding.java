/*
 * Abstract holder for the flash-sale screen's views and its view model variable. The subclass
 * finds each view in the inflated layout and passes it to the constructor, which stores it in a
 * final field that FragFlashSale reads directly. getViewModel returns whatever the subclass's
 * setViewModel last stored.
 */
package com.zalviro.flashsale.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalviro.flashsale.FragFlashSaleViewModel;

/**
 * Binding for R.layout.fragment_flash_sale: the product, its prices, the balance, the target
 * number, the coupon in use and the buy button, and the viewModel variable.
 */
public abstract class FragmentFlashSaleBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonBuy;

  @NonNull
  public final Button buttonCancelCoupon;

  @NonNull
  public final EditText edittextNumber;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linearlayoutCoupon;

  @NonNull
  public final TextView textviewCoupon;

  @NonNull
  public final TextView textviewFlashsaleBalance;

  @NonNull
  public final TextView textviewFlashsaleName;

  @NonNull
  public final TextView textviewFlashsalePrice;

  @NonNull
  public final TextView textviewFlashsalePriceOri;

  @NonNull
  public final TextView textviewFlashsaleProduct;

  @NonNull
  public final TextView textviewNumberLabel;

  /**
   * Null until setViewModel runs; FragFlashSale sets it in onInitDataBinding.
   */
  @Bindable
  protected FragFlashSaleViewModel mViewModel;

  /**
   * The view parameters follow the subclass's binding slots 1 to 12 in order; swapping two
   * parameters of the same type, such as the TextViews, would bind the wrong view without any
   * error.
   */
  protected FragmentFlashSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonBuy, Button buttonCancelCoupon, EditText edittextNumber, ImageView imgBack,
      LinearLayout linearlayoutCoupon, TextView textviewCoupon, TextView textviewFlashsaleBalance,
      TextView textviewFlashsaleName, TextView textviewFlashsalePrice,
      TextView textviewFlashsalePriceOri, TextView textviewFlashsaleProduct,
      TextView textviewNumberLabel) {
    // _localFieldCount is the number of observable fields the subclass tracks; this screen passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBuy = buttonBuy;
    this.buttonCancelCoupon = buttonCancelCoupon;
    this.edittextNumber = edittextNumber;
    this.imgBack = imgBack;
    this.linearlayoutCoupon = linearlayoutCoupon;
    this.textviewCoupon = textviewCoupon;
    this.textviewFlashsaleBalance = textviewFlashsaleBalance;
    this.textviewFlashsaleName = textviewFlashsaleName;
    this.textviewFlashsalePrice = textviewFlashsalePrice;
    this.textviewFlashsalePriceOri = textviewFlashsalePriceOri;
    this.textviewFlashsaleProduct = textviewFlashsaleProduct;
    this.textviewNumberLabel = textviewNumberLabel;
  }

  /**
   * Implemented by FragmentFlashSaleBindingImpl, which also reaches it through setVariable.
   */
  public abstract void setViewModel(@Nullable FragFlashSaleViewModel viewModel);

  @Nullable
  public FragFlashSaleViewModel getViewModel() {
    return mViewModel;
  }
}
