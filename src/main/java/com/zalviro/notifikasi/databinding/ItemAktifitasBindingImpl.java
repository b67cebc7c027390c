/*
 * Concrete binding for one activity row. setNotif stores the item, sets dirty bit 0x1 and requests
 * a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits under
 * the lock and, if either is set, writes the Notif's title and message into the two text views.
 * The Notif is not observed, so changing fields inside the same Notif object shows nothing until
 * setNotif or invalidateAll runs again.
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
 * Concrete binding for item_aktifitas: title and message of the notification.
 */
public class ItemAktifitasBindingImpl extends ItemAktifitasBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
  }

  private long mDirtyFlags = -1L;

  public ItemAktifitasBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are located: index 0 is the root, 1 the title and 2 the message.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemAktifitasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    ((android.widget.TextView) bindings[1]).setTag(null);
    ((android.widget.TextView) bindings[2]).setTag(null);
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
    // variable id of notif
    if (7733250 == variableId) {
      // A value that is not a Notif fails this cast with ClassCastException; null is accepted.
      setNotif((com.zalviro.app.core.data.entities.Notif) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setNotif(@Nullable com.zalviro.app.core.data.entities.Notif Notif) {
    this.mNotif = Notif;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7733250);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever leads to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zalviro.app.core.data.entities.Notif v = mNotif;
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: a Notif with title "Deposit" and a null message shows "Deposit" and an empty
      // message; with no Notif both texts are empty.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewAktifitasTitle, v != null ? v.getTitle() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewAktifitasMessage, v != null ? v.getMessage() : null);
    }
  }
}
