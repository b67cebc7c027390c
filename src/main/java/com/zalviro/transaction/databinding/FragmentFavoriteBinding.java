/*
 * Holds three views of fragment_favorite, set once by the constructor, plus the favourite view
 * model variable whose setter FragmentFavoriteBindingImpl provides. inflate and bind both resolve
 * against this layout with the default binding component.
 */
package com.zalviro.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zalviro.transaction.R;
import com.zalviro.transaction.favorite.FragFavoriteViewModel;

/**
 * Base binding for fragment_favorite: the search field and the favourite numbers, and the view model variable.
 */
public abstract class FragmentFavoriteBinding extends ViewDataBinding {
  public final EditText edittextSearchFavorite;

  public final RecyclerView recyclerviewFavorite;

  /**
   * The toolbar is a plain View, and nothing inside it is exposed by this binding.
   */
  public final View toolbar;

  /**
   * Stays null until setViewmodelFavorite runs.
   */
  @Bindable
  protected FragFavoriteViewModel mViewmodelFavorite;

  /**
   * FragmentFavoriteBindingImpl follows this parameter order when it casts slots 2, 3 and 1 in
   * turn.
   */
  protected FragmentFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edittextSearchFavorite, RecyclerView recyclerviewFavorite, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittextSearchFavorite = edittextSearchFavorite;
    this.recyclerviewFavorite = recyclerviewFavorite;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodelFavorite(FragFavoriteViewModel viewmodelFavorite);

  public FragFavoriteViewModel getViewmodelFavorite() {
    return mViewmodelFavorite;
  }

  public static FragmentFavoriteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the usual LayoutInflater meaning: when true, the inflated views join root.
    return ViewDataBinding.<FragmentFavoriteBinding>inflateInternal(inflater, R.layout.fragment_favorite, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFavoriteBinding bind(View view) {
    return (FragmentFavoriteBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_favorite);
  }
}
