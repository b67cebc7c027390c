/*
 * Gives typed access to the views of the item_flashsale layout and holds the Flashsale object
 * bound to it. Every inflate and bind entry point ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.item_flashsale. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so a concrete subclass supplies
 * setFlashsale, while getFlashsale simply reads mFlashsale.
 */
package com.zalviro.app.databinding;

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

import com.zalviro.app.R;
import com.zalviro.app.core.data.entities.Flashsale;

public abstract class ItemFlashsaleBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardviewFlashsale;

  @NonNull
  public final ImageView icFlashsale;

  @NonNull
  public final TextView textviewFlashsale;

  @NonNull
  public final TextView textviewFlashsaleAsli;

  @NonNull
  public final TextView textviewTimeCountDown;

  @NonNull
  public final TextView textviewTitleFlashsale;

  @NonNull
  public final ImageView viewBgInterestingFeature;

  @Bindable
  protected Flashsale mFlashsale;

  protected ItemFlashsaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardviewFlashsale, ImageView icFlashsale, TextView textviewFlashsale,
      TextView textviewFlashsaleAsli, TextView textviewTimeCountDown,
      TextView textviewTitleFlashsale, ImageView viewBgInterestingFeature) {
    // The first three arguments go unchanged to ViewDataBinding; each view argument is then stored
    // as-is in its matching final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewFlashsale = cardviewFlashsale;
    this.icFlashsale = icFlashsale;
    this.textviewFlashsale = textviewFlashsale;
    this.textviewFlashsaleAsli = textviewFlashsaleAsli;
    this.textviewTimeCountDown = textviewTimeCountDown;
    this.textviewTitleFlashsale = textviewTitleFlashsale;
    this.viewBgInterestingFeature = viewBgInterestingFeature;
  }

  public abstract void setFlashsale(@Nullable Flashsale flashsale);

  @Nullable
  public Flashsale getFlashsale() {
    return mFlashsale;
  }

  /**
   * root supplies layout parameters for the inflated views; when attachToRoot is true the views
   * are also added to root.
   */
  @NonNull
  public static ItemFlashsaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlashsaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFlashsaleBinding>inflateInternal(inflater, R.layout.item_flashsale, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFlashsaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlashsaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root view has no parent-derived layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<ItemFlashsaleBinding>inflateInternal(inflater, R.layout.item_flashsale, null, false, component);
  }

  @NonNull
  public static ItemFlashsaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlashsaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_flashsale, since the base bind looks up the
    // binding by that layout id.
    return (ItemFlashsaleBinding)bind(component, view, R.layout.item_flashsale);
  }
}
