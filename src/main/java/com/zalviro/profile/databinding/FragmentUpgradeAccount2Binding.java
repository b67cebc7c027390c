/*
 * Declares the binding for the second upgrade step. It holds the nine views of
 * fragment_upgrade_account2, including the shop name and address fields and the captured-photo
 * image with its edit and delete icons, plus an UpgradeAccount2ViewModel variable. A subclass
 * implements setViewModel and fills the views. Callers get an instance through inflate or bind,
 * with the default DataBindingComponent.
 */
package com.zalviro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviro.profile.R;
import com.zalviro.profile.upgradeaccount.UpgradeAccount2ViewModel;

/**
 * Binding for upgrade step 2, the shop: its name and address start from the loaded account, and its photo.
 */
public abstract class FragmentUpgradeAccount2Binding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final EditText edittextAlamatToko;

  @NonNull
  public final EditText edittextNamaToko;

  @NonNull
  public final ImageView imageviewCaptured;

  @NonNull
  public final ImageView imageviewCapturedDelete;

  @NonNull
  public final ImageView imageviewCapturedEdit;

  @NonNull
  public final LinearLayout layoutCamera;

  @NonNull
  public final TextView textviewTitleAlamatToko;

  @NonNull
  public final TextView textviewTitleNamaToko;

  /**
   * getViewModel reads it back; it is null until the subclass setter stores one.
   */
  @Bindable
  protected UpgradeAccount2ViewModel mViewModel;

  /**
   * The subclass passes its slots in this parameter order; the two EditTexts and the three
   * ImageViews share types, so a swapped argument would still compile.
   */
  protected FragmentUpgradeAccount2Binding(Object _bindingComponent, View _root, int _localFieldCount, Button button, EditText edittextAlamatToko, EditText edittextNamaToko, ImageView imageviewCaptured, ImageView imageviewCapturedDelete, ImageView imageviewCapturedEdit, LinearLayout layoutCamera, TextView textviewTitleAlamatToko, TextView textviewTitleNamaToko) {
    // _localFieldCount sets the size of the table of observed fields; the subclass passes 1, for
    // the account LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.edittextAlamatToko = edittextAlamatToko;
    this.edittextNamaToko = edittextNamaToko;
    this.imageviewCaptured = imageviewCaptured;
    this.imageviewCapturedDelete = imageviewCapturedDelete;
    this.imageviewCapturedEdit = imageviewCapturedEdit;
    this.layoutCamera = layoutCamera;
    this.textviewTitleAlamatToko = textviewTitleAlamatToko;
    this.textviewTitleNamaToko = textviewTitleNamaToko;
  }

  public abstract void setViewModel(@Nullable UpgradeAccount2ViewModel viewModel);

  @Nullable
  public UpgradeAccount2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUpgradeAccount2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Builds the view tree from fragment_upgrade_account2 and returns its binding; when root is
    // non-null and attachToRoot is true, the tree is added to root.
    return ViewDataBinding.<FragmentUpgradeAccount2Binding>inflateInternal(inflater, R.layout.fragment_upgrade_account2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUpgradeAccount2Binding bind(@NonNull View view) {
    // Wraps a view already inflated from the same layout instead of inflating a new one.
    return (FragmentUpgradeAccount2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_upgrade_account2);
  }
}
