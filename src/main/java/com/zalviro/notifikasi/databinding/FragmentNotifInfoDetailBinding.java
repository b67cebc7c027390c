/*
 * Abstract binding for the fragment_notif_info_detail layout: it exposes the announcement picture
 * and four text views as final fields and holds the InfoDetailViewModel whose dataInfo fills them.
 * The fields are set once by the constructor, in the order the subclass passes them, and never
 * change afterwards. The static inflate and bind overloads all reach the data binding library with
 * this layout's id, and the shorter ones use the default binding component.
 */
package com.zalviro.notifikasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviro.notifikasi.R;

/**
 * Binding of the announcement detail (fragment_notif_info_detail): picture, title, subtitle and content of the view model's dataInfo.
 */
public abstract class FragmentNotifInfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageviewInfo;

  /**
   * textviewTitle and textviewInfoTitle both receive the announcement title when the subclass
   * binds.
   */
  @NonNull
  public final android.widget.TextView textviewTitle;

  @NonNull
  public final android.widget.TextView textviewInfoTitle;

  @NonNull
  public final android.widget.TextView textviewInfoSubtitle;

  /**
   * Receives the content as HTML through bindHtml, not through plain setText.
   */
  @NonNull
  public final android.widget.TextView textviewInfoContent;

  /**
   * Read by executeBindings; null leaves every view empty.
   */
  @Bindable
  protected com.zalviro.notifikasi.info_detail.InfoDetailViewModel mViewModel;

  /**
   * The argument order must match the subclass, which passes bindings[1] to bindings[5] in this
   * order.
   */
  protected FragmentNotifInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageviewInfo,
      android.widget.TextView textviewTitle,
      android.widget.TextView textviewInfoTitle,
      android.widget.TextView textviewInfoSubtitle,
      android.widget.TextView textviewInfoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewInfo = imageviewInfo;
    this.textviewTitle = textviewTitle;
    this.textviewInfoTitle = textviewInfoTitle;
    this.textviewInfoSubtitle = textviewInfoSubtitle;
    this.textviewInfoContent = textviewInfoContent;
  }

  /**
   * Changing the view model also switches which dataInfo LiveData the binding observes.
   */
  public abstract void setViewModel(@Nullable com.zalviro.notifikasi.info_detail.InfoDetailViewModel viewModel);

  @Nullable
  public com.zalviro.notifikasi.info_detail.InfoDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNotifInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotifInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotifInfoDetailBinding>inflateInternal(inflater, R.layout.fragment_notif_info_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotifInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotifInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied.
    return ViewDataBinding.<FragmentNotifInfoDetailBinding>inflateInternal(inflater, R.layout.fragment_notif_info_detail, null, false, component);
  }

  @NonNull
  public static FragmentNotifInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotifInfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a fragment_notif_info_detail layout.
    return (FragmentNotifInfoDetailBinding)bind(component, view, R.layout.fragment_notif_info_detail);
  }
}
