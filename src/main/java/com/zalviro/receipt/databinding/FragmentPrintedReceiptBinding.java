/*
 * Holds typed references to the views of the fragment_printed_receipt layout and a slot for a
 * PrintedReceiptViewModel, so a fragment can reach each view without lookups and hand the model to
 * the binding. An instance comes from one of the static inflate methods, which build a new view
 * tree from the layout, or from bind, which wraps a tree already inflated from it. Both paths end
 * in ViewDataBinding helpers that receive the layout id. The concrete subclass supplies
 * setPrintedReceipt, while getPrintedReceipt only reads the shared mPrintedReceipt field.
 */
package com.zalviro.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalviro.receipt.R;
import com.zalviro.receipt.product.PrintedReceiptViewModel;

/**
 * Abstract because the model setter is left to a subclass; every public view field is final and
 * assigned once in the constructor, so the references never change for the life of the binding.
 */
public abstract class FragmentPrintedReceiptBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPrint;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final View dividerHorizontal2;

  @NonNull
  public final View dividerHorizontal3;

  @NonNull
  public final View dividerHorizontal4;

  @NonNull
  public final ImageView imgEditAdmin;

  @NonNull
  public final ImageView imgEditShopName;

  @NonNull
  public final ImageView imgEditTagihan;

  @NonNull
  public final ImageView imgHideZalviro;

  @NonNull
  public final ImageView imgZalviro;

  @NonNull
  public final RecyclerView recyclerviewTopViewReceipt;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textviewAdmin;

  @NonNull
  public final TextView textviewAdminValue;

  @NonNull
  public final TextView textviewInfo2Receipt;

  @NonNull
  public final TextView textviewInfoReceipt;

  @NonNull
  public final TextView textviewNominal;

  @NonNull
  public final TextView textviewNominalValue;

  @NonNull
  public final TextView textviewReferensi;

  @NonNull
  public final TextView textviewReferensiValue;

  @NonNull
  public final TextView textviewShopName;

  @NonNull
  public final TextView textviewSubtitleReceipt;

  @NonNull
  public final TextView textviewTitleReceipt;

  @NonNull
  public final TextView textviewTotalBayar;

  @NonNull
  public final TextView textviewTotalBayarValue;

  /**
   * Held as a plain View rather than a specific widget type, so only View methods are reachable
   * without a cast.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final ConstraintLayout viewHeader;

  @NonNull
  public final LinearLayout viewgroupShopName;

  @Bindable
  protected PrintedReceiptViewModel mPrintedReceipt;

  /**
   * The caller passes views already found in the inflated tree; many parameters share a type, so
   * swapping two of them would still compile but wire the wrong view to a field.
   */
  protected FragmentPrintedReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPrint, Button buttonSave, View dividerHorizontal2, View dividerHorizontal3,
      View dividerHorizontal4, ImageView imgEditAdmin, ImageView imgEditShopName,
      ImageView imgEditTagihan, ImageView imgHideZalviro, ImageView imgZalviro,
      RecyclerView recyclerviewTopViewReceipt, NestedScrollView scrollView, TextView textviewAdmin,
      TextView textviewAdminValue, TextView textviewInfo2Receipt, TextView textviewInfoReceipt,
      TextView textviewNominal, TextView textviewNominalValue, TextView textviewReferensi,
      TextView textviewReferensiValue, TextView textviewShopName, TextView textviewSubtitleReceipt,
      TextView textviewTitleReceipt, TextView textviewTotalBayar, TextView textviewTotalBayarValue,
      View toolbar, ConstraintLayout viewHeader, LinearLayout viewgroupShopName) {
    // Java requires the super call first; the base class receives the binding component, the root
    // view and the count of local fields it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrint = buttonPrint;
    this.buttonSave = buttonSave;
    this.dividerHorizontal2 = dividerHorizontal2;
    this.dividerHorizontal3 = dividerHorizontal3;
    this.dividerHorizontal4 = dividerHorizontal4;
    this.imgEditAdmin = imgEditAdmin;
    this.imgEditShopName = imgEditShopName;
    this.imgEditTagihan = imgEditTagihan;
    this.imgHideZalviro = imgHideZalviro;
    this.imgZalviro = imgZalviro;
    this.recyclerviewTopViewReceipt = recyclerviewTopViewReceipt;
    this.scrollView = scrollView;
    this.textviewAdmin = textviewAdmin;
    this.textviewAdminValue = textviewAdminValue;
    this.textviewInfo2Receipt = textviewInfo2Receipt;
    this.textviewInfoReceipt = textviewInfoReceipt;
    this.textviewNominal = textviewNominal;
    this.textviewNominalValue = textviewNominalValue;
    this.textviewReferensi = textviewReferensi;
    this.textviewReferensiValue = textviewReferensiValue;
    this.textviewShopName = textviewShopName;
    this.textviewSubtitleReceipt = textviewSubtitleReceipt;
    this.textviewTitleReceipt = textviewTitleReceipt;
    this.textviewTotalBayar = textviewTotalBayar;
    this.textviewTotalBayarValue = textviewTotalBayarValue;
    this.toolbar = toolbar;
    this.viewHeader = viewHeader;
    this.viewgroupShopName = viewgroupShopName;
  }

  /**
   * Abstract here, so the code that pushes the model into the views sits in the concrete subclass;
   * the parameter is nullable, so implementations must accept null.
   */
  public abstract void setPrintedReceipt(@Nullable PrintedReceiptViewModel printedReceipt);

  @Nullable
  public PrintedReceiptViewModel getPrintedReceipt() {
    return mPrintedReceipt;
  }

  @NonNull
  public static FragmentPrintedReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrintedReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_printed_receipt against root; when attachToRoot is true the new
    // tree is added to root, otherwise root only supplies layout parameters, and a null root gives
    // none.
    return ViewDataBinding.<FragmentPrintedReceiptBinding>inflateInternal(inflater, R.layout.fragment_printed_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrintedReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrintedReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root view carries no container
    // layout params and the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentPrintedReceiptBinding>inflateInternal(inflater, R.layout.fragment_printed_receipt, null, false, component);
  }

  public static FragmentPrintedReceiptBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrintedReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree that must come from fragment_printed_receipt, casting the base
    // helper's result to this type.
    return (FragmentPrintedReceiptBinding)bind(component, view, R.layout.fragment_printed_receipt);
  }
}
