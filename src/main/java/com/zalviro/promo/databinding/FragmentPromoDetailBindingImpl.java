/*
 * Fills the promo detail views from the view model's dataPromo LiveData and rebinds whenever that
 * LiveData changes. setViewModel and invalidateAll set dirty bits. executeBindings then re-reads
 * dataPromo, moves the LiveData registration to it, and writes banner, titles, period, content and
 * terms in one pass.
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
 * Concrete binding for fragment_promo_detail; it observes dataPromo and rebinds when it changes.
 */
public class FragmentPromoDetailBindingImpl extends FragmentPromoDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No views are listed by id; all six are reached through their binding tags, which the
    // constructor clears after mapping.
    sViewsWithIds = new SparseIntArray();
  }

  private long mDirtyFlags = -1L;

  public FragmentPromoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root and six bound views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentPromoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, slot 0, which executeBindings registers to dataPromo.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    ((android.widget.ImageView) bindings[1]).setTag(null);
    ((android.widget.TextView) bindings[2]).setTag(null);
    ((android.widget.TextView) bindings[3]).setTag(null);
    ((android.widget.TextView) bindings[4]).setTag(null);
    ((android.widget.TextView) bindings[5]).setTag(null);
    ((android.widget.TextView) bindings[6]).setTag(null);
    ((View) bindings[0]).setTag(null);
    // setRootTag attaches this binding to the root view, and invalidateAll then schedules the
    // first full bind.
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
      setViewModel((com.zalviro.promo.promo_detail.PromoDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.zalviro.promo.promo_detail.PromoDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8060929);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any change of an observed LiveData marks the whole binding dirty.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Returning true tells the runtime the change matters, so it requests a rebind.
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a dataPromo change during binding sets the bits
      // again and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zalviro.promo.promo_detail.PromoDetailViewModel v = mViewModel;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null view model gives a null dataPromo; registering null in slot 0 drops any earlier
      // LiveData, so a swapped view model stops the old one from triggering rebinds.
      androidx.lifecycle.LiveData<com.zalviro.app.core.data.entities.PromoDetail> dataPromo = v != null ? v.getDataPromo() : null;
      // The LiveData is watched only while the binding has a lifecycle owner; without one, a later
      // dataPromo value is not shown.
      updateLiveDataRegistration(0, dataPromo);
      // Before dataPromo holds a value, promo is null and every view below gets null, which is
      // also what a missing view model gives.
      com.zalviro.app.core.data.entities.PromoDetail promo = dataPromo != null ? dataPromo.getValue() : null;
      com.zalviro.app.core.bindings.FragmentBindingAdapterKt.bindingImage(this.imageviewBannerPromo, promo != null ? promo.getBanner() : null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTitleDetailPromo, promo != null ? promo.getTitle() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewPromoTitle, promo != null ? promo.getTitle() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPromoMasaBerlaku, promo != null ? promo.getPeriode() : null);
      com.zalviro.app.core.bindings.FragmentBindingAdapterKt.bindHtml(this.textviewPromoContent, promo != null ? promo.getContent() : null);
      com.zalviro.app.core.bindings.FragmentBindingAdapterKt.bindHtml(this.textviewPromoTerms, promo != null ? promo.getTerms() : null);
    }
  }
}
