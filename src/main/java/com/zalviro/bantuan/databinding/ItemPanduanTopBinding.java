/*
 * Holds the card and two text views of one guide card and the bound PanduanTop. setPanduan is
 * abstract, so the concrete subclass turns a new value into view updates, while getPanduan returns
 * the stored field, null until set. The inflate methods build item_panduan_top through
 * DataBindingUtil's default component.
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

import com.zalviro.bantuan.R;
import com.zalviro.bantuan.data.PanduanTop;

/**
 * Binding for one item_panduan_top card: title and line of one PanduanTop on its colour.
 */
public abstract class ItemPanduanTopBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardviewPanduan;

  @NonNull
  public final TextView textviewPanduanDesc;

  @NonNull
  public final TextView textviewPanduanTitle;

  @Bindable
  protected PanduanTop mPanduan;

  /**
   * Receives views the subclass has already found; the description view comes before the title in
   * the parameter order.
   */
  protected ItemPanduanTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardviewPanduan, TextView textviewPanduanDesc, TextView textviewPanduanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewPanduan = cardviewPanduan;
    this.textviewPanduanDesc = textviewPanduanDesc;
    this.textviewPanduanTitle = textviewPanduanTitle;
  }

  public abstract void setPanduan(@Nullable PanduanTop panduan);

  @Nullable
  public PanduanTop getPanduan() {
    return mPanduan;
  }

  @NonNull
  public static ItemPanduanTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPanduanTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root at once, as LayoutInflater does.
    return ViewDataBinding.<ItemPanduanTopBinding>inflateInternal(inflater, R.layout.item_panduan_top, root, attachToRoot, component);
  }
}
