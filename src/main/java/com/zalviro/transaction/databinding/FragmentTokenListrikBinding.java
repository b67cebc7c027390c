/*
 * Declares the token listrik fragment's view references and its view model slot. Its static
 * inflate and bind factories all resolve to the fragment_token_listrik layout through
 * ViewDataBinding. Overloads without a component use DataBindingUtil's default one and delegate to
 * the deprecated forms that accept an explicit component. The abstract setter leaves storing the
 * view model to a subclass.
 */
package com.zalviro.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalviro.transaction.R;
import com.zalviro.transaction.pln.token_listrik.FragTokenListrikViewModel;

public abstract class FragmentTokenListrikBinding extends ViewDataBinding {
  /**
   * The five view fields are final and non-null, so they are assigned exactly once, in the
   * constructor.
   */
  @NonNull
  public final NestedScrollView nestedscrollviewTokenListrik;

  @NonNull
  public final View nomorMeteran;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerviewTokenListrik;

  @NonNull
  public final View viewBgTokenListrik;

  @Bindable
  protected FragTokenListrikViewModel mViewmodelTokenListrik;

  protected FragmentTokenListrikBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView nestedscrollviewTokenListrik, View nomorMeteran,
      ProgressBar progressbar, RecyclerView recyclerviewTokenListrik, View viewBgTokenListrik) {
    // The base class receives the root and the local observable field count before the view fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedscrollviewTokenListrik = nestedscrollviewTokenListrik;
    this.nomorMeteran = nomorMeteran;
    this.progressbar = progressbar;
    this.recyclerviewTokenListrik = recyclerviewTokenListrik;
    this.viewBgTokenListrik = viewBgTokenListrik;
  }

  public abstract void setViewmodelTokenListrik(
      @Nullable FragTokenListrikViewModel viewmodelTokenListrik);

  @Nullable
  public FragTokenListrikViewModel getViewmodelTokenListrik() {
    return mViewmodelTokenListrik;
  }

  @NonNull
  public static FragmentTokenListrikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTokenListrikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's parent and attach flag are passed through unchanged, along with the layout id.
    return ViewDataBinding.<FragmentTokenListrikBinding>inflateInternal(inflater, R.layout.fragment_token_listrik, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTokenListrikBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTokenListrikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no container until
    // the caller adds it.
    return ViewDataBinding.<FragmentTokenListrikBinding>inflateInternal(inflater, R.layout.fragment_token_listrik, null, false, component);
  }

  @NonNull
  public static FragmentTokenListrikBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTokenListrikBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_token_listrik, because the base bind result is cast
    // straight to this binding type.
    return (FragmentTokenListrikBinding)bind(component, view, R.layout.fragment_token_listrik);
  }
}
