/*
 * Connects the favourites layout to a FavoriteViewModel: setting the view model sets a dirty bit
 * and schedules a rebind, and executeBindings later gives the view model's adapter to the list.
 * mapBindings collects the layout's views into slots once and passes them up to
 * FragmentListFavoriteBinding; only the root and the list take part in binding. mDirtyFlags is the
 * state that setters and rebinds share, with bit 0x1 for a new view model and bit 0x2 for a full
 * refresh.
 */
package com.zalviro.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviro.profile.favorite.FavoriteViewModel;
import com.zalviro.profile.R;

/**
 * Concrete binding for fragment_list_favorite: the list shows the view model's favourite adapter.
 */
public class FragmentListFavoriteBindingImpl extends FragmentListFavoriteBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to slots in the bindings array; slot 0 (the root) and slot 1 (the list) are
    // not in this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edittext_search, 2);
    sViewsWithIds.put(R.id.image_add_favorite, 3);
    sViewsWithIds.put(R.id.shimmer_layout, 4);
    sViewsWithIds.put(R.id.swipeRefresh, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Every bit starts set, and the constructor's invalidateAll narrows the mask to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentListFavoriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root, the list and the four ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentListFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recycler.setTag(null);
    setRootTag(root);
    // Makes the first rebind set the adapter even if no view model is ever given, in which case
    // the list gets null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because a full refresh already covers whatever the view-model bit
      // held.
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // variable id of viewModel
    if (7667714 == variableId) {
      setViewModel((FavoriteViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable FavoriteViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The bit is set under the lock so a concurrent read-and-reset in executeBindings cannot
      // lose it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7667714);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so no change notice ever triggers a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are copied and cleared in one locked step, so a setter that arrives during the
      // binding below marks a new rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FavoriteViewModel viewModel = mViewModel;
    // 0x3 covers a new view model (0x1) or invalidateAll (0x2); with a null view model the list is
    // given a null adapter.
    if ((dirtyFlags & 0x3L) != 0) {
      this.recycler.setAdapter(viewModel != null ? viewModel.getAdapterFavorite() : null);
    }
  }
}
