/*
 * Binds the item_card layout, whose root is the CardView itself rather than a separate holder.
 * mapBindings fills 21 slots, thirteen of them from the id table, and the constructor passes all
 * of them to ItemCardBinding. A Balance and a FragHomeViewModel are accepted through setVariable
 * and stored by their setters. A rebind only clears the dirty flags, so setting either variable
 * changes nothing on screen.
 */
package com.zalviro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviro.home.R;

/**
 * Concrete binding for item_card: the views come through their ids (the
 * ones this layout leaves out stay null); balance, viewmodel, and no view is bound
 * to an expression.
 */
public class ItemCardBindingImpl extends ItemCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids fill slots 2 to 5, 7 and 12 to 19; slots 1, 6, 8 to 11 and 20 have no entry.
    // imageview_bg_saldo sits at slot 7 here and at slot 8 in FragmentHomeBindingImpl, because
    // each table belongs to its own layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintlayout_history, 2);
    sViewsWithIds.put(R.id.constraintlayout_saldo, 3);
    sViewsWithIds.put(R.id.constraintlayout_transfer, 4);
    sViewsWithIds.put(R.id.constraintlayout_voucher, 5);
    sViewsWithIds.put(R.id.imageview_bg_saldo, 7);
    sViewsWithIds.put(R.id.textview_balance, 12);
    sViewsWithIds.put(R.id.textview_balance_amount, 13);
    sViewsWithIds.put(R.id.textview_fill_balance, 14);
    sViewsWithIds.put(R.id.textview_fill_history, 15);
    sViewsWithIds.put(R.id.textview_fill_transfer, 16);
    sViewsWithIds.put(R.id.textview_fill_voucher, 17);
    sViewsWithIds.put(R.id.textview_greeting, 18);
    sViewsWithIds.put(R.id.textview_name, 19);
  }

  /**
   * Every bit starts set, so a fresh binding reports pending work until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ItemCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 slots: the CardView root at 0 and slots 1 to 20.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ItemCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, goes to the superclass as cardviewUser, so no separate root field is kept.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.view.View) bindings[20]
        );
    // Clears the root's layout tag before setRootTag attaches this binding to it.
    this.cardviewUser.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The id is matched before the cast, so a wrong-typed value for a known id throws a
    // ClassCastException rather than returning false.
    if (7929856 == variableId) {
      setBalance((com.zalviro.app.core.data.entities.Balance) variable);
      return true;
    }
    if (7929861 == variableId) {
      setViewmodel((com.zalviro.home.home.FragHomeViewModel) variable);
      return true;
    }
    // An unknown id returns false, which shows the caller that the variable does not belong to
    // this layout.
    return false;
  }

  @Override
  public void setBalance(@Nullable com.zalviro.app.core.data.entities.Balance balance) {
    // No expression reads it; the value is only held.
    this.mBalance = balance;
  }

  @Override
  public void setViewmodel(@Nullable com.zalviro.home.home.FragHomeViewModel viewmodel) {
    // No expression reads it; the value is only held.
    this.mViewmodel = viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expression depends on balance or viewmodel, so clearing the flags is all a rebind does.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
