/*
 * Gives typed access to the views of content_profile_setting and to the ProfileSettingViewModel
 * variable the layout reads. inflate builds the views from the layout and bind wraps a view tree
 * that already exists; both use the default DataBindingComponent. The concrete subclass decides
 * how setViewModel pushes the model into the views. View fields are final and set once in the
 * constructor, so each binding stays tied to one view tree and only mViewModel changes.
 */
package com.zalviro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalviro.profile.R;
import com.zalviro.profile.profilesetting.ProfileSettingViewModel;

/**
 * Binding for the account-setting content: the account rows, their upgrade state and the active devices.
 */
public abstract class ContentProfileSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonIsBusiness;

  @NonNull
  public final ImageView imageviewArrowNamaLengkap;

  @NonNull
  public final ImageView imageviewArrowNamaToko;

  @NonNull
  public final ImageView imageviewArrowPhone;

  @NonNull
  public final ImageView imageviewArrowStatus;

  @NonNull
  public final ConstraintLayout layoutName;

  @NonNull
  public final ConstraintLayout layoutPhone;

  @NonNull
  public final ConstraintLayout layoutShop;

  @NonNull
  public final ConstraintLayout layoutStatus;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textviewInfoAkun;

  @NonNull
  public final TextView textviewIsLengkap;

  @NonNull
  public final TextView textviewNamaLengkap;

  @NonNull
  public final TextView textviewNamaLengkapTitle;

  @NonNull
  public final TextView textviewNamaToko;

  @NonNull
  public final TextView textviewNamaTokoTitle;

  @NonNull
  public final TextView textviewPerangkatAktif;

  @NonNull
  public final TextView textviewPhone;

  @NonNull
  public final TextView textviewPhoneTitle;

  @NonNull
  public final TextView textviewShopType;

  @NonNull
  public final TextView textviewStatusAkun;

  @NonNull
  public final TextView textviewUpgradeStatus;

  @Bindable
  protected ProfileSettingViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it tracks. The views arrive
   * in the same order as the fields are declared.
   */
  protected ContentProfileSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonIsBusiness, ImageView imageviewArrowNamaLengkap, ImageView imageviewArrowNamaToko, ImageView imageviewArrowPhone, ImageView imageviewArrowStatus, ConstraintLayout layoutName, ConstraintLayout layoutPhone, ConstraintLayout layoutShop, ConstraintLayout layoutStatus, RecyclerView recycler, TextView textviewInfoAkun, TextView textviewIsLengkap, TextView textviewNamaLengkap, TextView textviewNamaLengkapTitle, TextView textviewNamaToko, TextView textviewNamaTokoTitle, TextView textviewPerangkatAktif, TextView textviewPhone, TextView textviewPhoneTitle, TextView textviewShopType, TextView textviewStatusAkun, TextView textviewUpgradeStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonIsBusiness = buttonIsBusiness;
    this.imageviewArrowNamaLengkap = imageviewArrowNamaLengkap;
    this.imageviewArrowNamaToko = imageviewArrowNamaToko;
    this.imageviewArrowPhone = imageviewArrowPhone;
    this.imageviewArrowStatus = imageviewArrowStatus;
    this.layoutName = layoutName;
    this.layoutPhone = layoutPhone;
    this.layoutShop = layoutShop;
    this.layoutStatus = layoutStatus;
    // No adapter is set on recycler here; whoever holds the binding must give it one before any
    // rows appear.
    this.recycler = recycler;
    this.textviewInfoAkun = textviewInfoAkun;
    this.textviewIsLengkap = textviewIsLengkap;
    this.textviewNamaLengkap = textviewNamaLengkap;
    this.textviewNamaLengkapTitle = textviewNamaLengkapTitle;
    this.textviewNamaToko = textviewNamaToko;
    this.textviewNamaTokoTitle = textviewNamaTokoTitle;
    this.textviewPerangkatAktif = textviewPerangkatAktif;
    this.textviewPhone = textviewPhone;
    this.textviewPhoneTitle = textviewPhoneTitle;
    this.textviewShopType = textviewShopType;
    this.textviewStatusAkun = textviewStatusAkun;
    this.textviewUpgradeStatus = textviewUpgradeStatus;
  }

  /**
   * Left to the concrete binding; the argument may be null.
   */
  public abstract void setViewModel(@Nullable ProfileSettingViewModel viewModel);

  @Nullable
  public ProfileSettingViewModel getViewModel() {
    // Returns the model last set, or null before setViewModel has run.
    return mViewModel;
  }

  @NonNull
  public static ContentProfileSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the views are built without being added to root, while root can
    // still supply layout params.
    return ViewDataBinding.<ContentProfileSettingBinding>inflateInternal(inflater, R.layout.content_profile_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentProfileSettingBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from content_profile_setting. The cast assumes the
    // binding returned belongs to this layout.
    return (ContentProfileSettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.content_profile_setting);
  }
}
