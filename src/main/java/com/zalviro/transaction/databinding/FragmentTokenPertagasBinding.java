/*
 * Holds final references to four views of fragment_token_pertagas plus one view model variable, so
 * the screen's code uses them directly. inflate builds the hierarchy from that layout and bind
 * wraps one already inflated from it, both with the default binding component. The views are fixed
 * in the constructor. The view model changes only through the abstract setter and is read back
 * through the getter, which returns null until first set.
 */
package com.zalviro.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zalviro.transaction.R;
import com.zalviro.transaction.gas_pgn.token_pertagas.FragTokenPertagasViewModel;

/**
 * Base binding for fragment_token_pertagas: the customer number field and the token grid, and the view model variable.
 */
public abstract class FragmentTokenPertagasBinding extends ViewDataBinding {
  /**
   * Typed only as View, so code using more than View methods on it must cast.
   */
  public final View nomorPelanggan;

  public final ProgressBar progressbar;

  public final RecyclerView recyclerviewTokenPertagas;

  public final View viewBgTokenPertagas;

  @Bindable
  protected FragTokenPertagasViewModel mViewmodelTokenPertagas;

  /**
   * Views arrive in alphabetical order of field name, and a subclass must pass them that way.
   */
  protected FragmentTokenPertagasBinding(Object _bindingComponent, View _root, int _localFieldCount, View nomorPelanggan, ProgressBar progressbar, RecyclerView recyclerviewTokenPertagas, View viewBgTokenPertagas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nomorPelanggan = nomorPelanggan;
    this.progressbar = progressbar;
    this.recyclerviewTokenPertagas = recyclerviewTokenPertagas;
    this.viewBgTokenPertagas = viewBgTokenPertagas;
  }

  public abstract void setViewmodelTokenPertagas(FragTokenPertagasViewModel viewmodelTokenPertagas);

  public FragTokenPertagasViewModel getViewmodelTokenPertagas() {
    return mViewmodelTokenPertagas;
  }

  public static FragmentTokenPertagasBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentTokenPertagasBinding>inflateInternal(inflater, R.layout.fragment_token_pertagas, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTokenPertagasBinding bind(View view) {
    return (FragmentTokenPertagasBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_token_pertagas);
  }
}
