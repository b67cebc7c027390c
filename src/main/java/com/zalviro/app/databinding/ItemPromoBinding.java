/*
 * Exposes the views of the item_promo layout as typed fields and keeps the Promo it displays. All
 * static factories route to ViewDataBinding.inflateInternal or bind with R.layout.item_promo. They
 * fill in DataBindingUtil.getDefaultComponent() when no component is given. setPromo is left to a
 * concrete subclass; getPromo returns the stored mPromo.
 */
package com.zalviro.app.databinding;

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

import com.zalviro.app.R;
import com.zalviro.app.core.data.entities.Promo;

public abstract class ItemPromoBinding extends ViewDataBinding {
  @NonNull
  public final Button butttonShow;

  @NonNull
  public final CardView cardviewPromo;

  @NonNull
  public final ImageView imageviewAlmostEnd;

  @NonNull
  public final ImageView imageviewBgSaldo;

  @NonNull
  public final TextView textviewAlmostEnd;

  /**
   * This class itself never assigns the field, so getPromo returns null until subclass code stores
   * a Promo.
   */
  @Bindable
  protected Promo mPromo;

  protected ItemPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button butttonShow, CardView cardviewPromo, ImageView imageviewAlmostEnd,
      ImageView imageviewBgSaldo, TextView textviewAlmostEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butttonShow = butttonShow;
    this.cardviewPromo = cardviewPromo;
    this.imageviewAlmostEnd = imageviewAlmostEnd;
    this.imageviewBgSaldo = imageviewBgSaldo;
    this.textviewAlmostEnd = textviewAlmostEnd;
  }

  public abstract void setPromo(@Nullable Promo promo);

  @Nullable
  public Promo getPromo() {
    return mPromo;
  }

  @NonNull
  public static ItemPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form delegates to the component overload with the default component,
    // keeping a single inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPromoBinding>inflateInternal(inflater, R.layout.item_promo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the views are created detached and without
    // parent-derived layout parameters.
    return ViewDataBinding.<ItemPromoBinding>inflateInternal(inflater, R.layout.item_promo, null, false, component);
  }

  @NonNull
  public static ItemPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding found for item_promo; the view must come from that layout for the
    // cast to hold.
    return (ItemPromoBinding)bind(component, view, R.layout.item_promo);
  }
}
