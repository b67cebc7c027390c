/*
 * Gives typed access to the views of the fragment_upgrade_account_intro layout and holds the
 * UpgradeAccount2ViewModel that the layout's expressions read. Instances are obtained only through
 * the static inflate and bind factories, which pass this layout's id to ViewDataBinding. Because
 * the class is abstract, a subclass supplies the views to the protected constructor and implements
 * the model setter. The overloads without a component fill in DataBindingUtil's default component
 * and forward to the ones that take it, so each path ends in inflateInternal or bind with the same
 * layout id.
 */
package com.zalviro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviro.profile.R;
import com.zalviro.profile.upgradeaccount.UpgradeAccount2ViewModel;

public abstract class FragmentUpgradeAccountIntroBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so it refers to the same view
   * for the binding's whole life.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final View dividerProductKhusus;

  @NonNull
  public final View dividerQris;

  @NonNull
  public final View dividerTopup;

  @NonNull
  public final View dividerTransferSaldo;

  @NonNull
  public final ImageView imageviewClose;

  @NonNull
  public final ImageView imageviewDownline;

  @NonNull
  public final ImageView imageviewProductSpecial;

  @NonNull
  public final ImageView imageviewQris;

  @NonNull
  public final ImageView imageviewTop;

  @NonNull
  public final ImageView imageviewTopup;

  @NonNull
  public final ImageView imageviewTransferSaldo;

  @NonNull
  public final TextView textviewDescription;

  @NonNull
  public final TextView textviewDownline;

  @NonNull
  public final TextView textviewDownlineTitle;

  @NonNull
  public final TextView textviewProductKhusus;

  @NonNull
  public final TextView textviewProductKhususTitle;

  @NonNull
  public final TextView textviewQris;

  @NonNull
  public final TextView textviewQrisTitle;

  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final TextView textviewTopup;

  @NonNull
  public final TextView textviewTopupTitle;

  @NonNull
  public final TextView textviewTransferSaldo;

  @NonNull
  public final TextView textviewTransferSaldoTitle;

  /**
   * Protected so the subclass can assign it; it stays null until a model is set, and the getter
   * returns it unchanged.
   */
  @Bindable
  protected UpgradeAccount2ViewModel mViewmodelUpgradeAccount;

  /**
   * Receives views already found in the inflated hierarchy, in this fixed parameter order.
   * ViewDataBinding first gets the component, the root and the count of observed local fields, and
   * then each view is stored.
   */
  protected FragmentUpgradeAccountIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, View dividerProductKhusus, View dividerQris, View dividerTopup,
      View dividerTransferSaldo, ImageView imageviewClose, ImageView imageviewDownline,
      ImageView imageviewProductSpecial, ImageView imageviewQris, ImageView imageviewTop,
      ImageView imageviewTopup, ImageView imageviewTransferSaldo, TextView textviewDescription,
      TextView textviewDownline, TextView textviewDownlineTitle, TextView textviewProductKhusus,
      TextView textviewProductKhususTitle, TextView textviewQris, TextView textviewQrisTitle,
      TextView textviewTitle, TextView textviewTopup, TextView textviewTopupTitle,
      TextView textviewTransferSaldo, TextView textviewTransferSaldoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.dividerProductKhusus = dividerProductKhusus;
    this.dividerQris = dividerQris;
    this.dividerTopup = dividerTopup;
    this.dividerTransferSaldo = dividerTransferSaldo;
    this.imageviewClose = imageviewClose;
    this.imageviewDownline = imageviewDownline;
    this.imageviewProductSpecial = imageviewProductSpecial;
    this.imageviewQris = imageviewQris;
    this.imageviewTop = imageviewTop;
    this.imageviewTopup = imageviewTopup;
    this.imageviewTransferSaldo = imageviewTransferSaldo;
    this.textviewDescription = textviewDescription;
    this.textviewDownline = textviewDownline;
    this.textviewDownlineTitle = textviewDownlineTitle;
    this.textviewProductKhusus = textviewProductKhusus;
    this.textviewProductKhususTitle = textviewProductKhususTitle;
    this.textviewQris = textviewQris;
    this.textviewQrisTitle = textviewQrisTitle;
    this.textviewTitle = textviewTitle;
    this.textviewTopup = textviewTopup;
    this.textviewTopupTitle = textviewTopupTitle;
    this.textviewTransferSaldo = textviewTransferSaldo;
    this.textviewTransferSaldoTitle = textviewTransferSaldoTitle;
  }

  /**
   * Abstract, so storing the model and scheduling a rebind are left to the subclass; null is
   * accepted.
   */
  public abstract void setViewmodelUpgradeAccount(
      @Nullable UpgradeAccount2ViewModel viewmodelUpgradeAccount);

  @Nullable
  public UpgradeAccount2ViewModel getViewmodelUpgradeAccount() {
    return mViewmodelUpgradeAccount;
  }

  @NonNull
  public static FragmentUpgradeAccountIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root leaves the view unattached whatever attachToRoot says; the default component is
    // filled in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpgradeAccountIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and returns its binding; the three-argument overload above also
    // ends here.
    return ViewDataBinding.<FragmentUpgradeAccountIntroBinding>inflateInternal(inflater, R.layout.fragment_upgrade_account_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpgradeAccountIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpgradeAccountIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpgradeAccountIntroBinding>inflateInternal(inflater, R.layout.fragment_upgrade_account_intro, null, false, component);
  }

  public static FragmentUpgradeAccountIntroBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpgradeAccountIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_upgrade_account_intro, since that id is what
    // ViewDataBinding's bind is asked to look up.
    return (FragmentUpgradeAccountIntroBinding)bind(component, view, R.layout.fragment_upgrade_account_intro);
  }
}
