/*
 * Binds fragment_main_history. mapBindings fills ten slots: the root at 0 and nine id-mapped views
 * at 1 to 9, which go to the base binding in slot order. Slot 0 is passed to no base field, so the
 * root is kept here in mboundView0. The main history view model is only stored. executeBindings
 * just clears the dirty flag that invalidateAll raised, since no view takes an expression.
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
 * Concrete binding for fragment_main_history. The view model is held for the screen's code; no
 * view is bound to an expression.
 */
public class FragmentMainHistoryBindingImpl extends FragmentMainHistoryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the tagged root; the others come from ids.
    sViewsWithIds.put(R.id.divider_horizontal, 1);
    sViewsWithIds.put(R.id.img_back, 2);
    sViewsWithIds.put(R.id.img_filter, 3);
    sViewsWithIds.put(R.id.radiobutton_deposit_history, 4);
    sViewsWithIds.put(R.id.radiobutton_product_history, 5);
    sViewsWithIds.put(R.id.radiogroup_history, 6);
    sViewsWithIds.put(R.id.textview_title, 7);
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.view_badge, 9);
  }

  @NonNull
  private final View mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentMainHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten covers slot 0 and the nine ids, the highest being 9 for view_badge. A new id must take a
    // slot below this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentMainHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioGroup) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (View) bindings[9]
        );
    this.mboundView0 = (View) bindings[0];
    // The root's tag only guided mapBindings, so it is cleared before setRootTag stores this
    // binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The write takes the same lock as hasPendingBindings and executeBindings, so the three agree
    // on the flag.
    synchronized(this) {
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
    // variable id of main_history
    if (7995394 == variableId) {
      setMainHistory((com.zalviro.history.FragMainHistoryViewModel) variable);
    }
    else {
      // A false return tells the caller that this layout declares no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  public void setMainHistory(@Nullable com.zalviro.history.FragMainHistoryViewModel MainHistory) {
    this.mMainHistory = MainHistory;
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
