/*
 * Exposes the bottom navigation view, a divider view and the fragment container of the
 * fragment_menu_utama_navigation layout, plus one bindable FragMenuUtamaNavigationViewModel. The
 * static inflate overloads build the hierarchy from the layout, while bind adopts one that is
 * already inflated, and both go through the data binding library.
 * FragmentMenuUtamaNavigationBindingImpl in this package is a subclass that fills the three view
 * fields through the protected constructor and stores the model in mViewmodelMenuUtama.
 */
package com.zalviro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalviro.home.FragMenuUtamaNavigationViewModel;
import com.zalviro.home.R;

public abstract class FragmentMenuUtamaNavigationBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * getViewmodelMenuUtama returns this unchanged, null included. The subclass setter is what
   * writes it.
   */
  @Bindable
  protected FragMenuUtamaNavigationViewModel mViewmodelMenuUtama;

  /**
   * dividerHorizontal is typed as a plain View, so any view type fits there. The subclass casts
   * the other two arguments to their exact classes before passing them in.
   */
  protected FragmentMenuUtamaNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNavigationView bottomNav, View dividerHorizontal,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    this.dividerHorizontal = dividerHorizontal;
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * Abstract, so whether setting the model triggers any view update depends on the subclass.
   */
  public abstract void setViewmodelMenuUtama(
      @Nullable FragMenuUtamaNavigationViewModel viewmodelMenuUtama);

  @Nullable
  public FragMenuUtamaNavigationViewModel getViewmodelMenuUtama() {
    return mViewmodelMenuUtama;
  }

  @NonNull
  public static FragmentMenuUtamaNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuUtamaNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater attach rules: the hierarchy is added to root when attachToRoot is
    // true; otherwise root only lends layout parameters.
    return ViewDataBinding.<FragmentMenuUtamaNavigationBinding>inflateInternal(inflater, R.layout.fragment_menu_utama_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuUtamaNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuUtamaNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root
    // view in a container.
    return ViewDataBinding.<FragmentMenuUtamaNavigationBinding>inflateInternal(inflater, R.layout.fragment_menu_utama_navigation, null, false, component);
  }

  public static FragmentMenuUtamaNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuUtamaNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of a fragment_menu_utama_navigation hierarchy. The cast
    // narrows the library's result to this type.
    return (FragmentMenuUtamaNavigationBinding)bind(component, view, R.layout.fragment_menu_utama_navigation);
  }
}
