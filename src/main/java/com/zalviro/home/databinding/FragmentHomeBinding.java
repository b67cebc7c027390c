/*
 * Gives typed access to the views of the fragment_home layout. An instance holds one final
 * reference per view, and static factories either inflate that layout or wrap a view tree that is
 * already inflated. Every factory ends in a ViewDataBinding helper called with
 * R.layout.fragment_home, which builds the concrete subclass and hands the located views to the
 * protected constructor. The shorter inflate and bind forms fill in DataBindingUtil's default
 * component before delegating. The class declares no bindable variables, so it only exposes views.
 */
package com.zalviro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.zalviro.home.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, so a binding always points at the views
   * of the one layout instance it was built with; a freshly inflated layout needs a new binding
   * object.
   */
  @NonNull
  public final CardView cardviewUser;

  @NonNull
  public final ConstraintLayout constraintlayoutFlashsale;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageviewBalance;

  @NonNull
  public final ImageView imageviewBanner;

  @NonNull
  public final ImageView imageviewBgSaldo;

  @NonNull
  public final ImageView imageviewHistory;

  @NonNull
  public final ImageView imageviewNextHome;

  @NonNull
  public final ImageView imageviewTransfer;

  @NonNull
  public final ImageView imageviewUser;

  @NonNull
  public final ImageView imageviewVoucher;

  @NonNull
  public final TabLayout myTabLayout;

  @NonNull
  public final NestedScrollView nestedMainMenu;

  @NonNull
  public final RecyclerView recyclerviewDonationHandout;

  @NonNull
  public final RecyclerView recyclerviewFlashsale;

  @NonNull
  public final RecyclerView recyclerviewInterestingFeature;

  @NonNull
  public final RecyclerView recyclerviewProduct;

  @NonNull
  public final RecyclerView recyclerviewPromo;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textviewBalance;

  @NonNull
  public final TextView textviewBalanceAmount;

  @NonNull
  public final TextView textviewFillBalance;

  @NonNull
  public final TextView textviewFillHistory;

  @NonNull
  public final TextView textviewFillTransfer;

  @NonNull
  public final TextView textviewFillVoucher;

  @NonNull
  public final TextView textviewGreeting;

  @NonNull
  public final TextView textviewInterestingFeature;

  @NonNull
  public final TextView textviewInterestingFeatureDesc;

  @NonNull
  public final TextView textviewName;

  @NonNull
  public final TextView textviewPromoSpecial;

  @NonNull
  public final TextView textviewViewAll;

  /**
   * This field is typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Only subclasses call this. _localFieldCount sizes the observed-field slots kept by
   * ViewDataBinding, and each view argument must match the field it fills in the order given.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardviewUser, ConstraintLayout constraintlayoutFlashsale, Guideline guideline1,
      Guideline guideline2, Guideline guideline3, ImageView imageviewBalance,
      ImageView imageviewBanner, ImageView imageviewBgSaldo, ImageView imageviewHistory,
      ImageView imageviewNextHome, ImageView imageviewTransfer, ImageView imageviewUser,
      ImageView imageviewVoucher, TabLayout myTabLayout, NestedScrollView nestedMainMenu,
      RecyclerView recyclerviewDonationHandout, RecyclerView recyclerviewFlashsale,
      RecyclerView recyclerviewInterestingFeature, RecyclerView recyclerviewProduct,
      RecyclerView recyclerviewPromo, SwipeRefreshLayout swipeRefresh, TextView textviewBalance,
      TextView textviewBalanceAmount, TextView textviewFillBalance, TextView textviewFillHistory,
      TextView textviewFillTransfer, TextView textviewFillVoucher, TextView textviewGreeting,
      TextView textviewInterestingFeature, TextView textviewInterestingFeatureDesc,
      TextView textviewName, TextView textviewPromoSpecial, TextView textviewViewAll, View view) {
    // The base constructor runs first, so ViewDataBinding already holds the root view and
    // component before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewUser = cardviewUser;
    this.constraintlayoutFlashsale = constraintlayoutFlashsale;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imageviewBalance = imageviewBalance;
    this.imageviewBanner = imageviewBanner;
    this.imageviewBgSaldo = imageviewBgSaldo;
    this.imageviewHistory = imageviewHistory;
    this.imageviewNextHome = imageviewNextHome;
    this.imageviewTransfer = imageviewTransfer;
    this.imageviewUser = imageviewUser;
    this.imageviewVoucher = imageviewVoucher;
    this.myTabLayout = myTabLayout;
    this.nestedMainMenu = nestedMainMenu;
    this.recyclerviewDonationHandout = recyclerviewDonationHandout;
    this.recyclerviewFlashsale = recyclerviewFlashsale;
    this.recyclerviewInterestingFeature = recyclerviewInterestingFeature;
    this.recyclerviewProduct = recyclerviewProduct;
    this.recyclerviewPromo = recyclerviewPromo;
    this.swipeRefresh = swipeRefresh;
    this.textviewBalance = textviewBalance;
    this.textviewBalanceAmount = textviewBalanceAmount;
    this.textviewFillBalance = textviewFillBalance;
    this.textviewFillHistory = textviewFillHistory;
    this.textviewFillTransfer = textviewFillTransfer;
    this.textviewFillVoucher = textviewFillVoucher;
    this.textviewGreeting = textviewGreeting;
    this.textviewInterestingFeature = textviewInterestingFeature;
    this.textviewInterestingFeatureDesc = textviewInterestingFeatureDesc;
    this.textviewName = textviewName;
    this.textviewPromoSpecial = textviewPromoSpecial;
    this.textviewViewAll = textviewViewAll;
    this.view = view;
  }

  /**
   * Inflates with no parent by way of the Object overload, so layout parameters from a parent are
   * not applied to the new root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters. root may be null, and then nothing is attached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path reaches this overload. component is passed on unchanged and may be null,
   * and the layout id ties the result to fragment_home.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the new view detached, so the caller must add binding.getRoot()
    // to a container itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps an existing fragment_home view tree instead of inflating a new one, using the default
   * component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the requested layout being fragment_home, whose binding type is this
    // class.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
