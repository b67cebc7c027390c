/*
 * Binds the item_home_promo_home layout with no expressions. mapBindings fills five slots, the
 * FrameLayout root and four views by id, and the constructor passes the four views to
 * ItemHomePromoHomeBinding. setVariable accepts one id and routes it to setPromo, which stores the
 * Promo without requesting a rebind, so a rebind here only resets the flags.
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
 * Concrete binding for item_home_promo_home: every view comes through its id; promo, and no view is bound
 * to an expression.
 */
public class ItemHomePromoHomeBindingImpl extends ItemHomePromoHomeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 4 match the order of the superclass constructor's view parameters one for one.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.buttton_show, 1);
    sViewsWithIds.put(R.id.cardview_promo, 2);
    sViewsWithIds.put(R.id.imageview_bg_saldo, 3);
    sViewsWithIds.put(R.id.rl1, 4);
  }

  /**
   * The FrameLayout root is not passed to the superclass, so it is kept here.
   */
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemHomePromoHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root and the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemHomePromoHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // Only this id is taken and any other returns false; a non-Promo value here throws a
    // ClassCastException.
    if (7929858 == variableId) {
      setPromo((com.zalviro.app.core.data.entities.Promo) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPromo(@Nullable com.zalviro.app.core.data.entities.Promo promo) {
    // No expression reads it; the value is only held.
    this.mPromo = promo;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing reads promo, so clearing the flags is the whole rebind.
        mDirtyFlags = 0;
    }
  }
}
