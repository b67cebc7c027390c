/*
 * Fills the shop name and address fields from the account that the view model exposes as LiveData.
 * The view model is set through setVariable or setViewModel. executeBindings then fetches its
 * dataAccount, registers it as observed field 0 and writes the account's kios name and address
 * into the fields. Later changes to that LiveData reach onFieldChange, which sets a dirty bit so
 * the next rebind copies the new values. mDirtyFlags uses 0x1 for a changed account, 0x2 for a new
 * view model and 0x4 for a full refresh.
 */
package com.zalviro.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zalviro.app.core.data.entities.ProfileKios;
import com.zalviro.app.core.data.entities.ProfileUser;

import com.zalviro.profile.upgradeaccount.UpgradeAccount2ViewModel;
import com.zalviro.profile.R;

/**
 * Concrete binding for fragment_upgrade_account2: the shop name and address start from the view model's account (observed as field 0).
 */
public class FragmentUpgradeAccount2BindingImpl extends FragmentUpgradeAccount2Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Id-only views take slots 3 to 9; slots 1 and 2 are the name and address fields, which get
    // their text from the view model.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textview_title_nama_toko, 3);
    sViewsWithIds.put(R.id.textview_title_alamat_toko, 4);
    sViewsWithIds.put(R.id.layout_camera, 5);
    sViewsWithIds.put(R.id.imageview_captured, 6);
    sViewsWithIds.put(R.id.imageview_captured_edit, 7);
    sViewsWithIds.put(R.id.imageview_captured_delete, 8);
    sViewsWithIds.put(R.id.button, 9);
  }

  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentUpgradeAccount2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root, the two bound fields and the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentUpgradeAccount2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed-field slot, which holds the account LiveData.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[9]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.edittextAlamatToko.setTag(null);
    this.edittextNamaToko.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Here 0x4 is the full-refresh bit, one place higher than on the screens with no observed
      // field.
      mDirtyFlags = 0x4L;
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
      setViewModel((UpgradeAccount2ViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable UpgradeAccount2ViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Any dirty bit makes the next pass re-read the account, since a new view model may hold a
      // different LiveData.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7667714);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is viewModel.dataAccount; only its value change (field id 0) rebinds.
    if (localFieldId != 0 || fieldId != 0) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UpgradeAccount2ViewModel viewModel = mViewModel;
    LiveData<ProfileUser> viewModelDataAccount = null;
    ProfileKios kios = null;
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        viewModelDataAccount = viewModel.getDataAccount();
      }
      // Also called when the LiveData is null, which drops the observer on any earlier account
      // LiveData; otherwise the new one is observed from here on.
      updateLiveDataRegistration(0, viewModelDataAccount);
      ProfileUser account = viewModelDataAccount != null ? viewModelDataAccount.getValue() : null;
      kios = account != null ? account.getKios() : null;
    }
    // Both fields are written only when the account has a kios; with a null view model, account or
    // kios (for example, a LiveData whose value is still null) the fields keep their current text.
    if ((dirtyFlags & 0x7L) != 0 && kios != null) {
      // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a rebind
      // with the same kios does not reset what the field shows.
      TextViewBindingAdapter.setText(this.edittextNamaToko, kios.getName());
      TextViewBindingAdapter.setText(this.edittextAlamatToko, kios.getAddress());
    }
  }
}
