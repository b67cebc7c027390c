/*
 * Holds final references to eight views of fragment_isi_ulang plus one view model variable, so the
 * screen's code reaches its widgets without looking them up. A binding comes from inflate, which
 * builds the hierarchy from the layout, or from bind, which wraps a view already inflated from it;
 * both use the default binding component. The views are set once in the constructor. The view
 * model is written only through the abstract setter and read back through the getter, which
 * returns null until a setter call.
 */
package com.zalviro.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zalviro.transaction.R;
import com.zalviro.transaction.pulsa.isi_ulang.FragIsiUlangViewModel;

/**
 * Base binding for fragment_isi_ulang: the number field, the operator found for it and the product grid, and the view model variable.
 */
public abstract class FragmentIsiUlangBinding extends ViewDataBinding {
  public final Button buttonSelect;

  public final ImageView imgOperator;

  public final NestedScrollView nestedscrollviewIsiUlang;

  /**
   * Typed only as View, so code that needs anything beyond View methods on it must cast it or look
   * inside it.
   */
  public final View nomorPonsel;

  public final ProgressBar progressbar;

  public final RecyclerView recyclerviewIsiulang;

  public final TextView textviewOperator;

  public final View viewBgIsiulang;

  @Bindable
  protected FragIsiUlangViewModel mViewmodelIsiulang;

  /**
   * The views arrive in alphabetical order of field name, and each must match its parameter's
   * type.
   */
  protected FragmentIsiUlangBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonSelect, ImageView imgOperator, NestedScrollView nestedscrollviewIsiUlang, View nomorPonsel, ProgressBar progressbar, RecyclerView recyclerviewIsiulang, TextView textviewOperator, View viewBgIsiulang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSelect = buttonSelect;
    this.imgOperator = imgOperator;
    this.nestedscrollviewIsiUlang = nestedscrollviewIsiUlang;
    this.nomorPonsel = nomorPonsel;
    this.progressbar = progressbar;
    this.recyclerviewIsiulang = recyclerviewIsiulang;
    this.textviewOperator = textviewOperator;
    this.viewBgIsiulang = viewBgIsiulang;
  }

  public abstract void setViewmodelIsiulang(FragIsiUlangViewModel viewmodelIsiulang);

  public FragIsiUlangViewModel getViewmodelIsiulang() {
    return mViewmodelIsiulang;
  }

  public static FragmentIsiUlangBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentIsiUlangBinding>inflateInternal(inflater, R.layout.fragment_isi_ulang, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentIsiUlangBinding bind(View view) {
    return (FragmentIsiUlangBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_isi_ulang);
  }
}
