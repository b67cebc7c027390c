/*
 * Exposes the widgets of the item_transaction_grid layout as final fields and holds one
 * Transaction for them. Instances come only from the static factories, which funnel into
 * ViewDataBinding.inflateInternal for new views or ViewDataBinding.bind for existing ones, both
 * keyed by R.layout.item_transaction_grid. The Transaction travels through the abstract
 * setItemTransaction, which a subclass implements, and comes back through getItemTransaction.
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
 * Abstract so the data binding runtime can supply the subclass for this layout; callers use the
 * public view fields and the Transaction accessors.
 */
@SuppressWarnings("unused")
public abstract class ItemTransactionGridBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardviewTransactionProduct;

  @NonNull
  public final ImageView imageviewBgShimmer;

  @NonNull
  public final ImageView imageviewFlashsale;

  @NonNull
  public final ImageView imageviewNotAvailable;

  @NonNull
  public final ImageView imageviewTerms;

  @NonNull
  public final ImageView imageviewZona;

  @NonNull
  public final RelativeLayout rlTransaction;

  @NonNull
  public final TextView textviewInfo;

  @NonNull
  public final TextView textviewNameGrid;

  @NonNull
  public final TextView textviewNotAvailable;

  @NonNull
  public final TextView textviewPrice;

  @NonNull
  public final ImageView viewBgFlashsale;

  @NonNull
  public final ImageView viewBgTransactionProduct;

  /**
   * Holds the Transaction last given to setItemTransaction; stays null if it was never called.
   */
  @Bindable
  protected Transaction mItemTransaction;

  /**
   * The thirteen views are assigned in parameter order; since several share ImageView or TextView,
   * passing them in another order still compiles but mixes the fields up.
   */
  protected ItemTransactionGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardviewTransactionProduct, ImageView imageviewBgShimmer,
      ImageView imageviewFlashsale, ImageView imageviewNotAvailable, ImageView imageviewTerms,
      ImageView imageviewZona, RelativeLayout rlTransaction, TextView textviewInfo,
      TextView textviewNameGrid, TextView textviewNotAvailable, TextView textviewPrice,
      ImageView viewBgFlashsale, ImageView viewBgTransactionProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewTransactionProduct = cardviewTransactionProduct;
    this.imageviewBgShimmer = imageviewBgShimmer;
    this.imageviewFlashsale = imageviewFlashsale;
    this.imageviewNotAvailable = imageviewNotAvailable;
    this.imageviewTerms = imageviewTerms;
    this.imageviewZona = imageviewZona;
    this.rlTransaction = rlTransaction;
    this.textviewInfo = textviewInfo;
    this.textviewNameGrid = textviewNameGrid;
    this.textviewNotAvailable = textviewNotAvailable;
    this.textviewPrice = textviewPrice;
    this.viewBgFlashsale = viewBgFlashsale;
    this.viewBgTransactionProduct = viewBgTransactionProduct;
  }

  /**
   * Subclasses implement this and are responsible for writing mItemTransaction.
   */
  public abstract void setItemTransaction(@Nullable Transaction ItemTransaction);

  @Nullable
  public Transaction getItemTransaction() {
    return mItemTransaction;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root is used for layout
   * parameters only and the new view is not added to it.
   */
  @NonNull
  public static ItemTransactionGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the other inflate overloads reach it with
   * the default one.
   */
  @NonNull
  @Deprecated
  public static ItemTransactionGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionGridBinding>inflateInternal(inflater, R.layout.item_transaction_grid, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root to a view hierarchy.
   */
  @NonNull
  public static ItemTransactionGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionGridBinding>inflateInternal(inflater, R.layout.item_transaction_grid, null, false, component);
  }

  /**
   * Builds a binding around a view already inflated from item_transaction_grid rather than
   * inflating again.
   */
  public static ItemTransactionGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime maps item_transaction_grid to a subclass of this type.
    return (ItemTransactionGridBinding)bind(component, view, R.layout.item_transaction_grid);
  }
}
