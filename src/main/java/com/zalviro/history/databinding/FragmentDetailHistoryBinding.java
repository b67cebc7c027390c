/*
 * Holds typed references to the views of R.layout.fragment_detail_history, one of which is typed
 * as another binding class, together with the FragDetailHistoryViewModel bound to that layout. The
 * four inflate overloads narrow to two calls of ViewDataBinding.inflateInternal, and the two bind
 * overloads narrow to one call of ViewDataBinding.bind. All of them use the same layout id, and
 * when no component is given they use DataBindingUtil.getDefaultComponent().
 */
package com.zalviro.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviro.history.R;
import com.zalviro.history.detail.detailhistoryproduct.FragDetailHistoryViewModel;

public abstract class FragmentDetailHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorlayoutHistory;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCustom;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Unlike the other fields, this one is a binding object rather than a View, so it is used
   * through the members of ViewDetailHistoryBinding.
   */
  @NonNull
  public final ViewDetailHistoryBinding viewDetailHistory;

  @Bindable
  protected FragDetailHistoryViewModel mViewmodelDetail;

  /**
   * Java requires the super call first; after it each reference is stored exactly once, and
   * because the fields are final none can be replaced later, even when the view model changes.
   */
  protected FragmentDetailHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorlayoutHistory, ImageView imgClose,
      ImageView imgCustom, ImageView imgStatus, Toolbar toolbar,
      ViewDetailHistoryBinding viewDetailHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorlayoutHistory = coordinatorlayoutHistory;
    this.imgClose = imgClose;
    this.imgCustom = imgCustom;
    this.imgStatus = imgStatus;
    this.toolbar = toolbar;
    this.viewDetailHistory = viewDetailHistory;
  }

  /**
   * Abstract here, so its effect depends on the concrete subclass; the annotation accepts null as
   * an argument.
   */
  public abstract void setViewmodelDetail(@Nullable FragDetailHistoryViewModel viewmodelDetail);

  /**
   * Returns mViewmodelDetail without any lookup, so the result is null whenever nothing has
   * assigned that field yet.
   */
  @Nullable
  public FragDetailHistoryViewModel getViewmodelDetail() {
    return mViewmodelDetail;
  }

  @NonNull
  public static FragmentDetailHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), so an app-wide default component set on
    // DataBindingUtil applies to bindings created this way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_detail_history, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDetailHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailHistoryBinding>inflateInternal(inflater, R.layout.fragment_detail_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_detail_history, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDetailHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is not yet in any
    // hierarchy and the caller must add it.
    return ViewDataBinding.<FragmentDetailHistoryBinding>inflateInternal(inflater, R.layout.fragment_detail_history, null, false, component);
  }

  public static FragmentDetailHistoryBinding bind(@NonNull View view) {
    // Binds views that were already inflated elsewhere, for example by a fragment's own
    // LayoutInflater call, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDetailHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDetailHistoryBinding)bind(component, view, R.layout.fragment_detail_history);
  }
}
