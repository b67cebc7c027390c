/*
 * Gives typed access to the views of one item_kupon row, a button, a card, three image views,
 * three text views and a divider, and carries the KuponDetail the row displays. Instances come
 * from the static inflate or bind methods, which all pass R.layout.item_kupon to the
 * ViewDataBinding base, the overloads without a component using DataBindingUtil's default.
 * setKupon is abstract, so assigning the coupon goes through the concrete subclass the base
 * returns.
 */
package com.zalviro.promo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviro.app.core.data.entities.KuponDetail;
import com.zalviro.promo.R;

public abstract class ItemKuponBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonKupon;

  @NonNull
  public final CardView cardviewPromoKupon;

  @NonNull
  public final ImageView imageviewHalfCircleWhiteLeft;

  @NonNull
  public final ImageView imageviewHalfCircleWhiteRight;

  @NonNull
  public final ImageView imageviewPromoIcon;

  @NonNull
  public final TextView textviewKuponExpire;

  @NonNull
  public final TextView textviewKuponTitleExpire;

  @NonNull
  public final TextView textviewPromoKuponTitle;

  @NonNull
  public final View viewDivider;

  /**
   * The coupon currently bound to this row; null until one is assigned, and getKupon returns it as
   * is.
   */
  @Bindable
  protected KuponDetail mKupon;

  /**
   * Each view argument is kept in a final field, so these references never change after
   * construction; only the bound coupon can.
   */
  protected ItemKuponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonKupon, CardView cardviewPromoKupon, ImageView imageviewHalfCircleWhiteLeft,
      ImageView imageviewHalfCircleWhiteRight, ImageView imageviewPromoIcon,
      TextView textviewKuponExpire, TextView textviewKuponTitleExpire,
      TextView textviewPromoKuponTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonKupon = buttonKupon;
    this.cardviewPromoKupon = cardviewPromoKupon;
    this.imageviewHalfCircleWhiteLeft = imageviewHalfCircleWhiteLeft;
    this.imageviewHalfCircleWhiteRight = imageviewHalfCircleWhiteRight;
    this.imageviewPromoIcon = imageviewPromoIcon;
    this.textviewKuponExpire = textviewKuponExpire;
    this.textviewKuponTitleExpire = textviewKuponTitleExpire;
    this.textviewPromoKuponTitle = textviewPromoKuponTitle;
    this.viewDivider = viewDivider;
  }

  public abstract void setKupon(@Nullable KuponDetail kupon);

  @Nullable
  public KuponDetail getKupon() {
    return mKupon;
  }

  @NonNull
  public static ItemKuponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, keeping root and
    // attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKuponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemKuponBinding>inflateInternal(inflater, R.layout.item_kupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKuponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKuponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's root gets no parent layout parameters and is returned
    // unattached.
    return ViewDataBinding.<ItemKuponBinding>inflateInternal(inflater, R.layout.item_kupon, null, false, component);
  }

  @NonNull
  public static ItemKuponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKuponBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_kupon layout for the base to produce this binding type
    // for the cast.
    return (ItemKuponBinding)bind(component, view, R.layout.item_kupon);
  }
}
