/*
 * Keeps the detail views in step with DonationDetailViewModel through three dirty bits. 0x1 marks
 * a change in the observed dataDonation, 0x2 a new view model, and 0x4 a full invalidate.
 * executeBindings swaps the mask out under the lock, reads the view model once, re-registers the
 * LiveData, writes the texts from the current Donation, and sets the adapter. sViewsWithIds is
 * null, so mapBindings finds every view by its binding tag.
 */
package com.zalviro.donation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zalviro.app.core.bindings.FragmentBindingAdapterKt;
import com.zalviro.app.core.data.entities.Donation;
import com.zalviro.donation.detail_donation.AdapterDonor;
import com.zalviro.donation.detail_donation.DonationDetailViewModel;

/**
 * Concrete binding for fragment_donation_detail: title, description, collected total and target
 * in rupiah follow viewModel.dataDonation; the donor list takes viewModel.donorAdapter.
 */
public class FragmentDonationDetailBindingImpl extends FragmentDonationDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public FragmentDonationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentDonationDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots map as 1 title, 2 description, 3 total, 4 target, 5 recycler and 6
    // textviewTitleDonation; slots 1 and 6 both receive the title. The 1 reserves observable slot
    // 0 for dataDonation.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        );
    this.recyclerDonor.setTag(null);
    this.textviewDonationDescription.setTag(null);
    this.textviewDonationTarget.setTag(null);
    this.textviewDonationTitle.setTag(null);
    this.textviewDonationTotal.setTag(null);
    this.textviewTitleDonation.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 passes both masks in executeBindings (0x4 & 0x7 and 0x4 & 0x6 are nonzero), so a
        // full invalidate rewrites the texts and the adapter.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable id of viewModel
    if (com.zalviro.donation.BR.viewModel == variableId) {
      setViewModel((DonationDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable DonationDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 also passes both masks, because a new view model can bring both a new LiveData and a
      // new adapter.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.zalviro.donation.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is viewModel.dataDonation; field id 0 means its whole value changed
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    DonationDetailViewModel viewModel = mViewModel;
    LiveData<Donation> viewModelDataDonation = null;
    Donation donation = null;
    AdapterDonor viewModelDonorAdapter = null;

    // With a null view model, updateLiveDataRegistration(0, null) clears slot 0, and donation
    // stays null, so the texts keep their old values.
    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
            // read viewModel.dataDonation, viewModel.donorAdapter
            viewModelDataDonation = viewModel.getDataDonation();
            viewModelDonorAdapter = viewModel.getDonorAdapter();
        }
        updateLiveDataRegistration(0, viewModelDataDonation);
        if (viewModelDataDonation != null) {
            donation = viewModelDataDonation.getValue();
        }
        // Before the first postValue the value is null. The writes are then skipped and the views
        // keep what the layout or an earlier pass left.
        if (donation != null) {
            this.textviewDonationTitle.setText(donation.getTitle());
            this.textviewTitleDonation.setText(donation.getTitle());
            this.textviewDonationDescription.setText(donation.getDeskripsi());
            FragmentBindingAdapterKt.rupiah(this.textviewDonationTotal, donation.getTotal());
            FragmentBindingAdapterKt.rupiah(this.textviewDonationTarget, donation.getTarget());
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // Reached with a null adapter when the view model or its donorAdapter is null, which
        // removes the RecyclerView's adapter.
        this.recyclerDonor.setAdapter(viewModelDonorAdapter);
    }
  }

  /**
   * All-ones marks every bit dirty until the constructor's invalidateAll replaces it with 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
