/*
 * Attaches the fragment_home layout to FragmentHomeBinding without any data. The static table puts
 * views found by id into fixed slots of the array that mapBindings returns, and the constructor
 * passes those slots, in field order, to the superclass. The dirty-flag methods only schedule a
 * rebind and then clear it, and the rebind sets nothing, so callers reach the views directly
 * through the inherited fields.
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
 * Concrete binding for fragment_home: the views come through their ids (the
 * ones this layout leaves out stay null); no variables, and no view is bound
 * to an expression.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {
  /**
   * No other layouts are included, so mapBindings has no include slots to fill.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its slot in the array mapBindings fills. Slot 0 is the root, and slots 3 to
    // 6, 9, 11 to 14 and 34 have no entry in this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardview_user, 1);
    sViewsWithIds.put(R.id.constraintlayout_flashsale, 2);
    sViewsWithIds.put(R.id.imageview_banner, 7);
    sViewsWithIds.put(R.id.imageview_bg_saldo, 8);
    sViewsWithIds.put(R.id.imageview_next_home, 10);
    sViewsWithIds.put(R.id.nested_main_menu, 15);
    sViewsWithIds.put(R.id.recyclerview_donation_handout, 16);
    sViewsWithIds.put(R.id.recyclerview_flashsale, 17);
    sViewsWithIds.put(R.id.recyclerview_interesting_feature, 18);
    sViewsWithIds.put(R.id.recyclerview_product, 19);
    sViewsWithIds.put(R.id.recyclerview_promo, 20);
    sViewsWithIds.put(R.id.swipeRefresh, 21);
    sViewsWithIds.put(R.id.textview_balance, 22);
    sViewsWithIds.put(R.id.textview_balance_amount, 23);
    sViewsWithIds.put(R.id.textview_fill_balance, 24);
    sViewsWithIds.put(R.id.textview_fill_history, 25);
    sViewsWithIds.put(R.id.textview_fill_transfer, 26);
    sViewsWithIds.put(R.id.textview_fill_voucher, 27);
    sViewsWithIds.put(R.id.textview_greeting, 28);
    sViewsWithIds.put(R.id.textview_interesting_feature, 29);
    sViewsWithIds.put(R.id.textview_interesting_feature_desc, 30);
    sViewsWithIds.put(R.id.textview_name, 31);
    sViewsWithIds.put(R.id.textview_promo_special, 32);
    sViewsWithIds.put(R.id.textview_view_all, 33);
  }

  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  /**
   * All bits start set, so hasPendingBindings reports true until the first executeBindings. The
   * invalidateAll call in the constructor then narrows the flags to 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 35 is the slot count: the root at 0 plus slots 1 to 34, which go to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }

  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is how many observable values this binding tracks. Each cast must match the view type
    // at that slot in the layout, or construction fails with a ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (com.google.android.material.tabs.TabLayout) bindings[14]
        , (androidx.core.widget.NestedScrollView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.view.View) bindings[34]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // The root's layout tag is cleared once mapBindings has used it. setRootTag then stores this
    // binding on the root view so it can be found from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every access to mDirtyFlags holds the instance lock, so this write and the read-and-clear in
    // executeBindings never interleave.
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

    // Returns false for every id because this layout declares no variables, which tells the caller
    // the value was not taken.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation, so no change can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions, a rebind writes nothing to the views; it only makes hasPendingBindings
    // turn false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
