/*
 * Holds the eight views of fragment_digital_money that have ids, as public final fields set once
 * by the constructor, plus the digital money view model variable. FragmentDigitalMoneyBindingImpl
 * supplies the setter. The static inflate and bind both resolve against this layout with the
 * default binding component.
 */
package com.zalviro.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zalviro.transaction.R;
import com.zalviro.transaction.digital_money.FragDigitalMoneyViewModel;

/**
 * Base binding for fragment_digital_money: the number field, the chosen provider and the product grid, and the view model variable.
 */
public abstract class FragmentDigitalMoneyBinding extends ViewDataBinding {
  public final ImageView imageviewDigitalmoney;

  public final NestedScrollView nestedscrollviewDigitalmoney;

  /**
   * nomorPonsel is typed as a plain View, so any widget inside it is found by id, not through this
   * binding.
   */
  public final View nomorPonsel;

  public final ProgressBar progressbar;

  public final RecyclerView recyclerviewDigitalmoney;

  public final TextView textviewTitleDigitalmoney;

  /**
   * The toolbar is likewise a plain View, and this binding exposes none of its children.
   */
  public final View toolbar;

  /**
   * viewBgDigitalmoney is a plain View with no widget type.
   */
  public final View viewBgDigitalmoney;

  /**
   * Stays null until the setter runs, and getViewmodelDigitalmoney returns it as it is.
   */
  @Bindable
  protected FragDigitalMoneyViewModel mViewmodelDigitalmoney;

  /**
   * The views arrive in parameter order, not layout order, and FragmentDigitalMoneyBindingImpl
   * casts each slot to match. A change to this order needs the same change there.
   */
  protected FragmentDigitalMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageviewDigitalmoney, NestedScrollView nestedscrollviewDigitalmoney, View nomorPonsel, ProgressBar progressbar, RecyclerView recyclerviewDigitalmoney, TextView textviewTitleDigitalmoney, View toolbar, View viewBgDigitalmoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewDigitalmoney = imageviewDigitalmoney;
    this.nestedscrollviewDigitalmoney = nestedscrollviewDigitalmoney;
    this.nomorPonsel = nomorPonsel;
    this.progressbar = progressbar;
    this.recyclerviewDigitalmoney = recyclerviewDigitalmoney;
    this.textviewTitleDigitalmoney = textviewTitleDigitalmoney;
    this.toolbar = toolbar;
    this.viewBgDigitalmoney = viewBgDigitalmoney;
  }

  public abstract void setViewmodelDigitalmoney(FragDigitalMoneyViewModel viewmodelDigitalmoney);

  public FragDigitalMoneyViewModel getViewmodelDigitalmoney() {
    return mViewmodelDigitalmoney;
  }

  public static FragmentDigitalMoneyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentDigitalMoneyBinding>inflateInternal(inflater, R.layout.fragment_digital_money, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDigitalMoneyBinding bind(View view) {
    return (FragmentDigitalMoneyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_digital_money);
  }
}
