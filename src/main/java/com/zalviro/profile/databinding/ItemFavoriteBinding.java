/*
 * Gives typed access to the icons, the radio button, the name and phone text views, and the
 * divider of the item_favorite layout, and carries the ProfileFavorite that the layout's
 * expressions read. The class is abstract: a subclass supplies views to the constructor and
 * implements setData. The static inflate and bind factories pass item_favorite's id to
 * ViewDataBinding and default to DataBindingUtil's default component.
 */
package com.zalviro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviro.profile.R;
import com.zalviro.profile.data.entities.ProfileFavorite;

public abstract class ItemFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView imageviewArrow;

  @NonNull
  public final RadioButton radiobuttonFavorite;

  @NonNull
  public final TextView textviewName;

  @NonNull
  public final TextView textviewPhone;

  @NonNull
  public final View viewDivider;

  /**
   * Null until setData in the subclass stores a favorite; getData returns whatever is held.
   */
  @Bindable
  protected ProfileFavorite mData;

  /**
   * The subclass passes views in this order after ViewDataBinding is given the component, the root
   * and the observed-field count.
   */
  protected ItemFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageview, ImageView imageviewArrow, RadioButton radiobuttonFavorite,
      TextView textviewName, TextView textviewPhone, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageview = imageview;
    this.imageviewArrow = imageviewArrow;
    this.radiobuttonFavorite = radiobuttonFavorite;
    this.textviewName = textviewName;
    this.textviewPhone = textviewPhone;
    this.viewDivider = viewDivider;
  }

  /**
   * Abstract; null is accepted, and the timing of the rebind is left to the subclass.
   */
  public abstract void setData(@Nullable ProfileFavorite data);

  @Nullable
  public ProfileFavorite getData() {
    return mData;
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only if attachToRoot is true and root is non-null.
    return ViewDataBinding.<ItemFavoriteBinding>inflateInternal(inflater, R.layout.item_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned view itself.
    return ViewDataBinding.<ItemFavoriteBinding>inflateInternal(inflater, R.layout.item_favorite, null, false, component);
  }

  public static ItemFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_favorite.
    return (ItemFavoriteBinding)bind(component, view, R.layout.item_favorite);
  }
}
