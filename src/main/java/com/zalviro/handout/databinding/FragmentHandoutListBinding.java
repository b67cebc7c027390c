/*
 * Abstract holder for the handout list screen: the totals row, its loading shimmer, the two total
 * texts and the list. The subclass passes the views into the final fields and implements
 * setViewModel, which also schedules a rebind. getViewModel returns the stored value, which is
 * null until it is set.
 */
package com.zalviro.handout.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalviro.handout.list_handout.HandoutListViewModel;

/**
 * Binding for fragment_handout_list: the totals from the view model's dataHandout and the
 * distribution list from its donationAdapterList.
 */
public abstract class FragmentHandoutListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutHandoutTotal;

  /**
   * Its adapter is set only by the binding, from the view model.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout1;

  @NonNull
  public final TextView textviewHandoutTotalAll;

  @NonNull
  public final TextView textviewHandoutTotalUser;

  /**
   * Read by the subclass's executeBindings to reach dataHandout and the adapter.
   */
  @Bindable
  protected HandoutListViewModel mViewModel;

  /**
   * _localFieldCount counts the observed fields; the subclass passes 1, for dataHandout.
   */
  protected FragmentHandoutListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutHandoutTotal, RecyclerView recycler, ShimmerFrameLayout shimmerLayout1,
      TextView textviewHandoutTotalAll, TextView textviewHandoutTotalUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHandoutTotal = layoutHandoutTotal;
    this.recycler = recycler;
    this.shimmerLayout1 = shimmerLayout1;
    this.textviewHandoutTotalAll = textviewHandoutTotalAll;
    this.textviewHandoutTotalUser = textviewHandoutTotalUser;
  }

  public abstract void setViewModel(@Nullable HandoutListViewModel viewModel);

  @Nullable
  public HandoutListViewModel getViewModel() {
    return mViewModel;
  }
}
