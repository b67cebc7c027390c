/*
 * Holds typed references to the views of the fragment_paket_tv layout and to its bindable TV
 * package view model. The inflate and bind factories hand the layout resource to ViewDataBinding,
 * which builds the concrete subclass; that subclass passes each view into the protected
 * constructor once. After that, callers use the final fields directly. The view model is null
 * until the subclass setter assigns it, and getViewmodelPaketTv returns it unchanged.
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
import com.zalviro.transaction.tv_kabel.paket_tv.FragPaketTVViewModel;

/**
 * Abstract because the instance returned by the factories must implement setViewmodelPaketTv.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentPaketTvBinding extends ViewDataBinding {

  @NonNull
  public final Button buttonSelect;

  @NonNull
  public final ImageView imgOperator;

  @NonNull
  public final NestedScrollView nestedscrollviewPakettv;

  /**
   * Plain View type, so callers must cast it before using any subtype methods.
   */
  @NonNull
  public final View nomorPelanggan;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerviewPakettv;

  @NonNull
  public final TextView textviewOperator;

  @NonNull
  public final View viewBgPakettv;

  /**
   * Set only through setViewmodelPaketTv, and null before that.
   */
  @Bindable
  protected FragPaketTVViewModel mViewmodelPaketTv;

  /**
   * The subclass supplies each view from its bindings array, and every one must be non-null and
   * match its declared type.
   */
  protected FragmentPaketTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSelect, ImageView imgOperator, NestedScrollView nestedscrollviewPakettv,
      View nomorPelanggan, ProgressBar progressbar, RecyclerView recyclerviewPakettv,
      TextView textviewOperator, View viewBgPakettv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSelect = buttonSelect;
    this.imgOperator = imgOperator;
    this.nestedscrollviewPakettv = nestedscrollviewPakettv;
    this.nomorPelanggan = nomorPelanggan;
    this.progressbar = progressbar;
    this.recyclerviewPakettv = recyclerviewPakettv;
    this.textviewOperator = textviewOperator;
    this.viewBgPakettv = viewBgPakettv;
  }

  public abstract void setViewmodelPaketTv(@Nullable FragPaketTVViewModel viewmodel);

  @Nullable
  public FragPaketTVViewModel getViewmodelPaketTv() {
    return mViewmodelPaketTv;
  }

  @NonNull
  public static FragmentPaketTvBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which is null unless one has been registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaketTvBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must attach the
    // returned view.
    return ViewDataBinding.<FragmentPaketTvBinding>inflateInternal(inflater, R.layout.fragment_paket_tv, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaketTvBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaketTvBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the root view gets no container layout params.
    return ViewDataBinding.<FragmentPaketTvBinding>inflateInternal(inflater, R.layout.fragment_paket_tv, null, false, component);
  }

  public static FragmentPaketTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaketTvBinding bind(@NonNull View view, Object component) {
    // Binds to a view that is already inflated, so its hierarchy must come from fragment_paket_tv.
    return (FragmentPaketTvBinding)bind(component, view, R.layout.fragment_paket_tv);
  }
}
