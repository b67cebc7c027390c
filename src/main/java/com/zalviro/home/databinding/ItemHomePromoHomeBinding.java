/*
 * Gives typed handles to a Button, a CardView, an ImageView and a RelativeLayout from the
 * item_home_promo_home layout, plus one bindable Promo. The static inflate overloads build the
 * hierarchy from that layout resource, and bind adopts one that already exists. Either way, the
 * data binding library constructs the concrete subclass, whose setPromo stores the item in mPromo
 * for getPromo to return.
 */
package com.zalviro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviro.app.core.data.entities.Promo;
import com.zalviro.home.R;

public abstract class ItemHomePromoHomeBinding extends ViewDataBinding {
  /**
   * All four view fields are final and assigned once in the constructor.
   */
  @NonNull
  public final Button butttonShow;

  @NonNull
  public final CardView cardviewPromo;

  @NonNull
  public final ImageView imageviewBgSaldo;

  @NonNull
  public final RelativeLayout rl1;

  /**
   * Holds the Promo last stored by the subclass; it stays null until then.
   */
  @Bindable
  protected Promo mPromo;

  /**
   * Each parameter has a distinct type, so the compiler rejects a swapped argument pair here.
   */
  protected ItemHomePromoHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button butttonShow, CardView cardviewPromo, ImageView imageviewBgSaldo,
      RelativeLayout rl1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butttonShow = butttonShow;
    this.cardviewPromo = cardviewPromo;
    this.imageviewBgSaldo = imageviewBgSaldo;
    this.rl1 = rl1;
  }

  /**
   * Abstract: the subclass decides how the promo is stored and whether views update.
   */
  public abstract void setPromo(@Nullable Promo promo);

  @Nullable
  public Promo getPromo() {
    return mPromo;
  }

  @NonNull
  public static ItemHomePromoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePromoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is true, the inflated view is added to it.
    return ViewDataBinding.<ItemHomePromoHomeBinding>inflateInternal(inflater, R.layout.item_home_promo_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePromoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePromoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to any container.
    return ViewDataBinding.<ItemHomePromoHomeBinding>inflateInternal(inflater, R.layout.item_home_promo_home, null, false, component);
  }

  public static ItemHomePromoHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePromoHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an item_home_promo_home hierarchy. The cast narrows the
    // library's result to this type.
    return (ItemHomePromoHomeBinding)bind(component, view, R.layout.item_home_promo_home);
  }
}
