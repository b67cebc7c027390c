/*
 * Binds the fragment_voucher_game layout to typed references for eleven named views, among them
 * nomorPonsel, the progress bar and the voucher RecyclerView, plus a view-model slot. The static
 * inflate and bind go through the library with the default component and yield the concrete
 * subclass. That subclass supplies the views through the constructor and implements the setter.
 */
package com.zalviro.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zalviro.transaction.R;
import com.zalviro.transaction.voucher_game.FragVoucherGameViewModel;

/**
 * Base binding for fragment_voucher_game: the number field, the chosen game and its vouchers, and the view model variable.
 */
public abstract class FragmentVoucherGameBinding extends ViewDataBinding {
  public final ConstraintLayout constraintlayoutVouchergame;

  public final ImageView imageviewNext;

  public final ImageView imageviewVouchergame;

  public final NestedScrollView nestedscrollviewVouchergame;

  /**
   * Held only as a plain View, like toolbar, so this binding offers no typed access to anything
   * inside it.
   */
  public final View nomorPonsel;

  public final ProgressBar progressbar;

  public final RecyclerView recyclerviewVouchergame;

  public final TextView textviewDescriptionVouchergame;

  public final TextView textviewTitleVouchergame;

  public final View toolbar;

  public final View viewBgVouchergame;

  @Bindable
  protected FragVoucherGameViewModel mViewmodelVouchergame;

  /**
   * Parameters follow the alphabetical order of the fields. A subclass must pass its views in
   * exactly this order: imageviewNext and imageviewVouchergame are both ImageView, and the two
   * TextViews also sit side by side, so swapping either pair would still compile but bind the
   * wrong views.
   */
  protected FragmentVoucherGameBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintlayoutVouchergame, ImageView imageviewNext, ImageView imageviewVouchergame, NestedScrollView nestedscrollviewVouchergame, View nomorPonsel, ProgressBar progressbar, RecyclerView recyclerviewVouchergame, TextView textviewDescriptionVouchergame, TextView textviewTitleVouchergame, View toolbar, View viewBgVouchergame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintlayoutVouchergame = constraintlayoutVouchergame;
    this.imageviewNext = imageviewNext;
    this.imageviewVouchergame = imageviewVouchergame;
    this.nestedscrollviewVouchergame = nestedscrollviewVouchergame;
    this.nomorPonsel = nomorPonsel;
    this.progressbar = progressbar;
    this.recyclerviewVouchergame = recyclerviewVouchergame;
    this.textviewDescriptionVouchergame = textviewDescriptionVouchergame;
    this.textviewTitleVouchergame = textviewTitleVouchergame;
    this.toolbar = toolbar;
    this.viewBgVouchergame = viewBgVouchergame;
  }

  public abstract void setViewmodelVouchergame(FragVoucherGameViewModel viewmodelVouchergame);

  /**
   * Returns the last value given to the setter, or null before the screen has set one.
   */
  public FragVoucherGameViewModel getViewmodelVouchergame() {
    return mViewmodelVouchergame;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  public static FragmentVoucherGameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentVoucherGameBinding>inflateInternal(inflater, R.layout.fragment_voucher_game, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_voucher_game layout. The layout id tells the library
   * which binding to build, which is why the cast to this type holds.
   */
  public static FragmentVoucherGameBinding bind(View view) {
    return (FragmentVoucherGameBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_voucher_game);
  }
}
