/*
 * Gives typed handles to seven views of the item_flashsale_favorite_card layout and to one
 * bindable Flashsale. inflate builds the hierarchy from the layout resource, and bind wraps one
 * that already exists. Both pass through the data binding library, which creates the concrete
 * subclass and supplies the views to the protected constructor. setFlashsale in that subclass
 * stores the item in mFlashsale, and getFlashsale returns it.
 */
package com.zalviro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviro.app.core.data.entities.Flashsale;
import com.zalviro.home.R;

public abstract class ItemFlashsaleFavoriteCardBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor.
   */
  @NonNull
  public final CardView cardviewFlashsale;

  @NonNull
  public final TextView textviewDescription;

  @NonNull
  public final TextView textviewPriceFlashsale;

  @NonNull
  public final TextView textviewPriceOriFlashsale;

  @NonNull
  public final TextView textviewTimeCountDown;

  @NonNull
  public final TextView textviewTitleFlashsale;

  @NonNull
  public final ImageView viewBgInterestingFeature;

  /**
   * Holds the item last stored by the subclass; getFlashsale returns it as is, null included.
   */
  @Bindable
  protected Flashsale mFlashsale;

  /**
   * Four TextView parameters sit side by side. Swapping two would compile but route each text to
   * the wrong view, so callers must match this order exactly.
   */
  protected ItemFlashsaleFavoriteCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardviewFlashsale, TextView textviewDescription,
      TextView textviewPriceFlashsale, TextView textviewPriceOriFlashsale,
      TextView textviewTimeCountDown, TextView textviewTitleFlashsale,
      ImageView viewBgInterestingFeature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewFlashsale = cardviewFlashsale;
    this.textviewDescription = textviewDescription;
    this.textviewPriceFlashsale = textviewPriceFlashsale;
    this.textviewPriceOriFlashsale = textviewPriceOriFlashsale;
    this.textviewTimeCountDown = textviewTimeCountDown;
    this.textviewTitleFlashsale = textviewTitleFlashsale;
    this.viewBgInterestingFeature = viewBgInterestingFeature;
  }

  /**
   * Abstract: the subclass decides how the item is stored and whether views refresh.
   */
  public abstract void setFlashsale(@Nullable Flashsale flashsale);

  @Nullable
  public Flashsale getFlashsale() {
    return mFlashsale;
  }

  @NonNull
  public static ItemFlashsaleFavoriteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, so the result matches the four-argument form with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlashsaleFavoriteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters, and the caller adds the card
    // to a container later.
    return ViewDataBinding.<ItemFlashsaleFavoriteCardBinding>inflateInternal(inflater, R.layout.item_flashsale_favorite_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFlashsaleFavoriteCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlashsaleFavoriteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the returned card root has no container layout parameters.
    return ViewDataBinding.<ItemFlashsaleFavoriteCardBinding>inflateInternal(inflater, R.layout.item_flashsale_favorite_card, null, false, component);
  }

  public static ItemFlashsaleFavoriteCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlashsaleFavoriteCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of an item_flashsale_favorite_card hierarchy. The library's
    // result is cast to this abstract type.
    return (ItemFlashsaleFavoriteCardBinding)bind(component, view, R.layout.item_flashsale_favorite_card);
  }
}
