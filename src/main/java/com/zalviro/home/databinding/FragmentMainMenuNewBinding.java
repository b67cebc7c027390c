/*
 * Gives typed handles to the four views of the fragment_main_menu_new layout and to one bindable
 * FragMenuUtamaNavigationViewModel. An instance comes from a static inflate overload, which builds
 * the view hierarchy from the layout, or from bind, which wraps a hierarchy already inflated. Both
 * routes pass the layout id to the data binding library, which creates the concrete subclass and
 * calls the protected constructor. The subclass's setViewmodel writes the model into mViewmodel,
 * and getViewmodel reads it back.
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

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalviro.home.FragMenuUtamaNavigationViewModel;
import com.zalviro.home.R;

public abstract class FragmentMainMenuNewBinding extends ViewDataBinding {
  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FloatingActionButton floatingButtonDownline;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Holds the last value the subclass stored through setViewmodel; it stays null until then, and
   * null is also a legal value to set.
   */
  @Bindable
  protected FragMenuUtamaNavigationViewModel mViewmodel;

  /**
   * Runs from the concrete subclass after the library has located the views. Each view lands in a
   * final field, so these references never change for the life of the binding.
   */
  protected FragmentMainMenuNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomAppBar bottomAppBar, BottomNavigationView bottomNavigationView,
      FloatingActionButton floatingButtonDownline, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomAppBar = bottomAppBar;
    this.bottomNavigationView = bottomNavigationView;
    this.floatingButtonDownline = floatingButtonDownline;
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * Abstract: the subclass decides how the value is stored and whether a rebind follows.
   */
  public abstract void setViewmodel(@Nullable FragMenuUtamaNavigationViewModel viewmodel);

  @Nullable
  public FragMenuUtamaNavigationViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentMainMenuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMenuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new hierarchy is added to root. When it is false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<FragmentMainMenuNewBinding>inflateInternal(inflater, R.layout.fragment_main_menu_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainMenuNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMenuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is unattached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentMainMenuNewBinding>inflateInternal(inflater, R.layout.fragment_main_menu_new, null, false, component);
  }

  public static FragmentMainMenuNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainMenuNewBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated fragment_main_menu_new hierarchy. The library
    // hands back the concrete subclass, which is why the result is cast to this type.
    return (FragmentMainMenuNewBinding)bind(component, view, R.layout.fragment_main_menu_new);
  }
}
