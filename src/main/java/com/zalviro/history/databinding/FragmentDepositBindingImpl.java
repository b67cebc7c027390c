/*
 * Binds the fragment_deposit layout. mapBindings walks the view tree once and fills a six-slot
 * array: slot 0 is the root refresh layout and slots 1 to 5 are the views listed in sViewsWithIds.
 * The private constructor hands those views to the base binding. The deposit view model is only
 * stored, so executeBindings has no expressions to run and only clears the dirty flag that
 * invalidateAll set.
 */
package com.zalviro.history.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviro.history.R;

/**
 * Concrete binding for fragment_deposit. The refresh layout is the root; the view model is
 * held for the screen's code and no view is bound to an expression.
 */
public class FragmentDepositBindingImpl extends FragmentDepositBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the tagged root; the others come from ids.
    sViewsWithIds.put(R.id.edittext_search, 1);
    sViewsWithIds.put(R.id.imageview_search, 2);
    sViewsWithIds.put(R.id.nestedscrollview_deposit, 3);
    sViewsWithIds.put(R.id.progressbar, 4);
    sViewsWithIds.put(R.id.recyclerview_product_history, 5);
  }

  private long mDirtyFlags = -1L;

  public FragmentDepositBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six is the root plus the five id-mapped views. Every slot number put in sViewsWithIds must
    // stay below this count, or it would fall outside the array that mapBindings fills.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentDepositBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (android.widget.ProgressBar) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
    // The tag only guides mapBindings, so it is cleared before setRootTag stores this binding on
    // the root view.
    this.swiperefreshDeposit.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value here makes hasPendingBindings report true until executeBindings next
        // runs and zeroes it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable id of viewmodel_history_deposit
    if (7995397 == variableId) {
      setViewmodelHistoryDeposit((com.zalviro.history.deposit.FragDepositViewModel) variable);
    }
    else {
      // A false return tells the caller that this layout declares no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodelHistoryDeposit(@Nullable com.zalviro.history.deposit.FragDepositViewModel ViewmodelHistoryDeposit) {
    this.mViewmodelHistoryDeposit = ViewmodelHistoryDeposit;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
