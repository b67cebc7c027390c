/*
 * Keeps the toolbar's two texts in step with the view model's top-header LiveData. setViewModel
 * stores the model and marks it dirty. executeBindings fetches dataTopHeader, registers it in
 * observed slot 0 and writes the header's service and caption texts. When the LiveData emits,
 * onFieldChange marks 0x1 and returns true, which leads to another executeBindings that reads the
 * new value the same way.
 */
package com.zalviro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zalviro.app.core.data.entities.TopHeader;
import com.zalviro.app.core.data.responses.BaseResponseObject;
import com.zalviro.home.R;
import com.zalviro.home.home.FragHomeViewModel;

/**
 * Concrete binding for view_toolbar_home_new. The two texts follow viewModel.dataTopHeader; slots 1
 * and 2 are the bound texts, 3 to 6 come from ids.
 */
public class ViewToolbarHomeNewBindingImpl extends ViewToolbarHomeNewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Only the four image views come from ids; the bound texts at slots 1 and 2 are not in this
    // table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_logo, 3);
    sViewsWithIds.put(R.id.img_help, 4);
    sViewsWithIds.put(R.id.img_notification, 5);
    sViewsWithIds.put(R.id.imageview_badge_new, 6);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /* flag mapping: 0x1 viewModel.dataTopHeader, 0x2 viewModel, 0x4 invalidateAll */
  private long mDirtyFlags = -1L;

  public ViewToolbarHomeNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ViewToolbarHomeNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observed slot, used for the top-header LiveData. The arguments follow
    // field order, so the badge at slot 6 comes first.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textviewDescription.setTag(null);
    this.textviewTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit; a LiveData change sets 0x1 and setViewModel sets 0x2.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // variable id of viewModel
    if (7929859 == variableId) {
      setViewModel((FragHomeViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable FragHomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7929859);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the slot filled by updateLiveDataRegistration(0, ...). Only a change there
    // with fieldId 0 marks the header dirty and returns true, which requests a rebind.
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
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    FragHomeViewModel viewModel = mViewModel;
    String serviceText = null;
    String captionText = null;
    // Example: after setViewModel the flags are 0x4 | 0x2 = 0x6, and 0x6 & 0x7 is non-zero. A
    // later emission gives 0x1, which also passes, so every dirty bit leads to the same full
    // reread.
    if ((dirtyFlags & 0x7L) != 0) {
        // read viewModel.dataTopHeader.getValue().data
        LiveData<BaseResponseObject<TopHeader>> viewModelDataTopHeader = viewModel != null ? viewModel.getDataTopHeader() : null;
        // Registering on each pass moves the observer to whatever LiveData the current model
        // returns, or drops it when that is null. Changes are only delivered while the binding has
        // a lifecycle owner.
        updateLiveDataRegistration(0, viewModelDataTopHeader);
        // A null anywhere along the chain (no model, no LiveData, no value yet, or no data) leaves
        // both texts null.
        BaseResponseObject<TopHeader> topHeaderResponse = viewModelDataTopHeader != null ? viewModelDataTopHeader.getValue() : null;
        TopHeader topHeader = topHeaderResponse != null ? topHeaderResponse.getData() : null;
        serviceText = topHeader != null ? topHeader.getService_text() : null;
        captionText = topHeader != null ? topHeader.getCaption_text() : null;
        TextViewBindingAdapter.setText(this.textviewTitle, serviceText);
        TextViewBindingAdapter.setText(this.textviewDescription, captionText);
    }
  }
}
