/*
 * Provides the widgets of the item_transaction_grid_zona layout as final fields together with a
 * single Transaction slot. The static inflate and bind overloads route through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_transaction_grid_zona, and overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A caller obtains the binding from one of these factories,
 * sets the Transaction through the abstract setter a subclass provides, and reads it with
 * getItemTransaction.
 */
package com.zalviro.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviro.app.core.data.entities.Transaction;
import com.zalviro.transaction.R;

/**
 * Abstract; a subclass supplies setItemTransaction, and the eleven view fields are fixed once the
 * constructor runs.
 */
@SuppressWarnings("unused")
public abstract class ItemTransactionGridZonaBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardviewTransactionProduct;

  @NonNull
  public final ImageView imageviewFlashsale;

  @NonNull
  public final ImageView imageviewNotAvailable;

  @NonNull
  public final RelativeLayout rlTransaction;

  @NonNull
  public final TextView textviewInfo;

  @NonNull
  public final TextView textviewNotAvailable;

  @NonNull
  public final TextView textviewPrice;

  @NonNull
  public final TextView textviewPulsa;

  @NonNull
  public final TextView textviewZona;

  @NonNull
  public final ImageView viewBgFlashsale;

  @NonNull
  public final ImageView viewBgTransactionProduct;

  /**
   * Null until setItemTransaction stores a value; getItemTransaction returns it as is.
   */
  @Bindable
  protected Transaction mItemTransaction;

  /**
   * Views must arrive in this parameter order; the ImageView and TextView arguments are
   * interchangeable to the compiler, so a reordering would bind fields to the wrong widgets
   * without any error.
   */
  protected ItemTransactionGridZonaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardviewTransactionProduct, ImageView imageviewFlashsale,
      ImageView imageviewNotAvailable, RelativeLayout rlTransaction, TextView textviewInfo,
      TextView textviewNotAvailable, TextView textviewPrice, TextView textviewPulsa,
      TextView textviewZona, ImageView viewBgFlashsale, ImageView viewBgTransactionProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewTransactionProduct = cardviewTransactionProduct;
    this.imageviewFlashsale = imageviewFlashsale;
    this.imageviewNotAvailable = imageviewNotAvailable;
    this.rlTransaction = rlTransaction;
    this.textviewInfo = textviewInfo;
    this.textviewNotAvailable = textviewNotAvailable;
    this.textviewPrice = textviewPrice;
    this.textviewPulsa = textviewPulsa;
    this.textviewZona = textviewZona;
    this.viewBgFlashsale = viewBgFlashsale;
    this.viewBgTransactionProduct = viewBgTransactionProduct;
  }

  /**
   * Implemented by the concrete subclass, which stores the value in mItemTransaction.
   */
  public abstract void setItemTransaction(@Nullable Transaction ItemTransaction);

  @Nullable
  public Transaction getItemTransaction() {
    return mItemTransaction;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent(); with attachToRoot true the inflated view is
   * added to root, otherwise root only provides layout parameters.
   */
  @NonNull
  public static ItemTransactionGridZonaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component; the other inflate overloads call it with the
   * default component.
   */
  @NonNull
  @Deprecated
  public static ItemTransactionGridZonaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionGridZonaBinding>inflateInternal(inflater, R.layout.item_transaction_grid_zona, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is detached until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ItemTransactionGridZonaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionGridZonaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionGridZonaBinding>inflateInternal(inflater, R.layout.item_transaction_grid_zona, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from item_transaction_grid_zona instead of
   * creating new views.
   */
  public static ItemTransactionGridZonaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionGridZonaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the runtime returning the binding subclass registered for
    // item_transaction_grid_zona.
    return (ItemTransactionGridZonaBinding)bind(component, view, R.layout.item_transaction_grid_zona);
  }
}
