/*
 * Holds typed references to the views of the fragment_printed_receipt_deposit layout and a slot
 * for the model shown on it, so a fragment can read and set each view directly. It uses the same
 * PrintedReceiptViewModel type as FragmentPrintedReceiptBinding but exposes it under the property
 * name printedReceiptDeposit, so the two bindings keep separate model fields. The view set differs
 * as well: this one has no RecyclerView or header layout, but has extra rows with a label and
 * value for fees, bank account, creation time, transaction id and unique value. Instances come
 * from the static inflate overloads or from bind, each of which hands this layout's id to
 * ViewDataBinding.
 */
package com.zalviro.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviro.receipt.R;
import com.zalviro.receipt.product.PrintedReceiptViewModel;

/**
 * Abstract because the model setter lives in a subclass; every view field is final and set once in
 * the constructor, so a field always points at the view it was built with.
 */
public abstract class FragmentPrintedReceiptDepositBinding extends ViewDataBinding {
  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View bgRekeningTujuan;

  @NonNull
  public final Button buttonPrint;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final ConstraintLayout constraintlayoutReceiptDeposit;

  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final View dividerHorizontal2;

  @NonNull
  public final View dividerHorizontal4;

  @NonNull
  public final ImageView imgHideZalviroDeposit;

  @NonNull
  public final ImageView imgZalviro;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textviewAdminFee;

  @NonNull
  public final TextView textviewAdminFeeValue;

  @NonNull
  public final TextView textviewBankAccountName;

  /**
   * Referenced by callers under exactly this spelling, which must stay in step with the
   * constructor parameter of the same name.
   */
  @NonNull
  public final TextView textviewBankAccountNameValueValue;

  @NonNull
  public final TextView textviewBankAccountNumber;

  @NonNull
  public final TextView textviewBankAccountNumberValue;

  @NonNull
  public final TextView textviewCreatedAt;

  @NonNull
  public final TextView textviewCreatedAtValue;

  @NonNull
  public final TextView textviewIdTransaction;

  @NonNull
  public final TextView textviewIdTransactionValue;

  @NonNull
  public final TextView textviewInfo2Receipt;

  @NonNull
  public final TextView textviewInfoReceipt;

  @NonNull
  public final TextView textviewNominalPengisian;

  @NonNull
  public final TextView textviewNominalPengisianValue;

  @NonNull
  public final TextView textviewOfficeName;

  @NonNull
  public final TextView textviewReferensi;

  @NonNull
  public final TextView textviewReferensiValue;

  @NonNull
  public final TextView textviewShopName;

  @NonNull
  public final TextView textviewSubtitleReceipt;

  @NonNull
  public final TextView textviewTotalBayar;

  @NonNull
  public final TextView textviewTotalBayarValue;

  @NonNull
  public final TextView textviewUnique;

  @NonNull
  public final TextView textviewUniqueValue;

  /**
   * Typed as a plain View, like the toolbar field in the non-deposit binding.
   */
  @NonNull
  public final View toolbar;

  @Bindable
  protected PrintedReceiptViewModel mPrintedReceiptDeposit;

