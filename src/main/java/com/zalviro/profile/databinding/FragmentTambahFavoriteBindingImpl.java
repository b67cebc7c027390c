/*
 * Concrete add-favourite binding: it collects the five views into slots, keeps the view model set
 * through setVariable or its setter, and tracks a dirty mask like the other screens.
 * executeBindings only clears the mask, so setting the view model changes no view. It does make
 * hasPendingBindings return true until the next rebind. Bit 0x1 marks a new view model and bit 0x2
 * a full refresh.
 */
package com.zalviro.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviro.profile.favorite.TambahFavoriteViewModel;
import com.zalviro.profile.R;

/**
 * Concrete binding for fragment_tambah_favorite; the view model is held, no view is bound to an expression.
 */
public class FragmentTambahFavoriteBindingImpl extends FragmentTambahFavoriteBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Every view that reaches the base class comes from this table; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textview_title_nama, 1);
    sViewsWithIds.put(R.id.edittext_nama, 2);
    sViewsWithIds.put(R.id.layout_nomor, 3);
    sViewsWithIds.put(R.id.button_simpan, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentTambahFavoriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four listed ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentTambahFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not slot order: button 4, name
    // field 2, number row 3, title 1.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.EditText) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with the full-refresh bit.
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
    // variable id of viewModelTambahFavorite
    if (7667715 == variableId) {
      setViewModelTambahFavorite((TambahFavoriteViewModel) variable);
      return true;
    }
    // Any other id returns false, so the caller knows this binding has no such variable.
    return false;
  }

  @Override
  public void setViewModelTambahFavorite(@Nullable TambahFavoriteViewModel ViewModelTambahFavorite) {
    this.mViewModelTambahFavorite = ViewModelTambahFavorite;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers are told about this binding's variable id before the scheduled rebind runs.
    notifyPropertyChanged(7667715);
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
      // Clearing the flags is the whole effect of a rebind, because no view depends on the view
      // model.
      mDirtyFlags = 0;
    }
    TambahFavoriteViewModel viewModelTambahFavorite = mViewModelTambahFavorite;

  }
}
