/*
 * Declares the telp/sms fragment's view references and its view model slot. Static factories
 * inflate the fragment_telp_sms layout or attach to an already inflated view. Each factory funnels
 * into ViewDataBinding: the inflate forms go through inflateInternal and the bind forms through
 * the base bind call. The overloads without a component pass DataBindingUtil's default one, and
 * the concrete subclass provides the view model setter.
 */
package com.zalviro.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalviro.transaction.R;
import com.zalviro.transaction.telp_sms.FragTelpSmsViewModel;

public abstract class FragmentTelpSmsBinding extends ViewDataBinding {
  /**
   * All twelve view fields are final and non-null, filled once by the subclass constructor from
   * the mapped slots.
   */
  @NonNull
  public final Button buttonSelect;

  @NonNull
  public final ImageView imgOperator;

  @NonNull
  public final NestedScrollView nestedscrollviewTelpSms;

  @NonNull
  public final View nomorPonsel;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RadioButton radiobutton1;

  @NonNull
  public final RadioButton radiobutton2;

  @NonNull
  public final RadioGroup radiogroupTelpSms;

  @NonNull
  public final RecyclerView recyclerviewTelpSms;

  @NonNull
  public final TextView textviewOperator;

  @NonNull
  public final View toolbar;

  @NonNull
  public final View viewBgTelpSms;

  /**
   * Written by the subclass through setViemodelTelpSms and read back by getViemodelTelpSms, which
   * returns null before any view model is set.
   */
  @Bindable
  protected FragTelpSmsViewModel mViemodelTelpSms;

  protected FragmentTelpSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSelect, ImageView imgOperator, NestedScrollView nestedscrollviewTelpSms,
      View nomorPonsel, ProgressBar progressbar, RadioButton radiobutton1, RadioButton radiobutton2,
      RadioGroup radiogroupTelpSms, RecyclerView recyclerviewTelpSms, TextView textviewOperator,
      View toolbar, View viewBgTelpSms) {
    // The argument order must stay in step with the subclass's casts, since twelve views are
    // passed by position alone.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSelect = buttonSelect;
    this.imgOperator = imgOperator;
    this.nestedscrollviewTelpSms = nestedscrollviewTelpSms;
    this.nomorPonsel = nomorPonsel;
    this.progressbar = progressbar;
    this.radiobutton1 = radiobutton1;
    this.radiobutton2 = radiobutton2;
    this.radiogroupTelpSms = radiogroupTelpSms;
    this.recyclerviewTelpSms = recyclerviewTelpSms;
    this.textviewOperator = textviewOperator;
    this.toolbar = toolbar;
    this.viewBgTelpSms = viewBgTelpSms;
  }

  public abstract void setViemodelTelpSms(@Nullable FragTelpSmsViewModel viemodelTelpSms);

  @Nullable
  public FragTelpSmsViewModel getViemodelTelpSms() {
    return mViemodelTelpSms;
  }

  @NonNull
  public static FragmentTelpSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTelpSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTelpSmsBinding>inflateInternal(inflater, R.layout.fragment_telp_sms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTelpSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTelpSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentTelpSmsBinding>inflateInternal(inflater, R.layout.fragment_telp_sms, null, false, component);
  }

  @NonNull
  public static FragmentTelpSmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTelpSmsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from fragment_telp_sms; the result of the base bind call is cast to this
    // type.
    return (FragmentTelpSmsBinding)bind(component, view, R.layout.fragment_telp_sms);
  }
}