  /**
   * The caller supplies views already located in the inflated tree in this exact parameter order;
   * most parameters are TextView, so a reordering would compile and quietly bind the wrong text to
   * a field.
   */
  protected FragmentPrintedReceiptDepositBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgRekeningTujuan, Button buttonPrint, Button buttonSave,
      ConstraintLayout constraintlayoutReceiptDeposit, View dividerHorizontal,
      View dividerHorizontal2, View dividerHorizontal4, ImageView imgHideZalviroDeposit,
      ImageView imgZalviro, NestedScrollView scrollView, TextView textviewAdminFee,
      TextView textviewAdminFeeValue, TextView textviewBankAccountName,
      TextView textviewBankAccountNameValueValue, TextView textviewBankAccountNumber,
      TextView textviewBankAccountNumberValue, TextView textviewCreatedAt,
      TextView textviewCreatedAtValue, TextView textviewIdTransaction,
      TextView textviewIdTransactionValue, TextView textviewInfo2Receipt,
      TextView textviewInfoReceipt, TextView textviewNominalPengisian,
      TextView textviewNominalPengisianValue, TextView textviewOfficeName,
      TextView textviewReferensi, TextView textviewReferensiValue, TextView textviewShopName,
      TextView textviewSubtitleReceipt, TextView textviewTotalBayar, TextView textviewTotalBayarValue,
      TextView textviewUnique, TextView textviewUniqueValue, View toolbar) {
    // The super call must come first in Java; it gives the base class the binding component, root
    // view and number of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRekeningTujuan = bgRekeningTujuan;
    this.buttonPrint = buttonPrint;
    this.buttonSave = buttonSave;
    this.constraintlayoutReceiptDeposit = constraintlayoutReceiptDeposit;
    this.dividerHorizontal = dividerHorizontal;
    this.dividerHorizontal2 = dividerHorizontal2;
    this.dividerHorizontal4 = dividerHorizontal4;
    this.imgHideZalviroDeposit = imgHideZalviroDeposit;
    this.imgZalviro = imgZalviro;
    this.scrollView = scrollView;
    this.textviewAdminFee = textviewAdminFee;
    this.textviewAdminFeeValue = textviewAdminFeeValue;
    this.textviewBankAccountName = textviewBankAccountName;
    this.textviewBankAccountNameValueValue = textviewBankAccountNameValueValue;
    this.textviewBankAccountNumber = textviewBankAccountNumber;
    this.textviewBankAccountNumberValue = textviewBankAccountNumberValue;
    this.textviewCreatedAt = textviewCreatedAt;
    this.textviewCreatedAtValue = textviewCreatedAtValue;
    this.textviewIdTransaction = textviewIdTransaction;
    this.textviewIdTransactionValue = textviewIdTransactionValue;
    this.textviewInfo2Receipt = textviewInfo2Receipt;
    this.textviewInfoReceipt = textviewInfoReceipt;
    this.textviewNominalPengisian = textviewNominalPengisian;
    this.textviewNominalPengisianValue = textviewNominalPengisianValue;
    this.textviewOfficeName = textviewOfficeName;
    this.textviewReferensi = textviewReferensi;
    this.textviewReferensiValue = textviewReferensiValue;
    this.textviewShopName = textviewShopName;
    this.textviewSubtitleReceipt = textviewSubtitleReceipt;
    this.textviewTotalBayar = textviewTotalBayar;
    this.textviewTotalBayarValue = textviewTotalBayarValue;
    this.textviewUnique = textviewUnique;
    this.textviewUniqueValue = textviewUniqueValue;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract, so the logic that copies the model into the views sits in the concrete
   * subclass; the nullable parameter means an implementation has to handle null.
   */
  public abstract void setPrintedReceiptDeposit(@Nullable PrintedReceiptViewModel printedReceiptDeposit);

  @Nullable
  public PrintedReceiptViewModel getPrintedReceiptDeposit() {
    return mPrintedReceiptDeposit;
  }

  @NonNull
  public static FragmentPrintedReceiptDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrintedReceiptDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_printed_receipt_deposit; with attachToRoot true the tree is added
    // to root, with false root only provides layout parameters, and a null root provides none.
    return ViewDataBinding.<FragmentPrintedReceiptDepositBinding>inflateInternal(inflater, R.layout.fragment_printed_receipt_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrintedReceiptDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which builds the tree without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrintedReceiptDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false leaves the new root detached and without container
    // layout params, so the caller must place it.
    return ViewDataBinding.<FragmentPrintedReceiptDepositBinding>inflateInternal(inflater, R.layout.fragment_printed_receipt_deposit, null, false, component);
  }

  public static FragmentPrintedReceiptDepositBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrintedReceiptDepositBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree that must have been inflated from fragment_printed_receipt_deposit and
    // casts the base helper's result to this binding type.
    return (FragmentPrintedReceiptDepositBinding)bind(component, view, R.layout.fragment_printed_receipt_deposit);
  }
}
