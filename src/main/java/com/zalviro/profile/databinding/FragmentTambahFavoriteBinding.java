/*
 * Declares the add-favourite binding: the four views of fragment_tambah_favorite and a
 * TambahFavoriteViewModel variable, which a subclass sets through setViewModelTambahFavorite.
 * Callers get an instance from inflate, which builds the layout, or from bind, which wraps a view
 * already inflated from it; both use the default DataBindingComponent.
 */
package com.zalviro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviro.profile.R;
import com.zalviro.profile.favorite.TambahFavoriteViewModel;

/**
 * Binding for adding a favourite: the name field, the number row's holder and the save button.
 */
public abstract class FragmentTambahFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSimpan;

  @NonNull
  public final EditText edittextNama;

  @NonNull
  public final LinearLayout layoutNomor;

  @NonNull
  public final TextView textviewTitleNama;

  /**
   * Only the subclass setter writes it, and it stays null until a view model is set.
   */
  @Bindable
  protected TambahFavoriteViewModel mViewModelTambahFavorite;

  /**
   * The subclass must pass the views in this parameter order, which differs from slot order.
   */
  protected FragmentTambahFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonSimpan, EditText edittextNama, LinearLayout layoutNomor, TextView textviewTitleNama) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSimpan = buttonSimpan;
    this.edittextNama = edittextNama;
    this.layoutNomor = layoutNomor;
    this.textviewTitleNama = textviewTitleNama;
  }

  public abstract void setViewModelTambahFavorite(@Nullable TambahFavoriteViewModel viewModelTambahFavorite);

  @Nullable
  public TambahFavoriteViewModel getViewModelTambahFavorite() {
    return mViewModelTambahFavorite;
  }

  @NonNull
  public static FragmentTambahFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies the layout parameters, and with attachToRoot true the new tree is also added
    // to it.
    return ViewDataBinding.<FragmentTambahFavoriteBinding>inflateInternal(inflater, R.layout.fragment_tambah_favorite, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTambahFavoriteBinding bind(@NonNull View view) {
    return (FragmentTambahFavoriteBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tambah_favorite);
  }
}
