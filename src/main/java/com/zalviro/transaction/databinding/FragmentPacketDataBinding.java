/*
 * Holds typed references to the views of the fragment_packet_data layout and to the view model
 * variable bound to it. The static inflate and bind methods pass the layout resource to
 * ViewDataBinding, which creates the concrete subclass; that subclass fills the final view fields
 * once through the protected constructor. Callers then read views straight from these fields
 * instead of looking them up by id. The view model sits in a bindable field that the subclass
 * setter assigns and getViewmodelPacketData returns, and it is null until set.
 */
package com.zalviro.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalviro.transaction.R;
import com.zalviro.transaction.packet_data.FragPacketDataViewModel;

/**
 * Abstract because the concrete instance returned by inflate and bind must supply
 * setViewmodelPacketData.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentPacketDataBinding extends ViewDataBinding {

  @NonNull
  public final Button buttonSelect;

  @NonNull
  public final ImageView imageviewArrowUp;

  @NonNull
  public final ImageView imgOperator;

  @NonNull
  public final NestedScrollView nestedscrollviewPaketdata;

  /**
   * Typed only as View, so a caller needing a more specific type has to cast it.
   */
  @NonNull
  public final View nomorPonsel;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerviewPacketdata;

  @NonNull
  public final TextView textviewAllCategory;

  @NonNull
  public final TextView textviewOperator;

  @NonNull
  public final TextView textviewOther;

  @NonNull
  public final View toolbar;

  @NonNull
  public final View viewBgPacketdata;

  /**
   * Null until setViewmodelPacketData runs; the getter returns it unchanged.
   */
  @Bindable
  protected FragPacketDataViewModel mViewmodelPacketData;

  /**
   * Every view argument must be non-null and of its declared type. The subclass takes them from
   * its mapped bindings array, and _localFieldCount tells the base class how many observable
   * fields it watches.
   */
  protected FragmentPacketDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSelect, ImageView imageviewArrowUp, ImageView imgOperator,
      NestedScrollView nestedscrollviewPaketdata, View nomorPonsel, ProgressBar progressbar,
      RecyclerView recyclerviewPacketdata, TextView textviewAllCategory, TextView textviewOperator,
      TextView textviewOther, View toolbar, View viewBgPacketdata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSelect = buttonSelect;
    this.imageviewArrowUp = imageviewArrowUp;
    this.imgOperator = imgOperator;
    this.nestedscrollviewPaketdata = nestedscrollviewPaketdata;
    this.nomorPonsel = nomorPonsel;
    this.progressbar = progressbar;
    this.recyclerviewPacketdata = recyclerviewPacketdata;
    this.textviewAllCategory = textviewAllCategory;
    this.textviewOperator = textviewOperator;
    this.textviewOther = textviewOther;
    this.toolbar = toolbar;
    this.viewBgPacketdata = viewBgPacketdata;
  }

  public abstract void setViewmodelPacketData(@Nullable FragPacketDataViewModel viewmodel);

  @Nullable
  public FragPacketDataViewModel getViewmodelPacketData() {
    return mViewmodelPacketData;
  }

  @NonNull
  public static FragmentPacketDataBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPacketDataBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<FragmentPacketDataBinding>inflateInternal(inflater, R.layout.fragment_packet_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPacketDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPacketDataBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is passed, so the root view gets no container layout params and is left detached.
    return ViewDataBinding.<FragmentPacketDataBinding>inflateInternal(inflater, R.layout.fragment_packet_data, null, false, component);
  }

  public static FragmentPacketDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPacketDataBinding bind(@NonNull View view, Object component) {
    // Builds a binding over a view that is already inflated, so that view's hierarchy must be the
    // one from fragment_packet_data.
    return (FragmentPacketDataBinding)bind(component, view, R.layout.fragment_packet_data);
  }
}
