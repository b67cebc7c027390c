/*
 * Fills FragmentNotifAktifitasBinding from the inflated layout and keeps dirty flags for its
 * single variable. Bit 0x1 marks a new view model and bit 0x2 a full invalidation. executeBindings
 * reads and clears both under the same lock that the setters use.
 */
package com.zalviro.notifikasi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviro.notifikasi.R;

/**
 * Concrete binding for fragment_notif_aktifitas; the screen sets the list adapter itself.
 */
public class FragmentNotifAktifitasBindingImpl extends FragmentNotifAktifitasBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 of the mapped array; slot 0 is the root.
    sViewsWithIds.put(R.id.recyclerview_aktifitas, 1);
  }

  /**
   * All bits are set until invalidateAll in the constructor narrows the value to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentNotifAktifitasBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentNotifAktifitasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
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
    // Only the viewModel id is accepted; that id matches the viewModel entry in
    // DataBinderMapperImpl's name table.
    boolean variableSet = true;
    // variable id of viewModel
    if (7733249 == variableId) {
      setViewModel((com.zalviro.notifikasi.notif_aktifitas.NotifAktivitasViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.zalviro.notifikasi.notif_aktifitas.NotifAktivitasViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Unlike the login binding, setting the view model here marks it dirty and requests a
      // rebind.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners registered on this binding for the viewModel property.
    notifyPropertyChanged(7733249);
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
      // Swapping the flags out under the lock means a setter racing with this bind sets bits for
      // the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zalviro.notifikasi.notif_aktifitas.NotifAktivitasViewModel v = mViewModel;
    if ((dirtyFlags & 0x3L) != 0) {
    }
  }
}
