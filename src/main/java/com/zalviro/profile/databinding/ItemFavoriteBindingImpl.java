/*
 * Shows a favourite's name and phone in one item_favorite row. The icon, arrow, radio button and
 * divider are only looked up through sViewsWithIds and handed to the base class; AdapterFavorite
 * sets their visibility itself. setData marks bit 0x1 and invalidateAll bit 0x2, and
 * executeBindings snapshots and clears these flags under the lock, then writes both texts when
 * data is present.
 */
package com.zalviro.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalviro.profile.data.entities.ProfileFavorite;
import com.zalviro.profile.R;

/**
 * Concrete binding for item_favorite: the favourite's name and number.
 */
public class ItemFavoriteBindingImpl extends ItemFavoriteBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 3 to 6 of the seven-slot bindings array belong to these ids; the root, name and phone
    // fill slots 0 to 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageview, 3);
    sViewsWithIds.put(R.id.imageview_arrow, 4);
    sViewsWithIds.put(R.id.radiobutton_favorite, 5);
    sViewsWithIds.put(R.id.view_divider, 6);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemFavoriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 matches the slots read in the private constructor, 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (View) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textviewName.setTag(null);
    this.textviewPhone.setTag(null);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // variable id of data
    if (7667712 == variableId) {
      setData((ProfileFavorite) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setData(@Nullable ProfileFavorite Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7667712);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Reading and clearing the flags in one locked step means a setData arriving mid-bind sets its
    // bit afresh and is rebound on the next pass rather than lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProfileFavorite data = mData;
    // Both texts hang on one check, so a null entry leaves the name and phone views as they were.
    if ((dirtyFlags & 0x3L) != 0 && data != null) {
      TextViewBindingAdapter.setText(this.textviewName, data.getName());
      TextViewBindingAdapter.setText(this.textviewPhone, data.getPhone());
    }
  }
}
