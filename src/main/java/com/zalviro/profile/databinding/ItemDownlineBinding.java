/*
 * Gives typed access to the image, the name, amount, last-transaction and total text views, and
 * the view2 view of the item_downline layout. It declares no bindable variable, so it only locates
 * views. The static inflate and bind factories pass this layout's id to ViewDataBinding and use
 * DataBindingUtil's default component when none is given.
 */
package com.zalviro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviro.profile.R;

public abstract class ItemDownlineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView textviewAmount;

  @NonNull
  public final TextView textviewLastTransaction;

  @NonNull
  public final TextView textviewName;

  @NonNull
  public final TextView textviewTotal;

  @NonNull
  public final View view2;

  /**
   * Parameters follow this order regardless of where each view sits in the layout; the subclass
   * maps its located views onto them.
   */
  protected ItemDownlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageview, TextView textviewAmount, TextView textviewLastTransaction,
      TextView textviewName, TextView textviewTotal, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageview = imageview;
    this.textviewAmount = textviewAmount;
    this.textviewLastTransaction = textviewLastTransaction;
    this.textviewName = textviewName;
    this.textviewTotal = textviewTotal;
    this.view2 = view2;
  }

  @NonNull
  public static ItemDownlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; a null root means nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate overloads that take a root end in this inflateInternal call with
    // item_downline's id.
    return ViewDataBinding.<ItemDownlineBinding>inflateInternal(inflater, R.layout.item_downline, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDownlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned view itself.
    return ViewDataBinding.<ItemDownlineBinding>inflateInternal(inflater, R.layout.item_downline, null, false, component);
  }

  public static ItemDownlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDownlineBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view was inflated from item_downline; ViewDataBinding's bind is asked for that
    // layout.
    return (ItemDownlineBinding)bind(component, view, R.layout.item_downline);
  }
}
