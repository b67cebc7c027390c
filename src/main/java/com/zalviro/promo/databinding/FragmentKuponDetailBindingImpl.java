/*
 * Finds the four coupon views by id, keeps a bitmask of pending work and turns setViewModel calls
 * into rebind requests. Bit 0x1 marks a new view model and bit 0x2 a full invalidation;
 * executeBindings reads and clears both together.
 */
package com.zalviro.promo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviro.promo.R;

/**
 * Concrete binding for fragment_kupon_detail; the screen fills the views from dataKupon.
 */
public class FragmentKuponDetailBindingImpl extends FragmentKuponDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the indexes the private constructor casts; slot 0 is the root.
    sViewsWithIds.put(R.id.imageview_kupon_icon, 1);
    sViewsWithIds.put(R.id.textview_kupon_title, 2);
    sViewsWithIds.put(R.id.textview_kupon_description, 3);
    sViewsWithIds.put(R.id.button_kupon_claim, 4);
  }

  /**
   * Starting at -1 leaves every bit set, so the binding reports pending work until the
   * constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentKuponDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentKuponDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.Button) bindings[4]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // variable id of viewModel
    if (8060929 == variableId) {
      setViewModel((com.zalviro.promo.kupon_detail.KuponDetailViewModel) variable);
    }
    else {
      // Any other variable id returns false, telling the caller this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.zalviro.promo.kupon_detail.KuponDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // The id notified is the one InnerBrLookup names "viewModel", so property listeners hear of
    // the change before the rebind is requested.
    notifyPropertyChanged(8060929);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a change that arrives while binding sets
    // fresh bits and asks for another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zalviro.promo.kupon_detail.KuponDetailViewModel v = mViewModel;
    if ((dirtyFlags & 0x3L) != 0) {
    }
  }
}
