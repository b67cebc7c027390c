/*
 * Concrete binding for fragment_list_panduan that connects ListPanduanViewModel to the two
 * RecyclerViews. setViewModel stores the model, raises dirty bit 0x1 and requests a rebind, while
 * invalidateAll raises bit 0x2. executeBindings later snapshots the flags and, if either bit is
 * set, reads adapterPanduanBottom and adapterPanduan from the model and installs them on the lower
 * and main lists. Views are located once in the constructor through mapBindings.
 */
package com.zalviro.bantuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalviro.bantuan.R;
import com.zalviro.bantuan.list_panduan.AdapterPanduan;
import com.zalviro.bantuan.list_panduan.ListPanduanViewModel;

public class FragmentListPanduanBindingImpl extends FragmentListPanduanBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 4 through 8 (the toolbar and the four TextViews). Slots 0 to 3 are the root
    // NestedScrollView, a ConstraintLayout and the two RecyclerViews, cast from the array in the
    // constructor.
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.textview_utama, 5);
    sViewsWithIds.put(R.id.textview_utama_desc, 6);
    sViewsWithIds.put(R.id.textview_penggunaan, 7);
    sViewsWithIds.put(R.id.textview_penggunaan_desc, 8);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final NestedScrollView mboundView0;

  @NonNull
  private final ConstraintLayout mboundView1;

  public FragmentListPanduanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots, one for each index 0 to 8 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentListPanduanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[3]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (View) bindings[4]
        );
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // The two lists receive adapters in executeBindings, so their tags are cleared like the other
    // bound views; the TextViews and toolbar are only referenced.
    this.recyclerPanduanLainnya.setTag(null);
    this.recyclerPanduanUtama.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass installs adapters even if setViewModel is never
    // called, in which case both adapters end up null.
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
    // variable id of viewModel
    if (8257540 == variableId) {
      setViewModel((ListPanduanViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ListPanduanViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR keeps an earlier pending 0x2 from invalidateAll: flags 0x2 followed by setViewModel
      // give 0x3, which is still handled by one pass.
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id that setVariable matches, so listeners on this binding see the viewModel
    // property change.
    notifyPropertyChanged(8257540);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Flags are copied and reset under the lock, so a setViewModel racing with this pass sets
        // its bit on the fresh zero value and schedules another pass rather than being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ListPanduanViewModel viewModel = mViewModel;
    AdapterPanduan viewModelAdapterPanduanBottomViewModelAdapterPanduan = null;
    AdapterPanduan viewModelAdapterPanduan = null;

    // Mask 0x3 covers both bits: after setViewModel (0x1) or invalidateAll (0x2) alike the
    // adapters are re-read, and with flags 0 nothing is touched.
    if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapterPanduanBottom
                    viewModelAdapterPanduanBottomViewModelAdapterPanduan = viewModel.getAdapterPanduanBottom();
                    // read viewModel.adapterPanduan
                    viewModelAdapterPanduan = viewModel.getAdapterPanduan();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null view model both lists get a null adapter, which removes any adapter set
        // earlier.
        this.recyclerPanduanLainnya.setAdapter(viewModelAdapterPanduanBottomViewModelAdapterPanduan);
        this.recyclerPanduanUtama.setAdapter(viewModelAdapterPanduan);
    }
  }
}
