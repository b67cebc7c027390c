/*
 * Concrete binding for content_profile_setting_top. The constructor maps only the root
 * LinearLayoutCompat, and a bitmask tracks pending work: setViewModel sets bit 0x1, invalidateAll
 * sets bit 0x2, and executeBindings clears both. requestRebind schedules executeBindings for a
 * later frame.
 */
package com.zalviro.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviro.profile.profilesetting.ProfileSettingViewModel;
import com.zalviro.profile.R;

/**
 * Concrete binding for content_profile_setting_top; the view model is held, no view is bound to an expression.
 */
public class ContentProfileSettingTopBindingImpl extends ContentProfileSettingTopBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The map stays empty because no other view in this layout is needed by id.
    sViewsWithIds = new SparseIntArray();
  }

  private long mDirtyFlags = -1L;

  public ContentProfileSettingTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ContentProfileSettingTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        );
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 rather than OR-ing drops a pending 0x1, because a full refresh covers it.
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
    // variable id of viewModel
    if (7667714 == variableId) {
      setViewModel((ProfileSettingViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ProfileSettingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding's viewModel property hear of the change before the rebind is
    // queued.
    notifyPropertyChanged(7667714);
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
      // Flags are read and cleared under the lock. A setViewModel from another thread after this
      // point sets its bit again and causes one more pass.
      mDirtyFlags = 0;
    }
    ProfileSettingViewModel viewModel = mViewModel;

  }
}
