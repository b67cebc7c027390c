/*
 * Binds fragment_detail_history and owns the binding of the included view_detail_history.
 * mapBindings fills six slots: the root coordinator layout at 0, four id-mapped views at 1 to 4,
 * and the include's own binding at 5. Each step is forwarded to that child: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all touch both bindings, so the detail
 * view rebinds whenever this one does. The detail view model is only stored here and is never
 * passed on to the child.
 */
package com.zalviro.history.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalviro.history.R;

/**
 * Concrete binding for fragment_detail_history. The coordinator layout is the root and holds the
 * included view_detail_history, whose binding runs through this one.
 */
public class FragmentDetailHistoryBindingImpl extends FragmentDetailHistoryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The include sits directly under the root (slot 0) and takes slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"view_detail_history"},
        new int[] {5},
        new int[] {R.layout.view_detail_history});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_close, 1);
    sViewsWithIds.put(R.id.img_custom, 2);
    sViewsWithIds.put(R.id.img_status, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
  }

  private long mDirtyFlags = -1L;

  public FragmentDetailHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six covers the root, the four ids and the include's slot 5. The include's slot must stay
    // below this count, like the id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentDetailHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (ViewDetailHistoryBinding) bindings[5]
        );
    this.coordinatorlayoutHistory.setTag(null);
    // Registering the child ties it to this binding, so the child's rebind requests are routed
    // here instead of being scheduled on their own.
    setContainedBinding(this.viewDetailHistory);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated as well, so a full rebind here also rewrites every text the child
    // binds.
    viewDetailHistory.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending here, because the child's bindings only run from
    // executeBindings below.
    return viewDetailHistory.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable id of viewmodel_detail
    if (7995395 == variableId) {
      setViewmodelDetail((com.zalviro.history.detail.detailhistoryproduct.FragDetailHistoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodelDetail(@Nullable com.zalviro.history.detail.detailhistoryproduct.FragDetailHistoryViewModel ViewmodelDetail) {
    this.mViewmodelDetail = ViewmodelDetail;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner, so both bindings follow one lifecycle.
    viewDetailHistory.setLifecycleOwner(lifecycleOwner);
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
    // executeBindingsOn runs the child's pending bindings inside this pass, after this binding's
    // own flag has been cleared.
    executeBindingsOn(viewDetailHistory);
  }
}
