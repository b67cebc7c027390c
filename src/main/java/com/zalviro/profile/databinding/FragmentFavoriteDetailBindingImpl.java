/*
 * Concrete binding for fragment_favorite_detail. mapBindings collects seven views into slots, and
 * the constructor hands them to the base fields. A dirty bitmask decides when executeBindings
 * copies the view model's favourite into the edit fields: setViewModel sets bit 0x1 and
 * invalidateAll sets 0x2. The copy runs one way only, so text the user types is not written back
 * to the favourite here.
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

import com.zalviro.profile.favorite.DetailFavoriteViewModel;
import com.zalviro.profile.R;

/**
 * Concrete binding for fragment_favorite_detail: the fields start with the favourite's name and number.
 */
public class FragmentFavoriteDetailBindingImpl extends FragmentFavoriteDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Views that have ids but no expression take slots 3 to 6. Slot 0 is the root, and slots 1 and
    // 2 are the edit fields, found through their binding tags.
    sViewsWithIds.put(R.id.textview_title_nama, 3);
    sViewsWithIds.put(R.id.textview_title_nomor, 4);
    sViewsWithIds.put(R.id.button_simpan, 5);
    sViewsWithIds.put(R.id.button_hapus, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentFavoriteDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentFavoriteDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[5]
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Once the views are mapped, their binding tags are cleared so the tags hold nothing of this
    // binding.
    this.mboundView0.setTag(null);
    this.edittextNama.setTag(null);
    this.edittextNomor.setTag(null);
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
    // variable id of viewModel
    if (7667714 == variableId) {
      setViewModel((DetailFavoriteViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable DetailFavoriteViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
      mDirtyFlags = 0;
    }
    DetailFavoriteViewModel viewModel = mViewModel;
    ProfileFavorite data = viewModel != null ? viewModel.getData() : null;
    // Mask 0x3 covers both bits, so the fields refill after a new view model or a full refresh.
    // For example, invalidateAll sets 0x2, and 0x2 & 0x3 is 0x2, so the name and number are
    // copied. With no view model or no favourite, the fields keep what they already show.
    if ((dirtyFlags & 0x3L) != 0 && data != null) {
      TextViewBindingAdapter.setText(this.edittextNama, data.getName());
      TextViewBindingAdapter.setText(this.edittextNomor, data.getPhone());
    }
  }
}
