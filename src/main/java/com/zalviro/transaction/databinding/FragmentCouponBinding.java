/*
 * Holds the five views of fragment_coupon that have ids, plus the coupon view model variable.
 * FragmentCouponBindingImpl supplies the concrete setter. The constructor only stores the views it
 * is given, and inflate and bind both use the default binding component.
 */
package com.zalviro.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zalviro.transaction.R;
import com.zalviro.transaction.coupon.FragCouponViewModel;

/**
 * Base binding for fragment_coupon: the coupon-code search and the coupon list, and the view model variable.
 */
public abstract class FragmentCouponBinding extends ViewDataBinding {
  public final Button buttonCoupon;

  public final EditText edittextCodeCoupon;

  public final ProgressBar progressbar;

  public final RecyclerView recyclerviewCoupon;

  /**
   * The toolbar is typed as a plain View, so its children are found by id rather than through this
   * binding.
   */
  public final View toolbar;

  /**
   * This field changes only through setViewmodelCoupon. getViewmodelCoupon returns it unchanged,
   * and it is null until set.
   */
  @Bindable
  protected FragCouponViewModel mViewmodelCoupon;

  /**
   * _localFieldCount is the number of observed fields; FragmentCouponBindingImpl passes 0. The
   * views must arrive in this parameter order.
   */
  protected FragmentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonCoupon, EditText edittextCodeCoupon, ProgressBar progressbar, RecyclerView recyclerviewCoupon, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCoupon = buttonCoupon;
    this.edittextCodeCoupon = edittextCodeCoupon;
    this.progressbar = progressbar;
    this.recyclerviewCoupon = recyclerviewCoupon;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodelCoupon(FragCouponViewModel viewmodelCoupon);

  public FragCouponViewModel getViewmodelCoupon() {
    return mViewmodelCoupon;
  }

  public static FragmentCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the usual LayoutInflater meaning: when true, the inflated views join root.
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCouponBinding bind(View view) {
    return (FragmentCouponBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_coupon);
  }
}
