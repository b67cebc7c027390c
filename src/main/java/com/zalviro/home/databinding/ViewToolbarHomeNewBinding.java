/*
 * Declares the binding type for the toolbar layout. It holds six view fields, set once by the
 * constructor, and the bindable view model, which only ViewToolbarHomeNewBindingImpl sets through
 * setViewModel. inflate and bind create or attach a binding through DataBindingUtil's default
 * component, so callers get this type without naming the implementation.
 */
package com.zalviro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviro.home.R;
import com.zalviro.home.home.FragHomeViewModel;

/**
 * Binding for R.layout.view_toolbar_home_new, the home screen's top bar: logo, the service texts,
 * help and the notification bell with its badge.
 */
public abstract class ViewToolbarHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageviewBadgeNew;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final TextView textviewDescription;

  @NonNull
  public final TextView textviewTitle;

  /**
   * Assigned by the subclass's setViewModel; getViewModel returns it as set, or null before any
   * call.
   */
  @Bindable
  protected FragHomeViewModel mViewModel;

  /**
   * _localFieldCount is how many observable values the subclass may track; the implementation
   * passes 1.
   */
  protected ViewToolbarHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageviewBadgeNew, ImageView imgHelp, ImageView imgLogo, ImageView imgNotification,
      TextView textviewDescription, TextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewBadgeNew = imageviewBadgeNew;
    this.imgHelp = imgHelp;
    this.imgLogo = imgLogo;
    this.imgNotification = imgNotification;
    this.textviewDescription = textviewDescription;
    this.textviewTitle = textviewTitle;
  }

  public abstract void setViewModel(@Nullable FragHomeViewModel viewModel);

  @Nullable
  public FragHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent, so any binding adapters it supplies apply to this
   * layout.
   */
  @NonNull
  public static ViewToolbarHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewToolbarHomeNewBinding>inflateInternal(inflater, R.layout.view_toolbar_home_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view_toolbar_home_new view with the default component and casts the
   * result to this type.
   */
  public static ViewToolbarHomeNewBinding bind(@NonNull View view) {
    return (ViewToolbarHomeNewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_toolbar_home_new);
  }
}
