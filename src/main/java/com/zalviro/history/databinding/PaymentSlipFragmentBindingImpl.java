/*
 * Binds payment_slip_fragment. mapBindings fills thirteen slots: the root at 0 and twelve
 * id-mapped views at 1 to 12, which are passed to the base binding in slot order. No base field
 * takes slot 0, so the root is kept in mboundView0. The toolbar in slot 12 reaches the base only
 * as a plain View. The payment slip view model is only stored, and executeBindings runs no
 * expressions; it only clears the dirty flag.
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
 * Concrete binding for payment_slip_fragment. The view model is held for the screen's code; no
 * view is bound to an expression.
 */
public class PaymentSlipFragmentBindingImpl extends PaymentSlipFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the tagged root; the others come from ids.
    sViewsWithIds.put(R.id.button, 1);
    sViewsWithIds.put(R.id.edittext_description, 2);
    sViewsWithIds.put(R.id.imageview_camera, 3);
    sViewsWithIds.put(R.id.imageview_captured, 4);
    sViewsWithIds.put(R.id.imageview_captured_delete, 5);
    sViewsWithIds.put(R.id.imageview_captured_edit, 6);
    sViewsWithIds.put(R.id.layout_camera, 7);
    sViewsWithIds.put(R.id.layout_captured, 8);
    sViewsWithIds.put(R.id.textview_description, 9);
    sViewsWithIds.put(R.id.textview_title, 10);
    sViewsWithIds.put(R.id.textview_title_nama_toko, 11);
    sViewsWithIds.put(R.id.toolbar, 12);
  }

  @NonNull
  private final View mboundView0;

  private long mDirtyFlags = -1L;

  public PaymentSlipFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Thirteen is the root plus the twelve ids, the highest being 12 for the toolbar. A new id
    // must take a slot below this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private PaymentSlipFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (View) bindings[12]
        );
    this.mboundView0 = (View) bindings[0];
    // The root's tag only guided mapBindings, so it is cleared before setRootTag stores this
    // binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is written under the same lock that hasPendingBindings and executeBindings
        // take, so they see a consistent value.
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
    // variable id of viewmodel_payment_slip
    if (7995399 == variableId) {
      setViewmodelPaymentSlip((com.zalviro.history.payment_slip.FragPaymentSlipViewModel) variable);
    }
    else {
      // A false return tells the caller that this layout declares no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodelPaymentSlip(@Nullable com.zalviro.history.payment_slip.FragPaymentSlipViewModel ViewmodelPaymentSlip) {
    this.mViewmodelPaymentSlip = ViewmodelPaymentSlip;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to apply, zeroing the flag is the whole pass, and it makes
    // hasPendingBindings false again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
