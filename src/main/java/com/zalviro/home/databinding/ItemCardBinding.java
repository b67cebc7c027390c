/*
 * Gives typed handles to the twenty-one views of the item_card layout and to two bindable values,
 * a Balance and a FragHomeViewModel. Each value is held in its own protected field and filled by
 * the concrete subclass's setter. Instances come from the static inflate overloads, which build
 * the hierarchy from the item_card layout resource, or from bind, which adopts a hierarchy already
 * built. Both routes go through the data binding library, which locates the views and calls the
 * protected constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviro.app.core.data.entities.Balance;
import com.zalviro.home.R;
import com.zalviro.home.home.FragHomeViewModel;

public abstract class ItemCardBinding extends ViewDataBinding {
  /**
   * Every view field is final and annotated non-null. It is assigned once in the constructor and
   * never reassigned.
   */
  @NonNull
  public final CardView cardviewUser;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintlayoutHistory;

  @NonNull
  public final ConstraintLayout constraintlayoutSaldo;

  @NonNull
  public final ConstraintLayout constraintlayoutTransfer;

  @NonNull
  public final ConstraintLayout constraintlayoutVoucher;

  @NonNull
  public final ImageView imageviewBalance;

  @NonNull
  public final ImageView imageviewBgSaldo;

  @NonNull
  public final ImageView imageviewHistory;

  @NonNull
  public final ImageView imageviewTransfer;

  @NonNull
  public final ImageView imageviewUser;

  @NonNull
  public final ImageView imageviewVoucher;

  @NonNull
  public final TextView textviewBalance;

  @NonNull
  public final TextView textviewBalanceAmount;

  @NonNull
  public final TextView textviewFillBalance;

  @NonNull
  public final TextView textviewFillHistory;

  @NonNull
  public final TextView textviewFillTransfer;

  @NonNull
  public final TextView textviewFillVoucher;

  @NonNull
  public final TextView textviewGreeting;

  @NonNull
  public final TextView textviewName;

  /**
   * Typed as a plain View, so whatever view the layout places here fits without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Bindable Balance value. It is null until the subclass stores one through setBalance, and it
   * may be set back to null.
   */
  @Bindable
  protected Balance mBalance;

  /**
   * Kept separate from mBalance, so either value can be present while the other is still null.
   */
  @Bindable
  protected FragHomeViewModel mViewmodel;

  /**
   * Takes twenty-one view parameters, with runs of the same type: four ConstraintLayouts, six
   * ImageViews and eight TextViews in a row. A swapped pair within a run would compile but wire
   * the wrong view, so the subclass call must keep exactly this order.
   */
  protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardviewUser, ConstraintLayout constraintLayout,
      ConstraintLayout constraintlayoutHistory, ConstraintLayout constraintlayoutSaldo,
      ConstraintLayout constraintlayoutTransfer, ConstraintLayout constraintlayoutVoucher,
      ImageView imageviewBalance, ImageView imageviewBgSaldo, ImageView imageviewHistory,
      ImageView imageviewTransfer, ImageView imageviewUser, ImageView imageviewVoucher,
      TextView textviewBalance, TextView textviewBalanceAmount, TextView textviewFillBalance,
      TextView textviewFillHistory, TextView textviewFillTransfer, TextView textviewFillVoucher,
      TextView textviewGreeting, TextView textviewName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewUser = cardviewUser;
    this.constraintLayout = constraintLayout;
    this.constraintlayoutHistory = constraintlayoutHistory;
    this.constraintlayoutSaldo = constraintlayoutSaldo;
    this.constraintlayoutTransfer = constraintlayoutTransfer;
    this.constraintlayoutVoucher = constraintlayoutVoucher;
    this.imageviewBalance = imageviewBalance;
    this.imageviewBgSaldo = imageviewBgSaldo;
    this.imageviewHistory = imageviewHistory;
    this.imageviewTransfer = imageviewTransfer;
    this.imageviewUser = imageviewUser;
    this.imageviewVoucher = imageviewVoucher;
    this.textviewBalance = textviewBalance;
    this.textviewBalanceAmount = textviewBalanceAmount;
    this.textviewFillBalance = textviewFillBalance;
    this.textviewFillHistory = textviewFillHistory;
    this.textviewFillTransfer = textviewFillTransfer;
    this.textviewFillVoucher = textviewFillVoucher;
    this.textviewGreeting = textviewGreeting;
    this.textviewName = textviewName;
    this.view = view;
  }

  /**
   * Abstract: storing the value, and any rebind that follows, is up to the subclass.
   */
  public abstract void setBalance(@Nullable Balance balance);

  @Nullable
  public Balance getBalance() {
    return mBalance;
  }

  /**
   * Independent of setBalance; calling one does not change the field behind the other.
   */
  public abstract void setViewmodel(@Nullable FragHomeViewModel viewmodel);

  @Nullable
  public FragHomeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form using the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated card is added to root. With false, root only provides
    // layout parameters, which suits callers that attach the view themselves.
    return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, R.layout.item_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the card root receives no layout parameters from a container.
    return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, R.layout.item_card, null, false, component);
  }

  public static ItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an item_card hierarchy. The cast narrows the library's
    // result to this abstract type.
    return (ItemCardBinding)bind(component, view, R.layout.item_card);
  }
}
