/*
 * Gives typed access to the number field, the delete icon and the title of the item_add_favorite
 * layout, and carries the ProfileFavorite that the layout's expressions read. Bindings are made
 * only through the static inflate and bind factories. These pass this layout's id to
 * ViewDataBinding and use DataBindingUtil's default component where none is given.
 */
package com.zalviro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviro.profile.R;
import com.zalviro.profile.data.entities.ProfileFavorite;

public abstract class ItemAddFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final EditText edittextNomor;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView textviewTitleNomor;

  /**
   * Null until the subclass's setData stores a favorite; getData returns it as held.
   */
  @Bindable
  protected ProfileFavorite mData;

  /**
   * Views are stored after the superclass has taken the component, the root and the observed-field
   * count.
   */
  protected ItemAddFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edittextNomor, ImageView imgDelete, TextView textviewTitleNomor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittextNomor = edittextNomor;
    this.imgDelete = imgDelete;
    this.textviewTitleNomor = textviewTitleNomor;
  }

  /**
   * Abstract; the subclass chooses how the favorite is stored and rebound, and null is accepted.
   */
  public abstract void setData(@Nullable ProfileFavorite data);

  @Nullable
  public ProfileFavorite getData() {
    return mData;
  }

  @NonNull
  public static ItemAddFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_add_favorite by id, attaching it to root only when asked and root is non-null.
    return ViewDataBinding.<ItemAddFavoriteBinding>inflateInternal(inflater, R.layout.item_add_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation, with no parent and no attaching.
    return ViewDataBinding.<ItemAddFavoriteBinding>inflateInternal(inflater, R.layout.item_add_favorite, null, false, component);
  }

  public static ItemAddFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_add_favorite.
    return (ItemAddFavoriteBinding)bind(component, view, R.layout.item_add_favorite);
  }
}
