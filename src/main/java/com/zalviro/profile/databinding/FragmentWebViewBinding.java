/*
 * Gives typed access to the WebView, the toolbar, the swipe-refresh container and the toolbar
 * icons of the fragment_web_view layout. It also holds a ProfileViewModel under the bindable name
 * webview. The static factories are the only way in: the overloads without a component forward
 * with DataBindingUtil's default component, and all of them hand this layout's id to
 * ViewDataBinding.
 */
package com.zalviro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalviro.profile.R;
import com.zalviro.profile.main.ProfileViewModel;

public abstract class FragmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView activityMainWebview;

  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgReload;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigned through the subclass's setWebview; it is null until then, and getWebview returns it
   * as stored.
   */
  @Bindable
  protected ProfileViewModel mWebview;

  /**
   * View arguments arrive in this fixed order and are stored after ViewDataBinding has taken the
   * component, the root and the observed-field count.
   */
  protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView activityMainWebview, View dividerHorizontal, ImageView imgBack, ImageView imgReload,
      ImageView imgShare, SwipeRefreshLayout swipeRefresh, TextView textviewTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMainWebview = activityMainWebview;
    this.dividerHorizontal = dividerHorizontal;
    this.imgBack = imgBack;
    this.imgReload = imgReload;
    this.imgShare = imgShare;
    this.swipeRefresh = swipeRefresh;
    this.textviewTitle = textviewTitle;
    this.toolbar = toolbar;
  }

  /**
   * Abstract: the subclass decides how the model is kept and when the views rebind; null is
   * allowed.
   */
  public abstract void setWebview(@Nullable ProfileViewModel webview);

  @Nullable
  public ProfileViewModel getWebview() {
    return mWebview;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters and
    // the view is returned unattached.
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent.
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, null, false, component);
  }

  public static FragmentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's hierarchy was inflated from fragment_web_view.
    return (FragmentWebViewBinding)bind(component, view, R.layout.fragment_web_view);
  }
}
