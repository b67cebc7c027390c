/*
 * Holds final references to eight views of fragment_masa_aktif plus one view model variable, so
 * the screen's code reaches its widgets without searching by id. A binding is created either by
 * inflate, which builds the hierarchy from the layout, or by bind, which wraps one already
 * inflated from it; both go through the default binding component. Views are fixed once the
 * constructor returns. The view model is written only by a subclass's setter and read by the
 * getter, which gives null before any set.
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
import com.zalviro.transaction.masa_aktif.FragMasaAktifViewModel;

/**
 * Base binding for fragment_masa_aktif: the number field, the operator found for it and the product list, and the view model variable.
 */
public abstract class FragmentMasaAktifBinding extends ViewDataBinding {
  public final ImageView imgOperator;

  public final NestedScrollView nestedscrollviewMasaAktif;

  public final View nomorPonsel;

  public final ProgressBar progressbar;

  public final RecyclerView recyclerviewMasaAktif;

  public final TextView textviewOperator;

  /**
   * Typed as plain View, like nomorPonsel and viewBgMasaAktif, so widget-specific calls need a
   * cast.
   */
  public final View toolbar;

  public final View viewBgMasaAktif;

  @Bindable
  protected FragMasaAktifViewModel mViewmodelMasaAktif;

  /**
   * The eight views follow alphabetical order of field name, which a subclass must keep when it
   * passes them.
   */
  protected FragmentMasaAktifBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgOperator, NestedScrollView nestedscrollviewMasaAktif, View nomorPonsel, ProgressBar progressbar, RecyclerView recyclerviewMasaAktif, TextView textviewOperator, View toolbar, View viewBgMasaAktif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOperator = imgOperator;
    this.nestedscrollviewMasaAktif = nestedscrollviewMasaAktif;
    this.nomorPonsel = nomorPonsel;
    this.progressbar = progressbar;
    this.recyclerviewMasaAktif = recyclerviewMasaAktif;
    this.textviewOperator = textviewOperator;
    this.toolbar = toolbar;
    this.viewBgMasaAktif = viewBgMasaAktif;
  }

  public abstract void setViewmodelMasaAktif(FragMasaAktifViewModel viewmodelMasaAktif);

  public FragMasaAktifViewModel getViewmodelMasaAktif() {
    return mViewmodelMasaAktif;
  }

  public static FragmentMasaAktifBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentMasaAktifBinding>inflateInternal(inflater, R.layout.fragment_masa_aktif, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMasaAktifBinding bind(View view) {
    return (FragmentMasaAktifBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_masa_aktif);
  }
}
