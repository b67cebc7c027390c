/*
 * Shows one active device in an item_perangkat_aktif row: an icon chosen from the device type,
 * then its name and location. The root and all three views are found without an id map and fill a
 * four-slot bindings array. setData marks flag 0x1 and invalidateAll 0x2; executeBindings
 * snapshots and clears the flags under the lock and rebinds when either was set and a device is
 * present.
 */
package com.zalviro.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalviro.app.core.data.entities.ProfileDevice;
import com.zalviro.profile.R;

/**
 * Concrete binding for item_perangkat_aktif: the device kind (1 web, otherwise Android), its name and where it was last used.
 */
public class ItemPerangkatAktifBindingImpl extends ItemPerangkatAktifBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * -1 means every bit is dirty, so a fresh binding reports pending work before anything is set.
   */
  private long mDirtyFlags = -1L;

  public ItemPerangkatAktifBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemPerangkatAktifBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.imageview.setTag(null);
    this.textviewDeviceName.setTag(null);
    this.textviewLocation.setTag(null);
    setRootTag(root);
    // Leaves only bit 0x2 set and requests the first pass.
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
      setData((ProfileDevice) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setData(@Nullable ProfileDevice Data) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProfileDevice data = mData;
    if ((dirtyFlags & 0x3L) != 0 && data != null) {
      // safeUnbox turns a null type into 0, so only a type of exactly 1 shows the web icon: 1
      // gives ic_tilt_web, while 2 or null give ic_tilt_android.
      this.imageview.setImageResource(ViewDataBinding.safeUnbox(data.getType()) == 1 ? R.drawable.ic_tilt_web : R.drawable.ic_tilt_android);
      TextViewBindingAdapter.setText(this.textviewDeviceName, data.getDevice_name());
      TextViewBindingAdapter.setText(this.textviewLocation, data.getLocation());
    }
  }
}
