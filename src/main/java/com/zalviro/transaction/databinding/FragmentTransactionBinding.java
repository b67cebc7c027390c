/*
 * Gives the screen's code a final handle on the fragment container of fragment_transaction, plus
 * one view model variable. inflate builds the hierarchy from that layout and bind wraps one
 * already inflated from it, both with the default binding component. The container is fixed in the
 * constructor, and the view model is written only through the abstract setter.
 */
package com.zalviro.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.zalviro.transaction.R;
import com.zalviro.transaction.main_transaction.FragTransactionViewModel;

/**
 * Base binding for fragment_transaction: the host of the product screens' graph, and the view model variable.
 */
public abstract class FragmentTransactionBinding extends ViewDataBinding {
  public final FragmentContainerView containerTransaction;

  @Bindable
  protected FragTransactionViewModel mViewmodelTransaction;

  protected FragmentTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView containerTransaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTransaction = containerTransaction;
  }

  public abstract void setViewmodelTransaction(FragTransactionViewModel viewmodelTransaction);

  public FragTransactionViewModel getViewmodelTransaction() {
    return mViewmodelTransaction;
  }

  public static FragmentTransactionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentTransactionBinding>inflateInternal(inflater, R.layout.fragment_transaction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the view is bound as fragment_transaction; the result is cast to this
   * type.
   */
  public static FragmentTransactionBinding bind(View view) {
    return (FragmentTransactionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_transaction);
  }
}
