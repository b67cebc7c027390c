/*
 * Concrete binding for fragment_notif_info_detail. It fills the picture and texts from the Info
 * held in the view model's dataInfo LiveData. Through local field 0 it watches that LiveData, so a
 * new value posted by the view model triggers onFieldChange, sets the 0x1 bit and schedules
 * another pass. executeBindings registers the LiveData again on each pass, which keeps the watch
 * on the current view model's data after setViewModel replaces it.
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
 * Concrete binding for fragment_notif_info_detail; it observes dataInfo and rebinds when it changes.
 */
public class FragmentNotifInfoDetailBindingImpl extends FragmentNotifInfoDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
  }

  private long mDirtyFlags = -1L;

  public FragmentNotifInfoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six views are located: index 0 is the root, 1 is the image, and 2 to 5 are the text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentNotifInfoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, index 0, is reserved for observing dataInfo.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    ((android.widget.ImageView) bindings[1]).setTag(null);
    ((android.widget.TextView) bindings[2]).setTag(null);
    ((android.widget.TextView) bindings[3]).setTag(null);
    ((android.widget.TextView) bindings[4]).setTag(null);
    ((android.widget.TextView) bindings[5]).setTag(null);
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
      setViewModel((com.zalviro.notifikasi.info_detail.InfoDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.zalviro.notifikasi.info_detail.InfoDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7733249);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any change of an observed LiveData marks the whole binding dirty.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Returning true tells the library the change matters, so a rebind is requested.
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are taken and zeroed under the lock, so a LiveData change arriving during the
      // pass sets a new bit for the next one.
      mDirtyFlags = 0;
    }
    com.zalviro.notifikasi.info_detail.InfoDetailViewModel v = mViewModel;
    // A set 0x1 or 0x2 bit means a full pass; with 0x0 nothing is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.lifecycle.LiveData<com.zalviro.app.core.data.entities.Info> dataInfo = v != null ? v.getDataInfo() : null;
      // Registering null, when there is no view model, drops any earlier observation.
      updateLiveDataRegistration(0, dataInfo);
      // getValue reads the current value without waiting; before the view model posts data it is
      // null.
      com.zalviro.app.core.data.entities.Info info = dataInfo != null ? dataInfo.getValue() : null;
      // Until the announcement arrives every text is empty.
      com.zalviro.app.core.bindings.FragmentBindingAdapterKt.bindingImage(this.imageviewInfo, info != null ? info.getImg() : null, null);
      // Example: an Info titled "Promo" shows "Promo" in both textviewTitle and textviewInfoTitle.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTitle, info != null ? info.getTitle() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewInfoTitle, info != null ? info.getTitle() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewInfoSubtitle, info != null ? info.getSubtitle() : null);
      com.zalviro.app.core.bindings.FragmentBindingAdapterKt.bindHtml(this.textviewInfoContent, info != null ? info.getContent() : null);
    }
  }
}
