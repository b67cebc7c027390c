/*
 * Gives typed handles on the two buttons, two edit fields and their titles in
 * fragment_favorite_detail, plus the DetailFavoriteViewModel variable. inflate creates the views
 * and bind wraps an existing tree, both with the default DataBindingComponent. Each view field is
 * final and set once in the constructor, so a binding stays tied to one view tree while the view
 * model can be replaced.
 */
package com.zalviro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviro.profile.R;
import com.zalviro.profile.favorite.DetailFavoriteViewModel;

/**
 * Binding for one favourite: its name and number fields, filled from the view model's favourite.
 */
public abstract class FragmentFavoriteDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonHapus;

  @NonNull
  public final Button buttonSimpan;

  @NonNull
  public final EditText edittextNama;

  @NonNull
  public final EditText edittextNomor;

  @NonNull
  public final TextView textviewTitleNama;

  @NonNull
  public final TextView textviewTitleNomor;

  @Bindable
  protected DetailFavoriteViewModel mViewModel;

  protected FragmentFavoriteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonHapus, Button buttonSimpan, EditText edittextNama, EditText edittextNomor, TextView textviewTitleNama, TextView textviewTitleNomor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonHapus = buttonHapus;
    this.buttonSimpan = buttonSimpan;
    this.edittextNama = edittextNama;
    this.edittextNomor = edittextNomor;
    this.textviewTitleNama = textviewTitleNama;
    this.textviewTitleNomor = textviewTitleNomor;
  }

  /**
   * The concrete binding stores the model and queues a rebind that copies its favourite into the
   * edit fields.
   */
  public abstract void setViewModel(@Nullable DetailFavoriteViewModel viewModel);

  @Nullable
  public DetailFavoriteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFavoriteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the views are returned unattached, and root may then be null.
    return ViewDataBinding.<FragmentFavoriteDetailBinding>inflateInternal(inflater, R.layout.fragment_favorite_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavoriteDetailBinding bind(@NonNull View view) {
    return (FragmentFavoriteDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_favorite_detail);
  }
}
