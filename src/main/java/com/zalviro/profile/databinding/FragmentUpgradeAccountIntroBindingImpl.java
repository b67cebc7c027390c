/*
 * Connects the upgrade introduction screen to its view model. The twenty-four views in the id
 * table are gathered once and handed to FragmentUpgradeAccountIntroBinding, and the root scroll
 * view is kept here. The variable viewmodelUpgradeAccount is typed UpgradeAccount2ViewModel and is
 * set through setVariable or setViewmodelUpgradeAccount; each sets bit 0x1 and schedules a rebind.
 * No view reads it, so executeBindings only clears the flags, and hasPendingBindings reports a set
 * variable until that rebind has run.
 */
package com.zalviro.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviro.profile.upgradeaccount.UpgradeAccount2ViewModel;
import com.zalviro.profile.R;

/**
 * Concrete binding for fragment_upgrade_account_intro; the view model is held, no view is bound to an expression.
 */
public class FragmentUpgradeAccountIntroBindingImpl extends FragmentUpgradeAccountIntroBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id gets its own slot from 1 to 24, and the constructor below passes them in this same
    // slot order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button, 1);
    sViewsWithIds.put(R.id.divider_product_khusus, 2);
    sViewsWithIds.put(R.id.divider_qris, 3);
    sViewsWithIds.put(R.id.divider_topup, 4);
    sViewsWithIds.put(R.id.divider_transfer_saldo, 5);
    sViewsWithIds.put(R.id.imageview_close, 6);
    sViewsWithIds.put(R.id.imageview_downline, 7);
    sViewsWithIds.put(R.id.imageview_product_special, 8);
    sViewsWithIds.put(R.id.imageview_qris, 9);
    sViewsWithIds.put(R.id.imageview_top, 10);
    sViewsWithIds.put(R.id.imageview_topup, 11);
    sViewsWithIds.put(R.id.imageview_transfer_saldo, 12);
    sViewsWithIds.put(R.id.textview_description, 13);
    sViewsWithIds.put(R.id.textview_downline, 14);
    sViewsWithIds.put(R.id.textview_downline_title, 15);
    sViewsWithIds.put(R.id.textview_product_khusus, 16);
    sViewsWithIds.put(R.id.textview_product_khusus_title, 17);
    sViewsWithIds.put(R.id.textview_qris, 18);
    sViewsWithIds.put(R.id.textview_qris_title, 19);
    sViewsWithIds.put(R.id.textview_title, 20);
    sViewsWithIds.put(R.id.textview_topup, 21);
    sViewsWithIds.put(R.id.textview_topup_title, 22);
    sViewsWithIds.put(R.id.textview_transfer_saldo, 23);
    sViewsWithIds.put(R.id.textview_transfer_saldo_title, 24);
  }

  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentUpgradeAccountIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twenty-five slots: the NestedScrollView root in slot 0 and the twenty-four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private FragmentUpgradeAccountIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0, so this binding registers no observed field and onFieldChange
    // has nothing to handle.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (View) bindings[2]
        , (View) bindings[3]
        , (View) bindings[4]
        , (View) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules a first pass straight away, so hasPendingBindings is true right after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x2, the full-refresh bit, and drops any earlier view-model bit because the pass
      // covers it.
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // variable id of viewmodelUpgradeAccount
    if (7667716 == variableId) {
      setViewmodelUpgradeAccount((UpgradeAccount2ViewModel) variable);
      return true;
    }
    // Any id other than this variable's returns false, so generic callers can tell that the
    // variable does not belong to this binding.
    return false;
  }

  @Override
  public void setViewmodelUpgradeAccount(@Nullable UpgradeAccount2ViewModel ViewmodelUpgradeAccount) {
    this.mViewmodelUpgradeAccount = ViewmodelUpgradeAccount;
    synchronized(this) {
      // The bit is set under the lock so a concurrent executeBindings cannot clear it between this
      // write and the scheduled pass.
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear about the new view model before the pass runs.
    notifyPropertyChanged(7667716);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The reset happens under the lock and the view model is read afterwards, so a setter that
      // races with this pass is picked up on the next one.
      mDirtyFlags = 0;
    }
    UpgradeAccount2ViewModel viewmodelUpgradeAccount = mViewmodelUpgradeAccount;

  }
}
