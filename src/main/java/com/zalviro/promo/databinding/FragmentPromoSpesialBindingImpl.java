/*
 * Binds the special promo screen: a root swipe-refresh layout and two RecyclerViews whose adapters
 * come from the view model. mapBindings fills three slots, and slots 1 and 2 become the private
 * mboundView fields. setViewModel sets bit 0x1 and requests a rebind. executeBindings then reads
 * and clears the flags and sets both adapters in the same pass, so the two lists always come from
 * the same view model.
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
 * Concrete binding for fragment_promo_spesial.
 */
public class FragmentPromoSpesialBindingImpl extends FragmentPromoSpesialBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Empty because none of the three views is looked up by id; mapBindings still returns the root
    // in slot 0 and the two lists in slots 1 and 2.
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView1;

  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView2;

  /**
   * All bits start set; the constructor's invalidateAll narrows this to 0x2, so the first pass
   * binds both adapters even before any view model is set.
   */
  private long mDirtyFlags = -1L;

  public FragmentPromoSpesialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentPromoSpesialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.mboundView2.setTag(null);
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
      setViewModel((com.zalviro.promo.promo_spesial.PromoSpesialViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.zalviro.promo.promo_spesial.PromoSpesialViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
    synchronized(this) {
      // Copy then clear under the lock, so a view model set while this pass runs sets its bit
      // again and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zalviro.promo.promo_spesial.PromoSpesialViewModel v = mViewModel;
    // Either a new view model (0x1) or a full invalidate (0x2) rebinds both lists. With a null
    // view model both adapters are set to null, and the lists show nothing.
    if ((dirtyFlags & 0x3L) != 0) {
      // The flash-sale strip and the promo list show the view model's adapters.
      this.mboundView1.setAdapter(v != null ? v.getFlashsaleAdapter() : null);
      this.mboundView2.setAdapter(v != null ? v.getPromoAdapterSpesial() : null);
    }
  }
}
