/*
 * Gives typed handles on the search field, the add icon, the list, a SwipeRefreshLayout and a
 * ShimmerFrameLayout in fragment_list_favorite, plus the FavoriteViewModel variable. inflate
 * builds the views from the layout and bind wraps a tree already inflated, both with the default
 * DataBindingComponent. View fields are final and fixed at construction, while the view model can
 * be swapped through the concrete class's setViewModel.
 */
package com.zalviro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalviro.profile.R;
import com.zalviro.profile.favorite.FavoriteViewModel;

/**
 * Binding for the favourite list: search, add button and the list the view model's adapter fills.
 */
public abstract class FragmentListFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final EditText edittextSearch;

  @NonNull
  public final ImageView imageAddFavorite;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Nothing here starts or stops the shimmer; the code holding the binding has to do that.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Pull-to-refresh only reaches a listener set elsewhere, and this class attaches none.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @Bindable
  protected FavoriteViewModel mViewModel;

  protected FragmentListFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edittextSearch, ImageView imageAddFavorite, RecyclerView recycler, ShimmerFrameLayout shimmerLayout, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittextSearch = edittextSearch;
    this.imageAddFavorite = imageAddFavorite;
    this.recycler = recycler;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Implemented by the concrete binding. null is accepted, and getViewModel then returns null.
   */
  public abstract void setViewModel(@Nullable FavoriteViewModel viewModel);

  @Nullable
  public FavoriteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentListFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentListFavoriteBinding>inflateInternal(inflater, R.layout.fragment_list_favorite, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentListFavoriteBinding bind(@NonNull View view) {
    return (FragmentListFavoriteBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_list_favorite);
  }
}
