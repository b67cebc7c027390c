/*
 * Declares the binding type for the donation detail layout. It holds non-null references to the
 * donor RecyclerView and five TextViews, fixed by the constructor, and a bindable
 * DonationDetailViewModel that the subclass sets and getViewModel returns. It has no inflate or
 * bind helpers, so instances come through the runtime and this module's mapper.
 */
package com.zalviro.donation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalviro.donation.detail_donation.DonationDetailViewModel;

/**
 * Binding for fragment_donation_detail: the campaign from the view model's dataDonation and the
 * donor list from its donorAdapter.
 */
public abstract class FragmentDonationDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerDonor;

  @NonNull
  public final TextView textviewDonationDescription;

  @NonNull
  public final TextView textviewDonationTarget;

  @NonNull
  public final TextView textviewDonationTitle;

  @NonNull
  public final TextView textviewDonationTotal;

  @NonNull
  public final TextView textviewTitleDonation;

  /**
   * Null until setViewModel runs. A null view model makes the subclass skip the text writes and
   * clear the adapter.
   */
  @Bindable
  protected DonationDetailViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass watches; the concrete binding
   * passes 1, for dataDonation.
   */
  protected FragmentDonationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerDonor, TextView textviewDonationDescription,
      TextView textviewDonationTarget, TextView textviewDonationTitle,
      TextView textviewDonationTotal, TextView textviewTitleDonation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerDonor = recyclerDonor;
    this.textviewDonationDescription = textviewDonationDescription;
    this.textviewDonationTarget = textviewDonationTarget;
    this.textviewDonationTitle = textviewDonationTitle;
    this.textviewDonationTotal = textviewDonationTotal;
    this.textviewTitleDonation = textviewTitleDonation;
  }

  public abstract void setViewModel(@Nullable DonationDetailViewModel viewModel);

  @Nullable
  public DonationDetailViewModel getViewModel() {
    return mViewModel;
  }
}
