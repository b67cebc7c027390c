/*
 * Gives typed access to the views of the downline layout and holds the DownlineViewModel it shows.
 * A view for each named element arrives through the protected constructor and stays fixed for the
 * binding's life. A subclass implements setViewModel to set mViewModel, and getViewModel returns
 * that field. Every inflate and bind overload reaches the same layout resource: the ones without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take it, and
 * those call ViewDataBinding.inflateInternal or bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalviro.profile.R;
import com.zalviro.profile.downline.DownlineViewModel;

/**
 * Abstract, so instances come only from a subclass that supplies setViewModel and calls the
 * constructor with views of the listed types.
 */
public abstract class FragmentDownlineBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonWithdraw;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageviewClose;

  @NonNull
  public final ImageView imageviewHelp;

  @NonNull
  public final ConstraintLayout layoutDownline;

  @NonNull
  public final ConstraintLayout layoutFilter;

  @NonNull
  public final ConstraintLayout linearDownlineBottom;

  @NonNull
  public final ConstraintLayout linearDownlineTop;

  @NonNull
  public final NestedScrollView nestedscrollviewDownline;

  /**
   * The subclass sets this list's adapter from the view model on each rebind that involves a new
   * or invalidated model.
   */
  @NonNull
  public final RecyclerView recyclerDownline;

  @NonNull
  public final TextView textviewAjakTeman;

  @NonNull
  public final TextView textviewDownlineDesc;

  @NonNull
  public final TextView textviewDownlineTitle;

  @NonNull
  public final TextView textviewFilter;

  @NonNull
  public final TextView textviewFilterCaption;

  @NonNull
  public final TextView textviewSalinCode;

  @NonNull
  public final TextView textviewTitleSaldoDownline;

  @Bindable
  protected DownlineViewModel mViewModel;

  /**
   * Stores each view as given, in parameter order. The order must match the arguments the subclass
   * passes, because several parameters share a type and a swap would not be caught by the
   * compiler.
   */
  protected FragmentDownlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonWithdraw, Guideline guideline, ImageView imageView, ImageView imageviewClose,
      ImageView imageviewHelp, ConstraintLayout layoutDownline, ConstraintLayout layoutFilter,
      ConstraintLayout linearDownlineBottom, ConstraintLayout linearDownlineTop,
      NestedScrollView nestedscrollviewDownline, RecyclerView recyclerDownline,
      TextView textviewAjakTeman, TextView textviewDownlineDesc, TextView textviewDownlineTitle,
      TextView textviewFilter, TextView textviewFilterCaption, TextView textviewSalinCode,
      TextView textviewTitleSaldoDownline) {
    // _localFieldCount tells the base class how many observable sources it tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonWithdraw = buttonWithdraw;
    this.guideline = guideline;
    this.imageView = imageView;
    this.imageviewClose = imageviewClose;
    this.imageviewHelp = imageviewHelp;
    this.layoutDownline = layoutDownline;
    this.layoutFilter = layoutFilter;
    this.linearDownlineBottom = linearDownlineBottom;
    this.linearDownlineTop = linearDownlineTop;
    this.nestedscrollviewDownline = nestedscrollviewDownline;
    this.recyclerDownline = recyclerDownline;
    this.textviewAjakTeman = textviewAjakTeman;
    this.textviewDownlineDesc = textviewDownlineDesc;
    this.textviewDownlineTitle = textviewDownlineTitle;
    this.textviewFilter = textviewFilter;
    this.textviewFilterCaption = textviewFilterCaption;
    this.textviewSalinCode = textviewSalinCode;
    this.textviewTitleSaldoDownline = textviewTitleSaldoDownline;
  }

  public abstract void setViewModel(@Nullable DownlineViewModel viewModel);

  @Nullable
  public DownlineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDownlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only provides layout parameters; with true the root view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDownlineBinding>inflateInternal(inflater, R.layout.fragment_downline, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownlineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_downline and returns the binding built for it,
    // typed as this class.
    return ViewDataBinding.<FragmentDownlineBinding>inflateInternal(inflater, R.layout.fragment_downline, null, false, component);
  }

  @NonNull
  public static FragmentDownlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of the downline layout.
    return (FragmentDownlineBinding)bind(component, view, R.layout.fragment_downline);
  }
}
