/*
 * Declares the typed binding for the fragment_voucher layout: it holds the layout's views as final
 * fields and a bindable FragVoucherViewModel reference, while a subclass implements
 * setViewmodeVoucher. The static inflate and bind methods all pass R.layout.fragment_voucher to
 * ViewDataBinding, which resolves the concrete binding through the registered mapper. Callers
 * therefore receive a FragmentVoucherBinding without naming the implementation class.
 */
package com.zalviro.voucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviro.voucher.FragVoucherViewModel;
import com.zalviro.voucher.R;

public abstract class FragmentVoucherBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonExchangeNow;

  @NonNull
  public final EditText edittextCodeVoucher;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView textviewCodeVoucher;

  @NonNull
  public final TextView textviewInfo1;

  @NonNull
  public final TextView textviewTitle;

  /**
   * Typed as plain View, so callers must cast before using methods of a more specific toolbar
   * type.
   */
  @NonNull
  public final View toolbar;

  /**
   * Stays null until setViewmodeVoucher is called; getViewmodeVoucher returns it as is.
   */
  @Bindable
  protected FragVoucherViewModel mViewmodeVoucher;

  /**
   * Receives views already located by the subclass; _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected FragmentVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonExchangeNow, EditText edittextCodeVoucher, ImageView imgDelete,
      TextView textviewCodeVoucher, TextView textviewInfo1, TextView textviewTitle, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonExchangeNow = buttonExchangeNow;
    this.edittextCodeVoucher = edittextCodeVoucher;
    this.imgDelete = imgDelete;
    this.textviewCodeVoucher = textviewCodeVoucher;
    this.textviewInfo1 = textviewInfo1;
    this.textviewTitle = textviewTitle;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodeVoucher(@Nullable FragVoucherViewModel viewmodeVoucher);

  @Nullable
  public FragVoucherViewModel getViewmodeVoucher() {
    return mViewmodeVoucher;
  }

  /**
   * Uses the default binding component; root is non-null here, while the four-argument overload
   * accepts null.
   */
  @NonNull
  public static FragmentVoucherBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVoucherBinding>inflateInternal(inflater, R.layout.fragment_voucher, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVoucherBinding>inflateInternal(inflater, R.layout.fragment_voucher, null, false, component);
  }

  /**
   * Binds an already inflated view, which must carry the "layout/fragment_voucher_0" tag; a wrong
   * tag makes DataBinderMapperImpl throw IllegalArgumentException and a missing tag a
   * RuntimeException.
   */
  public static FragmentVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning a FragmentVoucherBinding subclass for this layout
    // id.
    return (FragmentVoucherBinding)bind(component, view, R.layout.fragment_voucher);
  }
}
