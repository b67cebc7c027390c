/*
 * Copies the view model's notification into the title and message TextViews whenever the view
 * model is set or the binding is invalidated. Binds are driven by dirty flags: setViewModel sets
 * 0x1, invalidateAll sets 0x2, and executeBindings consumes both. Changes inside the view model
 * after a bind are not observed, because no fields are registered. The texts refresh only on
 * another setViewModel or invalidateAll.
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
 * Concrete binding for fragment_notif_aktifitas_detail.
 */
public class FragmentNotifAktifitasDetailBindingImpl extends FragmentNotifAktifitasDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Empty: slots 1 and 2 are filled from the views' own binding tags, not from ids.
    sViewsWithIds = new SparseIntArray();
  }

  private long mDirtyFlags = -1L;

  public FragmentNotifAktifitasDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root at 0, title at 1, message at 2, matching the order of the super
    // constructor's arguments.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentNotifAktifitasDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    // variable id of viewModel
    if (7733249 == variableId) {
      setViewModel((com.zalviro.notifikasi.aktifitas_detail.AktifitasDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.zalviro.notifikasi.aktifitas_detail.AktifitasDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7733249);
    // Queues a rebind rather than binding at once; executeBindings then sees bit 0x1.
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
    com.zalviro.notifikasi.aktifitas_detail.AktifitasDetailViewModel v = mViewModel;
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: a null view model or a null dataAktifitas sets both texts to null. When notif is
      // non-null, v is non-null too, since notif came from it.
      com.zalviro.app.core.data.entities.Notif notif = v != null ? v.getDataAktifitas() : null;
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewAktifitasTitle, notif != null ? notif.getTitle() : null);
      // The message may carry markup, so it goes through the view model's fromHtml.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewAktifitasMessage, notif != null && notif.getMessage() != null ? v.fromHtml(notif.getMessage()) : null);
    }
  }
}
