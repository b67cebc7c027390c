/*
 * Typed access to the item_panduan_bottom layout, a card with a title TextView, bound to one
 * GenericIconCaptionDestination item through the panduan variable. The abstract setter is left to
 * a concrete subclass, and getPanduan returns the stored item or null. Static inflate overloads
 * call ViewDataBinding.inflateInternal with R.layout.item_panduan_bottom, and bind overloads call
 * ViewDataBinding.bind. The shorter forms supply DataBindingUtil.getDefaultComponent().
 */
package com.zalviro.bantuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviro.app.core.data.entities.GenericIconCaptionDestination;
import com.zalviro.bantuan.R;

public abstract class ItemPanduanBottomBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardviewPanduan;

  @NonNull
  public final TextView textviewPanduanTitle;

  /**
   * Replaced on each setPanduan call, so one binding instance shows whichever item was set last.
   */
  @Bindable
  protected GenericIconCaptionDestination mPanduan;

  /**
   * Receives the card and title views from the subclass's bindings array, along with its local
   * field count.
   */
  protected ItemPanduanBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardviewPanduan, TextView textviewPanduanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewPanduan = cardviewPanduan;
    this.textviewPanduanTitle = textviewPanduanTitle;
  }

  public abstract void setPanduan(@Nullable GenericIconCaptionDestination panduan);

  @Nullable
  public GenericIconCaptionDestination getPanduan() {
    return mPanduan;
  }

  @NonNull
  public static ItemPanduanBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded unchanged. With attachToRoot false, the parent serves
    // only the inflation and the item is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPanduanBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPanduanBottomBinding>inflateInternal(inflater, R.layout.item_panduan_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPanduanBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPanduanBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no container yet.
    return ViewDataBinding.<ItemPanduanBottomBinding>inflateInternal(inflater, R.layout.item_panduan_bottom, null, false, component);
  }

  @NonNull
  public static ItemPanduanBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPanduanBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing item view instead of inflating a new one; the layout id selects the
    // binding class to create.
    return (ItemPanduanBottomBinding)bind(component, view, R.layout.item_panduan_bottom);
  }
}
