/*
 * Connects the views of fragment_voucher to FragmentVoucherBinding and tracks whether a rebind is
 * due. The constructor maps the root and seven views by id, then marks everything dirty. Setting
 * the view model sets another flag and asks for a rebind. executeBindings takes and clears the
 * flags under the lock. With no bound expression and no observed field, the flags only decide what
 * hasPendingBindings returns.
 */
package com.zalviro.voucher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviro.voucher.R;

/**
 * Concrete binding for fragment_voucher; no view is bound to an expression.
 */
public class FragmentVoucherBindingImpl extends FragmentVoucherBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Index 0 is the root, so the seven ids take 1 to 7 and mapBindings is asked for 8 slots;
    // these indices must match the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button_exchange_now, 1);
    sViewsWithIds.put(R.id.edittext_code_voucher, 2);
    sViewsWithIds.put(R.id.img_delete, 3);
    sViewsWithIds.put(R.id.textview_code_voucher, 4);
    sViewsWithIds.put(R.id.textview_info1, 5);
    sViewsWithIds.put(R.id.textview_title, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
  }

  /**
   * Bit 0x1 marks a new view model and 0x2 a full invalidation; starting at -1 sets every bit
   * until the constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentVoucherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[7]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2, which the check against 0x3
      // still counts as dirty.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // variable id of viewmodeVoucher
    if (7077888 == variableId) {
      setViewmodeVoucher((com.zalviro.voucher.FragVoucherViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodeVoucher(@Nullable com.zalviro.voucher.FragVoucherViewModel ViewmodeVoucher) {
    this.mViewmodeVoucher = ViewmodeVoucher;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7077888);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zalviro.voucher.FragVoucherViewModel v = mViewmodeVoucher;
    if ((dirtyFlags & 0x3L) != 0) {
    }
  }
}
