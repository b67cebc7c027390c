/*
 * Binds fragment_detail_history_deposit. mapBindings fills eleven slots: the root coordinator
 * layout at 0 and ten id-mapped views at 1 to 10. The private constructor passes them to the base
 * binding in slot order. The bottom bar and both deposit detail views, slots 8 to 10, reach the
 * base as plain View objects, so their children have to be found by id. The deposit detail view
 * model is only stored, and executeBindings does nothing but clear the dirty flag set by
 * invalidateAll.
 */
package com.zalviro.history.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviro.history.R;

/**
 * Concrete binding for fragment_detail_history_deposit. The coordinator layout is the root; the included
 * detail views are plain layouts, found by their ids.
 */
public class FragmentDetailHistoryDepositBindingImpl extends FragmentDetailHistoryDepositBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the tagged root; the others come from ids.
    sViewsWithIds.put(R.id.constraintlayout_history_deposit_content, 1);
    sViewsWithIds.put(R.id.img_cara_isi_saldo, 2);
    sViewsWithIds.put(R.id.img_close, 3);
    sViewsWithIds.put(R.id.img_custom, 4);
    sViewsWithIds.put(R.id.img_status, 5);
    sViewsWithIds.put(R.id.textview_cara_isi_saldo, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.view_bottom_detail_transaksi, 8);
    sViewsWithIds.put(R.id.view_detail_deposit_new, 9);
    sViewsWithIds.put(R.id.view_detail_deposit_qris, 10);
  }

  private long mDirtyFlags = -1L;

  public FragmentDetailHistoryDepositBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven is the root plus the ten id-mapped views. The highest slot, 10, belongs to
    // view_detail_deposit_qris, and any new id must take a slot below the count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentDetailHistoryDepositBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[7]
        , (View) bindings[8]
        , (View) bindings[9]
        , (View) bindings[10]
        );
    // Tags only guide mapBindings, so this view's tag is cleared before setRootTag stores this
    // binding on the root.
    this.constraintlayoutHistoryDeposit.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag this binding raises. Any nonzero value keeps hasPendingBindings
        // true until executeBindings zeroes it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The check takes the same lock as the writers, so it never reads a flag that is half updated.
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
    // variable id of viewmodel_detail_deposit
    if (7995396 == variableId) {
      setViewmodelDetailDeposit((com.zalviro.history.detail.detailhistorydeposit.FragDetailHistoryDepositViewModel) variable);
    }
    else {
      // A false return tells the caller that this layout declares no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodelDetailDeposit(@Nullable com.zalviro.history.detail.detailhistorydeposit.FragDetailHistoryDepositViewModel ViewmodelDetailDeposit) {
    this.mViewmodelDetailDeposit = ViewmodelDetailDeposit;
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
