/*
 * Builds the fragment_isi_ulang binding from an inflated root and tracks whether a binding pass is
 * pending. The public constructor has mapBindings fill an array of eight slots. The private one
 * passes those views to the base class in its parameter order, then tags the root and calls
 * invalidateAll. requestRebind later leads to executeBindings, which only clears mDirtyFlags.
 * Every read and write of mDirtyFlags happens while holding this object's lock.
 */
package com.zalviro.transaction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviro.transaction.pulsa.isi_ulang.FragIsiUlangViewModel;
import com.zalviro.transaction.R;

/**
 * Concrete binding for fragment_isi_ulang. The view model is held for the screen's code; no view is bound to an expression.
 */
public class FragmentIsiUlangBindingImpl extends FragmentIsiUlangBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nomor_ponsel, 1);
    sViewsWithIds.put(R.id.img_operator, 2);
    sViewsWithIds.put(R.id.textview_operator, 3);
    sViewsWithIds.put(R.id.button_select, 4);
    sViewsWithIds.put(R.id.view_bg_isiulang, 5);
    sViewsWithIds.put(R.id.recyclerview_isiulang, 6);
    // The root takes slot 0 and gets no entry here, so the seven ids fill slots 1 to 7 and the
    // array needs 8 slots.
    sViewsWithIds.put(R.id.progressbar, 7);
  }

  private long mDirtyFlags = -1L;

  public FragmentIsiUlangBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentIsiUlangBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is passed as the NestedScrollView, so nestedscrollviewIsiUlang is the root
    // view itself. The remaining slots go by the numbers in sViewsWithIds; for example,
    // button_select at 4 becomes buttonSelect.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (android.view.View) bindings[1]
        , (android.widget.ProgressBar) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[5]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // variable id of viewmodel_isiulang
    if (7274504 == variableId) {
      setViewmodelIsiulang((FragIsiUlangViewModel) variable);
    }
    else {
      variableSet = false;
    }
    // Returns false for any id but the one above, and the variable is then ignored.
    return variableSet;
  }

  public void setViewmodelIsiulang(@Nullable FragIsiUlangViewModel ViewmodelIsiulang) {
    this.mViewmodelIsiulang = ViewmodelIsiulang;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
