/*
 * Keeps the handout list views in step with their view model. setViewModel and changes to the
 * dataHandout LiveData set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock, then reads the view model outside it. Bit 0x1 marks a new
 * dataHandout value, 0x2 a new view model and 0x4 a full invalidation. The totals react to any of
 * these bits, but the adapter reacts only to 0x2 and 0x4.
 */
package com.zalviro.handout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalviro.app.core.bindings.FragmentBindingAdapterKt;
import com.zalviro.app.core.data.entities.HandoutResult;
import com.zalviro.handout.list_handout.AdapterHandoutList;
import com.zalviro.handout.list_handout.HandoutListViewModel;

/**
 * Concrete binding for fragment_handout_list: while viewModel.dataHandout is empty its shimmer
 * shows; then the totals of all handouts and of this user, in rupiah. The list takes
 * viewModel.donationAdapterList.
 */
public class FragmentHandoutListBindingImpl extends FragmentHandoutListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public FragmentHandoutListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // No id table is given, so the six slots are filled from the views' tags; slot 0 is the root
    // and is not kept.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentHandoutListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[5]
        , (ShimmerFrameLayout) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    // The tags that located the views are cleared once each view is in its field.
    this.layoutHandoutTotal.setTag(null);
    this.recycler.setTag(null);
    this.shimmerLayout1.setTag(null);
    this.textviewHandoutTotalAll.setTag(null);
    this.textviewHandoutTotalUser.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidate bit, so the first rebind covers both the totals and the
        // adapter.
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
    if (com.zalviro.handout.BR.viewModel == variableId) {
      setViewModel((HandoutListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable HandoutListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.zalviro.handout.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is viewModel.dataHandout; field id 0 means its whole value changed
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Returning true tells the base class that the change needs a rebind.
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
    HandoutListViewModel viewModel = mViewModel;
    LiveData<HandoutResult> viewModelDataHandout = null;
    HandoutResult handout = null;
    AdapterHandoutList viewModelAdapter = null;

    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
            // read viewModel.dataHandout, viewModel.donationAdapterList
            viewModelDataHandout = viewModel.getDataHandout();
            viewModelAdapter = viewModel.getDonationAdapterList();
        }
        // Registering under local id 0 on every pass keeps the observer on the current LiveData; a
        // null view model passes null here, which drops the observer.
        updateLiveDataRegistration(0, viewModelDataHandout);
        if (viewModelDataHandout != null) {
            handout = viewModelDataHandout.getValue();
        }
        // Example: while dataHandout holds null, the shimmer shows and the totals row is gone;
        // once a HandoutResult arrives, the two swap.
        this.shimmerLayout1.setVisibility(handout == null ? View.VISIBLE : View.GONE);
        this.layoutHandoutTotal.setVisibility(handout == null ? View.GONE : View.VISIBLE);
        if (handout != null) {
            // A null total becomes 0, so rupiah receives the string "0" rather than null.
            FragmentBindingAdapterKt.rupiah(this.textviewHandoutTotalAll, String.valueOf(handout.getTotal() == null ? 0 : handout.getTotal()));
            FragmentBindingAdapterKt.rupiah(this.textviewHandoutTotalUser, String.valueOf(handout.getTotal_by_user() == null ? 0 : handout.getTotal_by_user()));
        }
    }
    // Example: a new dataHandout value alone sets only 0x1, and 0x1 & 0x6 is 0, so the list keeps
    // the same adapter instance.
    if ((dirtyFlags & 0x6L) != 0) {
        this.recycler.setAdapter(viewModelAdapter);
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
