/*
 * Gives the screen's code final handles on the toolbar, tab strip and fragment container of
 * fragment_listrik_pln, plus one view model variable. inflate builds the hierarchy from that
 * layout and bind wraps one already inflated, both with the default binding component. The views
 * never change after the constructor, and the view model moves only through the abstract setter
 * and the getter.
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
import com.zalviro.transaction.pln.FragListrikPLNViewModel;

/**
 * Base binding for fragment_listrik_pln: the toolbar, the tabs and their container, and the view model variable.
 */
public abstract class FragmentListrikPlnBinding extends ViewDataBinding {
  public final FragmentContainerView fragmentContainerPln;

  public final TabLayout tablayoutPln;

  public final View toolbar;

  @Bindable
  protected FragListrikPLNViewModel mViewmodelListrikPln;

  protected FragmentListrikPlnBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainerPln, TabLayout tablayoutPln, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerPln = fragmentContainerPln;
    this.tablayoutPln = tablayoutPln;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodelListrikPln(FragListrikPLNViewModel viewmodelListrikPln);

  public FragListrikPLNViewModel getViewmodelListrikPln() {
    return mViewmodelListrikPln;
  }

  /**
   * When attachToRoot is false, root is used only for layout parameters, and the caller adds the
   * returned root view itself.
   */
  public static FragmentListrikPlnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentListrikPlnBinding>inflateInternal(inflater, R.layout.fragment_listrik_pln, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentListrikPlnBinding bind(View view) {
    return (FragmentListrikPlnBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_listrik_pln);
  }
}
