/*
 * Binds the profile settings screen, whose only content is an included layout with its own
 * ContentProfileSettingBinding. This outer binding owns the view model and passes it on to the
 * included binding, together with full refreshes, pending checks and the lifecycle owner. Each
 * executeBindings pass then also runs the included binding's pending work. mDirtyFlags uses 0x1
 * for a new view model and 0x2 for a full refresh.
 */
package com.zalviro.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalviro.profile.R;
import com.zalviro.profile.profilesetting.ProfileSettingViewModel;

/**
 * Concrete binding for fragment_profile_setting: the included content_profile_setting (slot 1)
 * gets this layout's view model and lifecycle owner and rebinds through this binding.
 */
public class FragmentProfileSettingBindingImpl extends FragmentProfileSettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  static {
    // Sized for two slots; index 0 is the root LinearLayout that holds the include, and the
    // include's binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, new String[] {"content_profile_setting"}, new int[] {1},
        new int[] {R.layout.content_profile_setting});
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @Nullable
  private final ContentProfileSettingBinding mboundView01;

  private long mDirtyFlags = -1L;

  public FragmentProfileSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots, the root and the included binding, with no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentProfileSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (ContentProfileSettingBinding) bindings[1];
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Also invalidates the child, so a full refresh redraws the included views even when the view
    // model has not changed.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending here, because executeBindings runs it in the
    // same pass.
    return mboundView01.hasPendingBindings();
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
    notifyPropertyChanged(7667714);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included binding follows the same lifecycle owner as this one.
    mboundView01.setLifecycleOwner(lifecycleOwner);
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
    ProfileSettingViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x3L) != 0) {
      // Passed on only when dirty, where 0x3 covers a new view model or a full refresh; a null
      // view model is passed on as well.
      mboundView01.setViewModel(viewModel);
    }
    // Runs on every pass, so the child's own pending changes are applied even when this binding's
    // flags were clean.
    executeBindingsOn(mboundView01);
  }
}
