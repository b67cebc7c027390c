/*
 * Holds direct references to the views of the view_detail_history layout, plus two bindable
 * values: a History record and a FragDetailHistoryViewModel that layout expressions can read.
 * Every static inflate and bind method ends in a ViewDataBinding call with
 * R.layout.view_detail_history. Callers can either build a fresh view tree or wrap one that
 * already exists. The setters are abstract, so a concrete subclass decides how a new value is
 * stored and applied to the views, while the getters only read the backing fields.
 */
package com.zalviro.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalviro.app.core.data.entities.History;
import com.zalviro.history.R;
import com.zalviro.history.detail.detailhistoryproduct.FragDetailHistoryViewModel;

public abstract class ViewDetailHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardviewDetailHistory;

  @NonNull
  public final View detailMutasi;

  /**
   * Unlike the dividerHorizontal fields, which are plain Views, this one is a Guideline: an
   * invisible anchor that other views constrain against.
   */
  @NonNull
  public final Guideline divider;

  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final View dividerHorizontal2;

  @NonNull
  public final View dividerHorizontal3;

  @NonNull
  public final View dividerHorizontal4;

  @NonNull
  public final ImageView imageviewBgMessage;

  @NonNull
  public final ImageView imageviewCopyText;

  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final RecyclerView recyclerviewMiddleView;

  @NonNull
  public final RecyclerView recyclerviewMutasi;

  @NonNull
  public final RecyclerView recyclerviewPaket;

  @NonNull
  public final RecyclerView recyclerviewTopView;

  @NonNull
  public final TextView textviewCaption;

  @NonNull
  public final TextView textviewCategoryName;

  @NonNull
  public final TextView textviewDetailMutasi;

  @NonNull
  public final TextView textviewDetailPembayaran;

  @NonNull
  public final TextView textviewMessage;

  @NonNull
  public final TextView textviewMessageValue;

  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final TextView textviewTotalBayar;

  @NonNull
  public final TextView textviewTotalBayarValue;

  @Bindable
  protected History mDetailHistory;

  /**
   * Backing value for getViewmodeldetail; it stays null until setViewmodeldetail is called.
   */
  @Bindable
  protected FragDetailHistoryViewModel mViewmodeldetail;

  protected ViewDetailHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardviewDetailHistory, View detailMutasi, Guideline divider,
      View dividerHorizontal, View dividerHorizontal2, View dividerHorizontal3,
      View dividerHorizontal4, ImageView imageviewBgMessage, ImageView imageviewCopyText,
      ImageView imgArrowDown, ImageView imgCategory, RecyclerView recyclerviewMiddleView,
      RecyclerView recyclerviewMutasi, RecyclerView recyclerviewPaket,
      RecyclerView recyclerviewTopView, TextView textviewCaption, TextView textviewCategoryName,
      TextView textviewDetailMutasi, TextView textviewDetailPembayaran, TextView textviewMessage,
      TextView textviewMessageValue, TextView textviewTitle, TextView textviewTotalBayar,
      TextView textviewTotalBayarValue) {
    // The base class records the binding component, the root view and the number of observed local
    // fields before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewDetailHistory = cardviewDetailHistory;
    this.detailMutasi = detailMutasi;
    this.divider = divider;
    this.dividerHorizontal = dividerHorizontal;
    this.dividerHorizontal2 = dividerHorizontal2;
    this.dividerHorizontal3 = dividerHorizontal3;
    this.dividerHorizontal4 = dividerHorizontal4;
    this.imageviewBgMessage = imageviewBgMessage;
    this.imageviewCopyText = imageviewCopyText;
    this.imgArrowDown = imgArrowDown;
    this.imgCategory = imgCategory;
    this.recyclerviewMiddleView = recyclerviewMiddleView;
    this.recyclerviewMutasi = recyclerviewMutasi;
    this.recyclerviewPaket = recyclerviewPaket;
    this.recyclerviewTopView = recyclerviewTopView;
    this.textviewCaption = textviewCaption;
    this.textviewCategoryName = textviewCategoryName;
    this.textviewDetailMutasi = textviewDetailMutasi;
    this.textviewDetailPembayaran = textviewDetailPembayaran;
    this.textviewMessage = textviewMessage;
    this.textviewMessageValue = textviewMessageValue;
    this.textviewTitle = textviewTitle;
    this.textviewTotalBayar = textviewTotalBayar;
    this.textviewTotalBayarValue = textviewTotalBayarValue;
  }

  /**
   * Accepts null, so anything bound to the History record must cope with a missing value.
   */
  public abstract void setDetailHistory(@Nullable History detailHistory);

  @Nullable
  public History getDetailHistory() {
    return mDetailHistory;
  }

  /**
   * Also accepts null; with no view model set, expressions that use it have nothing to call.
   */
  public abstract void setViewmodeldetail(@Nullable FragDetailHistoryViewModel viewmodeldetail);

  @Nullable
  public FragDetailHistoryViewModel getViewmodeldetail() {
    return mViewmodeldetail;
  }

  @NonNull
  public static ViewDetailHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. With attachToRoot false, root only
    // supplies layout params and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewDetailHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the parentless one both resolve here against R.layout.view_detail_history,
    // so the returned binding always matches that layout.
    return ViewDataBinding.<ViewDetailHistoryBinding>inflateInternal(inflater, R.layout.view_detail_history, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDetailHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewDetailHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is created without parent layout params and
    // is left detached.
    return ViewDataBinding.<ViewDetailHistoryBinding>inflateInternal(inflater, R.layout.view_detail_history, null, false, component);
  }

  @NonNull
  public static ViewDetailHistoryBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewDetailHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from view_detail_history, because the lookup is keyed by that
    // layout id.
    return (ViewDetailHistoryBinding)bind(component, view, R.layout.view_detail_history);
  }
}
