/*
 * Binds the main menu layout. mapBindings fills five slots: the root CoordinatorLayout and four
 * views found by id, which the constructor passes to FragmentMainMenuNewBinding. The only
 * variable, the view model that FragMainMenu sets, is stored by setViewmodel, and a rebind only
 * clears the dirty flags.
 */
package com.zalviro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviro.home.R;

/**
 * Concrete binding for fragment_main_menu_new: every view comes through its id; viewmodel, and no view is bound
 * to an expression.
 */
public class FragmentMainMenuNewBindingImpl extends FragmentMainMenuNewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Each slot number here must match the index read in the constructor; for example,
    // bottomNavigationView at 2 becomes the second view passed to the superclass.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottomAppBar, 1);
    sViewsWithIds.put(R.id.bottomNavigationView, 2);
    sViewsWithIds.put(R.id.floatingButtonDownline, 3);
    sViewsWithIds.put(R.id.fragment_container, 4);
  }

  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentMainMenuNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentMainMenuNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.bottomappbar.BottomAppBar) bindings[1]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
        , (androidx.fragment.app.FragmentContainerView) bindings[4]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // The root's tag is cleared after mapping, and setRootTag then attaches this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any other id returns false. A value of another type under this id fails the cast with a
    // ClassCastException instead.
    if (7929861 == variableId) {
      setViewmodel((com.zalviro.home.FragMenuUtamaNavigationViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewmodel(@Nullable com.zalviro.home.FragMenuUtamaNavigationViewModel viewmodel) {
    // No expression reads it; the value is only held.
    this.mViewmodel = viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flags without touching any view, since nothing here is bound.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
