/*
 * Concrete binding for the zoned grid cell. It takes ten named views plus the RelativeLayout root
 * from mapBindings and forwards them to the base class. A single dirty flag is set at construction
 * and by invalidateAll and is cleared in executeBindings. setItemTransaction keeps the cell's
 * Transaction in the base class field.
 */
package com.zalviro.transaction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviro.app.core.data.entities.Transaction;
import com.zalviro.transaction.R;

/**
 * Concrete binding for item_transaction_grid_zona. The item is held for the adapter; no view is bound to an expression.
 */
public class ItemTransactionGridZonaBindingImpl extends ItemTransactionGridZonaBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 belongs to the root, so the ten ids use slots 1 to 10 and the array has 11 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardview_transaction_product, 1);
    sViewsWithIds.put(R.id.imageview_flashsale, 2);
    sViewsWithIds.put(R.id.imageview_not_available, 3);
    sViewsWithIds.put(R.id.textview_info, 4);
    sViewsWithIds.put(R.id.textview_not_available, 5);
    sViewsWithIds.put(R.id.textview_price, 6);
    sViewsWithIds.put(R.id.textview_pulsa, 7);
    sViewsWithIds.put(R.id.textview_zona, 8);
    sViewsWithIds.put(R.id.view_bg_flashsale, 9);
    sViewsWithIds.put(R.id.view_bg_transaction_product, 10);
  }

  /**
   * Begins non-zero, so hasPendingBindings is true until the first executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public ItemTransactionGridZonaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemTransactionGridZonaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the base constructor: the card, the two ImageViews, then the root from slot 0,
    // then five TextViews and the last two ImageViews.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        );
    ((View) bindings[0]).setTag(null);
    // Associates this binding with the root view after its layout tag was cleared on the line
    // before.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock pairs this write with the read in hasPendingBindings and the reset in
    // executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable id of itemTransaction
    if (7274496 == variableId) {
      setItemTransaction((Transaction) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the Transaction; nothing is marked dirty, because no view expression uses it.
   */
  public void setItemTransaction(@Nullable Transaction ItemTransaction) {
    this.mItemTransaction = ItemTransaction;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
