/*
 * Gives typed access to the views of the item_telp_sms layout and carries one Transaction for it.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_telp_sms, and the data binding runtime builds the
 * concrete subclass from that layout id. A caller gets an instance from one of these factories,
 * passes a Transaction to setItemTransaction and reads it back with getItemTransaction, while the
 * public view fields expose the layout's widgets directly.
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
 * Abstract because setItemTransaction is supplied by a subclass; the view fields are final, so
 * each binding stays tied to the one inflated layout it was built from.
 */
@SuppressWarnings("unused")
public abstract class ItemTelpSmsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardviewTransactionProduct;

  @NonNull
  public final ImageView imageviewArrowNext;

  @NonNull
  public final ImageView imageviewFlashsale;

  @NonNull
  public final ImageView imageviewNotAvailableTelp;

  @NonNull
  public final RelativeLayout rlTransaction;

  @NonNull
  public final TextView textviewDetail;

  @NonNull
  public final TextView textviewFlashSalePrice;

  @NonNull
  public final TextView textviewNotAvailableTelp;

  @NonNull
  public final TextView textviewPrice;

  @NonNull
  public final TextView textviewPulsa;

  @NonNull
  public final TextView textviewTerms;

  @NonNull
  public final TextView textviewTitle1;

  @NonNull
  public final TextView textviewZona;

  @NonNull
  public final ImageView viewBgFlashsale;

  @NonNull
  public final ImageView viewBgTransactionProduct;

  /**
   * Read by getItemTransaction and written only by a subclass's setItemTransaction; null until a
   * Transaction is set.
   */
  @Bindable
  protected Transaction mItemTransaction;

  /**
   * Subclasses must pass the views in exactly this parameter order; many of them share a type, so
   * a swapped pair still compiles but points a field at the wrong widget.
   */
  protected ItemTelpSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardviewTransactionProduct, ImageView imageviewArrowNext, ImageView imageviewFlashsale,
      ImageView imageviewNotAvailableTelp, RelativeLayout rlTransaction, TextView textviewDetail,
      TextView textviewFlashSalePrice, TextView textviewNotAvailableTelp, TextView textviewPrice,
      TextView textviewPulsa, TextView textviewTerms, TextView textviewTitle1, TextView textviewZona,
      ImageView viewBgFlashsale, ImageView viewBgTransactionProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewTransactionProduct = cardviewTransactionProduct;
    this.imageviewArrowNext = imageviewArrowNext;
    this.imageviewFlashsale = imageviewFlashsale;
    this.imageviewNotAvailableTelp = imageviewNotAvailableTelp;
    this.rlTransaction = rlTransaction;
    this.textviewDetail = textviewDetail;
    this.textviewFlashSalePrice = textviewFlashSalePrice;
    this.textviewNotAvailableTelp = textviewNotAvailableTelp;
    this.textviewPrice = textviewPrice;
    this.textviewPulsa = textviewPulsa;
    this.textviewTerms = textviewTerms;
    this.textviewTitle1 = textviewTitle1;
    this.textviewZona = textviewZona;
    this.viewBgFlashsale = viewBgFlashsale;
    this.viewBgTransactionProduct = viewBgTransactionProduct;
  }

  /**
   * Each subclass decides what storing the Transaction does beyond setting mItemTransaction.
   */
  public abstract void setItemTransaction(@Nullable Transaction ItemTransaction);

  /**
   * Returns whatever the last setItemTransaction stored, or null if none was set.
   */
  @Nullable
  public Transaction getItemTransaction() {
    return mItemTransaction;
  }

  /**
   * Fills in DataBindingUtil.getDefaultComponent() for the component; with attachToRoot false,
   * root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static ItemTelpSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the non-deprecated overloads reach it with the default component.
   */
  @NonNull
  @Deprecated
  public static ItemTelpSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTelpSmsBinding>inflateInternal(inflater, R.layout.item_telp_sms, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no layout parameters from a container and is
   * attached nowhere until the caller adds it.
   */
  @NonNull
  public static ItemTelpSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTelpSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTelpSmsBinding>inflateInternal(inflater, R.layout.item_telp_sms, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_telp_sms instead of inflating a new one.
   */
  public static ItemTelpSmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTelpSmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning the binding class registered for item_telp_sms.
    return (ItemTelpSmsBinding)bind(component, view, R.layout.item_telp_sms);
  }
}
