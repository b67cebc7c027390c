/*
 * Gives typed access to the divider, the icon, the arrow and the caption of the item_menu_profile
 * layout, and carries the GenericIconCaptionDestination that the layout's expressions read. A
 * subclass supplies the views and implements setData. The static factories are the only way to
 * obtain a binding: they pass item_menu_profile's id to ViewDataBinding and use DataBindingUtil's
 * default component when none is given.
 */
package com.zalviro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviro.app.core.data.entities.GenericIconCaptionDestination;
import com.zalviro.profile.R;

public abstract class ItemMenuProfileBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView imageviewArrow;

  @NonNull
  public final TextView textview;

  /**
   * Null until the subclass's setData assigns it; getData hands it back unchanged.
   */
  @Bindable
  protected GenericIconCaptionDestination mData;

  /**
   * View arguments arrive in this fixed order and are stored after the superclass constructor
   * runs.
   */
  protected ItemMenuProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView imageview, ImageView imageviewArrow, TextView textview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imageview = imageview;
    this.imageviewArrow = imageviewArrow;
    this.textview = textview;
  }

  /**
   * Abstract; storing the item and rebinding are the subclass's job, and null is allowed.
   */
  public abstract void setData(@Nullable GenericIconCaptionDestination data);

  @Nullable
  public GenericIconCaptionDestination getData() {
    return mData;
  }

  @NonNull
  public static ItemMenuProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_menu_profile by id; root is attached to only when attachToRoot is true.
    return ViewDataBinding.<ItemMenuProfileBinding>inflateInternal(inflater, R.layout.item_menu_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned view.
    return ViewDataBinding.<ItemMenuProfileBinding>inflateInternal(inflater, R.layout.item_menu_profile, null, false, component);
  }

  public static ItemMenuProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_menu_profile.
    return (ItemMenuProfileBinding)bind(component, view, R.layout.item_menu_profile);
  }
}
