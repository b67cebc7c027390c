/*
 * Declares the view fields and the view-model holder for the shop-edit layout, plus the static
 * ways to build one. Every inflate and bind overload funnels into ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_profile_edit_shop, using DataBindingUtil's default component when
 * none is passed. The concrete subclass supplies setViewModel and fills every final view field
 * once, through the constructor.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviro.profile.R;
import com.zalviro.profile.profileedit.ProfileEditViewModel;

@SuppressWarnings("ALL")
public abstract class FragmentProfileEditShopBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final CardView cardviewImageview;

  @NonNull
  public final EditText edittextAlamatToko;

  @NonNull
  public final EditText edittextNamaToko;

  @NonNull
  public final ImageView imageviewCamera;

  @NonNull
  public final ImageView imageviewCaptured;

  @NonNull
  public final ImageView imageviewCapturedDelete;

  @NonNull
  public final ImageView imageviewCapturedEdit;

  @NonNull
  public final ConstraintLayout layoutCamera;

  @NonNull
  public final LinearLayout layoutPlaceholderImage;

  @NonNull
  public final NestedScrollView nestedscrollviewEditShop;

  @NonNull
  public final TextView textviewDescription;

  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final TextView textviewTitleAlamatToko;

  @NonNull
  public final TextView textviewTitleNamaToko;

  @NonNull
  public final View toolbar;

  /**
   * Held for the subclass's executeBindings, which reads it; it changes only through setViewModel.
   */
  @Bindable
  protected ProfileEditViewModel mViewModel;

  /**
   * The arguments must arrive in this order, since each is stored in the field of the same name;
   * _localFieldCount is passed straight to the superclass.
   */
  protected FragmentProfileEditShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, CardView cardviewImageview, EditText edittextAlamatToko,
      EditText edittextNamaToko, ImageView imageviewCamera, ImageView imageviewCaptured,
      ImageView imageviewCapturedDelete, ImageView imageviewCapturedEdit,
      ConstraintLayout layoutCamera, LinearLayout layoutPlaceholderImage,
      NestedScrollView nestedscrollviewEditShop, TextView textviewDescription,
      TextView textviewTitle, TextView textviewTitleAlamatToko, TextView textviewTitleNamaToko,
      View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.cardviewImageview = cardviewImageview;
    this.edittextAlamatToko = edittextAlamatToko;
    this.edittextNamaToko = edittextNamaToko;
    this.imageviewCamera = imageviewCamera;
    this.imageviewCaptured = imageviewCaptured;
    this.imageviewCapturedDelete = imageviewCapturedDelete;
    this.imageviewCapturedEdit = imageviewCapturedEdit;
    this.layoutCamera = layoutCamera;
    this.layoutPlaceholderImage = layoutPlaceholderImage;
    this.nestedscrollviewEditShop = nestedscrollviewEditShop;
    this.textviewDescription = textviewDescription;
    this.textviewTitle = textviewTitle;
    this.textviewTitleAlamatToko = textviewTitleAlamatToko;
    this.textviewTitleNamaToko = textviewTitleNamaToko;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ProfileEditViewModel viewModel);

  @Nullable
  public ProfileEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view joins root.
   */
  @NonNull
  public static FragmentProfileEditShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileEditShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the shop-edit layout and returns the binding typed to this class.
    return ViewDataBinding.<FragmentProfileEditShopBinding>inflateInternal(inflater, R.layout.fragment_profile_edit_shop, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, through the overload below.
   */
  @NonNull
  public static FragmentProfileEditShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileEditShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileEditShopBinding>inflateInternal(inflater, R.layout.fragment_profile_edit_shop, null, false, component);
  }

  /**
   * Wraps an already-inflated view from the shop-edit layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentProfileEditShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileEditShopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from R.layout.fragment_profile_edit_shop.
    return (FragmentProfileEditShopBinding)bind(component, view, R.layout.fragment_profile_edit_shop);
  }
}
