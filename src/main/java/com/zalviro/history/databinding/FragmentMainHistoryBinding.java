/*
 * Binds the views of R.layout.fragment_main_history to a FragMainHistoryViewModel kept in
 * mMainHistory. The view references are final and passed through the protected constructor.
 * getMainHistory reads the view model, and the concrete subclass implements its setter. Instances
 * are made through static factories that all feed ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_main_history, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.zalviro.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviro.history.FragMainHistoryViewModel;
import com.zalviro.history.R;

public abstract class FragmentMainHistoryBinding extends ViewDataBinding {
  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final ImageButton imgFilter;

  @NonNull
  public final RadioButton radiobuttonDepositHistory;

  @NonNull
  public final RadioButton radiobuttonProductHistory;

  @NonNull
  public final RadioGroup radiogroupHistory;

  @NonNull
  public final TextView textviewTitle;

  /**
   * Named toolbar but declared as ConstraintLayout, so Toolbar methods such as setTitle are not
   * available on it.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final View viewBadge;

  @Bindable
  protected FragMainHistoryViewModel mMainHistory;

  protected FragmentMainHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerHorizontal, ImageButton imgBack, ImageButton imgFilter,
      RadioButton radiobuttonDepositHistory, RadioButton radiobuttonProductHistory,
      RadioGroup radiogroupHistory, TextView textviewTitle, ConstraintLayout toolbar,
      View viewBadge) {
    // ViewDataBinding receives the binding component, the root and the observed-field count before
    // any view reference is stored; the nine views are then assigned in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerHorizontal = dividerHorizontal;
    this.imgBack = imgBack;
    this.imgFilter = imgFilter;
    this.radiobuttonDepositHistory = radiobuttonDepositHistory;
    this.radiobuttonProductHistory = radiobuttonProductHistory;
    this.radiogroupHistory = radiogroupHistory;
    this.textviewTitle = textviewTitle;
    this.toolbar = toolbar;
    this.viewBadge = viewBadge;
  }

  /**
   * Declared abstract here, so the effect of passing a view model, or null as the annotation
   * permits, is set by the subclass.
   */
  public abstract void setMainHistory(@Nullable FragMainHistoryViewModel mainHistory);

  /**
   * Reads mMainHistory directly, so it returns null if no view model has been assigned.
   */
  @Nullable
  public FragMainHistoryViewModel getMainHistory() {
    return mMainHistory;
  }

  @NonNull
  public static FragmentMainHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_main_history, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMainHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainHistoryBinding>inflateInternal(inflater, R.layout.fragment_main_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_main_history, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMainHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates R.layout.fragment_main_history without a parent, so attachToRoot is false and the
    // caller must place the returned root in a container.
    return ViewDataBinding.<FragmentMainHistoryBinding>inflateInternal(inflater, R.layout.fragment_main_history, null, false, component);
  }

  public static FragmentMainHistoryBinding bind(@NonNull View view) {
    // For a view already inflated from R.layout.fragment_main_history. The default component is
    // looked up at call time, so a later DataBindingUtil.setDefaultComponent call affects binds
    // made after it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMainHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainHistoryBinding)bind(component, view, R.layout.fragment_main_history);
  }
}
