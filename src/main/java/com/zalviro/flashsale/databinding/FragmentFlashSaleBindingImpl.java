/*
 * Builds the flash-sale binding from an already inflated view. The public constructor asks
 * mapBindings for 13 slots and uses sViewsWithIds to place each view by its id. The private
 * constructor then casts the slots into the superclass fields, with slot 0 as the root layout.
 * Because the layout binds no expressions, the dirty-flag cycle only sets and clears one bit.
 */
package com.zalviro.flashsale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviro.flashsale.R;

/**
 * Concrete binding for fragment_flash_sale: every view comes through its id; viewModel, and no view is bound
 * to an expression.
 */
public class FragmentFlashSaleBindingImpl extends FragmentFlashSaleBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the bindings indexes the private constructor casts; for
    // example, button_buy in slot 1 becomes buttonBuy.
    sViewsWithIds.put(R.id.button_buy, 1);
    sViewsWithIds.put(R.id.button_cancel_coupon, 2);
    sViewsWithIds.put(R.id.edittext_number, 3);
    sViewsWithIds.put(R.id.img_back, 4);
    sViewsWithIds.put(R.id.linearlayout_coupon, 5);
    sViewsWithIds.put(R.id.textview_coupon, 6);
    sViewsWithIds.put(R.id.textview_flashsale_balance, 7);
    sViewsWithIds.put(R.id.textview_flashsale_name, 8);
    sViewsWithIds.put(R.id.textview_flashsale_price, 9);
    sViewsWithIds.put(R.id.textview_flashsale_price_ori, 10);
    sViewsWithIds.put(R.id.textview_flashsale_product, 11);
    sViewsWithIds.put(R.id.textview_number_label, 12);
  }

  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentFlashSaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the root plus the twelve views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentFlashSaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's layout tag is cleared once the lookup is done, and setRootTag then marks the root
    // with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag, and any non-zero value counts as a pending binding.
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
    // 7995393 is the id the module's mapper names viewModel; other ids return false, which tells
    // the caller the variable is not on this layout.
    if (7995393 == variableId) {
      setViewModel((com.zalviro.flashsale.FragFlashSaleViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.zalviro.flashsale.FragFlashSaleViewModel viewModel) {
    // No expression reads it; the value is only held.
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so a rebind only clears the pending flag.
        mDirtyFlags = 0;
    }
  }
}
