/*
 * Declares the typed view fields and the viewModelNew variable for the fragment_home_new layout,
 * plus static factories that inflate that layout or bind an existing view. Every factory path ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.fragment_home_new. The variable lives
 * in mViewModelNew and is written by the subclass's setter, which also schedules a rebind; the
 * getter here only reads it back. The subclass drives the shimmer layouts, the balance and charity
 * value texts, the slider and the product list from that variable, while the remaining fields are
 * plain view references.
 */
package com.zalviro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalviro.home.R;
import com.zalviro.home.home.FragHomeViewModel;

public abstract class FragmentHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonCharity;

  @NonNull
  public final LinearLayout buttonDeposit;

  @NonNull
  public final LinearLayout buttonTransfer;

  /**
   * Despite its name this field is a LinearLayout, and it is the layout's root view.
   */
  @NonNull
  public final LinearLayout constraintlayoutHome;

  @NonNull
  public final ConstraintLayout constraintlayoutHomeBalance;

  /**
   * dot is a TabLayout that the subclass links to slider with setupViewPager during a full binding
   * pass.
   */
  @NonNull
  public final TabLayout dot;

  @NonNull
  public final Guideline guidelineCenterVertical;

  @NonNull
  public final NestedScrollView nestedMainMenu;

  @NonNull
  public final RecyclerView recyclerviewAds;

  @NonNull
  public final RecyclerView recyclerviewFlashsaleFavoriteHome;

  @NonNull
  public final RecyclerView recyclerviewProduct;

  @NonNull
  public final ShimmerFrameLayout shimmerBalanceValue;

  @NonNull
  public final ShimmerFrameLayout shimmerCharityValue;

  @NonNull
  public final ShimmerFrameLayout shimmerItemSlider;

  /**
   * slider and recyclerviewProduct receive their adapters from the view model whenever it is
   * replaced.
   */
  @NonNull
  public final ViewPager slider;

  @NonNull
  public final SwipeRefreshLayout swiperefreshHome;

  @NonNull
  public final TextView textviewBalance;

  @NonNull
  public final TextView textviewBalanceValue;

  @NonNull
  public final TextView textviewCharity;

  @NonNull
  public final TextView textviewCharityValue;

  @NonNull
  public final View viewCenterDivider;

  @NonNull
  public final View viewHome;

  @Bindable
  protected FragHomeViewModel mViewModelNew;

  /**
   * The view arguments must arrive in field order; the subclass supplies them from the bindings
   * array by index.
   */
  protected FragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonCharity, LinearLayout buttonDeposit, LinearLayout buttonTransfer,
      LinearLayout constraintlayoutHome, ConstraintLayout constraintlayoutHomeBalance,
      TabLayout dot, Guideline guidelineCenterVertical, NestedScrollView nestedMainMenu,
      RecyclerView recyclerviewAds, RecyclerView recyclerviewFlashsaleFavoriteHome,
      RecyclerView recyclerviewProduct, ShimmerFrameLayout shimmerBalanceValue,
      ShimmerFrameLayout shimmerCharityValue, ShimmerFrameLayout shimmerItemSlider, ViewPager slider,
      SwipeRefreshLayout swiperefreshHome, TextView textviewBalance, TextView textviewBalanceValue,
      TextView textviewCharity, TextView textviewCharityValue, View viewCenterDivider, View viewHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCharity = buttonCharity;
    this.buttonDeposit = buttonDeposit;
    this.buttonTransfer = buttonTransfer;
    this.constraintlayoutHome = constraintlayoutHome;
    this.constraintlayoutHomeBalance = constraintlayoutHomeBalance;
    this.dot = dot;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.nestedMainMenu = nestedMainMenu;
    this.recyclerviewAds = recyclerviewAds;
    this.recyclerviewFlashsaleFavoriteHome = recyclerviewFlashsaleFavoriteHome;
    this.recyclerviewProduct = recyclerviewProduct;
    this.shimmerBalanceValue = shimmerBalanceValue;
    this.shimmerCharityValue = shimmerCharityValue;
    this.shimmerItemSlider = shimmerItemSlider;
    this.slider = slider;
    this.swiperefreshHome = swiperefreshHome;
    this.textviewBalance = textviewBalance;
    this.textviewBalanceValue = textviewBalanceValue;
    this.textviewCharity = textviewCharity;
    this.textviewCharityValue = textviewCharityValue;
    this.viewCenterDivider = viewCenterDivider;
    this.viewHome = viewHome;
  }

  /**
   * The subclass stores the value, marks the view-model bit dirty and requests a rebind; null is
   * accepted and clears the adapters and values on the next pass.
   */
  public abstract void setViewModelNew(@Nullable FragHomeViewModel viewModelNew);

  /**
   * Returns whatever was last set, without triggering a rebind, and may return null.
   */
  @Nullable
  public FragHomeViewModel getViewModelNew() {
    return mViewModelNew;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same parent and attachment rules as LayoutInflater; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overload all inflate paths reach; component may be null and is passed through.
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, null, false, component);
  }

  public static FragmentHomeNewBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_home_new tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the requested layout being fragment_home_new, whose binding type is the
    // superclass here.
    return (FragmentHomeNewBinding)bind(component, view, R.layout.fragment_home_new);
  }
}
