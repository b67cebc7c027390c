/*
 * Gives the gas screen's code final handles on its toolbar, tab strip and fragment container, plus
 * one view model variable. inflate builds the views from R.layout.fragment_gas_bumi and bind wraps
 * a hierarchy already inflated from it, both with the default binding component. The views are
 * fixed in the constructor, and the view model changes only through the abstract setter a subclass
 * supplies.
 */
package com.zalviro.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.tabs.TabLayout;
import com.zalviro.transaction.R;
import com.zalviro.transaction.gas_pgn.FragGasBumiViewModel;

/**
 * Base binding for fragment_gas_bumi: the toolbar, the tabs and their container, and the view model variable.
 */
public abstract class FragmentGasBumiBinding extends ViewDataBinding {
  public final FragmentContainerView fragmentContainerGasBumi;

  public final TabLayout tablayoutGasBumi;

  public final View toolbar;

  @Bindable
  protected FragGasBumiViewModel mViewmodelGasBumi;

  /**
   * After _localFieldCount the views come in alphabetical order of their field names, and a
   * subclass must pass them in exactly that order.
   */
  protected FragmentGasBumiBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainerGasBumi, TabLayout tablayoutGasBumi, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerGasBumi = fragmentContainerGasBumi;
    this.tablayoutGasBumi = tablayoutGasBumi;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodelGasBumi(FragGasBumiViewModel viewmodelGasBumi);

  public FragGasBumiViewModel getViewmodelGasBumi() {
    return mViewmodelGasBumi;
  }

  public static FragmentGasBumiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentGasBumiBinding>inflateInternal(inflater, R.layout.fragment_gas_bumi, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGasBumiBinding bind(View view) {
    return (FragmentGasBumiBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_gas_bumi);
  }
}
