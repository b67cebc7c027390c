/*
 * Creates the fragment_masa_aktif binding from an inflated root and tracks, in mDirtyFlags,
 * whether a binding pass is due. The constructor pair maps the tagged views into an array, hands
 * eight of them to the base class, tags the root and invalidates. executeBindings only clears the
 * flags because no view reads the view model. All access to mDirtyFlags holds this object's lock.
 */
package com.zalviro.transaction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviro.transaction.masa_aktif.FragMasaAktifViewModel;
import com.zalviro.transaction.R;

/**
 * Concrete binding for fragment_masa_aktif. The view model is held for the screen's code; no view is bound to an expression.
 */
public class FragmentMasaAktifBindingImpl extends FragmentMasaAktifBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.nomor_ponsel, 2);
    sViewsWithIds.put(R.id.nestedscrollview_masa_aktif, 3);
    sViewsWithIds.put(R.id.img_operator, 4);
    sViewsWithIds.put(R.id.textview_operator, 5);
    sViewsWithIds.put(R.id.view_bg_masa_aktif, 6);
    sViewsWithIds.put(R.id.recyclerview_masa_aktif, 7);
    // The scroll container has its own id here, slot 3, so it is not the root; slot 0 stays
    // reserved for the root.
    sViewsWithIds.put(R.id.progressbar, 8);
  }

  private long mDirtyFlags = -1L;

  public FragmentMasaAktifBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at 0, plus the eight ids at 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentMasaAktifBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is not passed on, so the root is reachable only through getRoot. For example,
    // bindings[4] becomes imgOperator and bindings[1] becomes toolbar.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (android.view.View) bindings[2]
        , (android.widget.ProgressBar) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[6]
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
    // variable id of viewmodel_masa_aktif
    if (7274506 == variableId) {
      setViewmodelMasaAktif((FragMasaAktifViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodelMasaAktif(@Nullable FragMasaAktifViewModel ViewmodelMasaAktif) {
    this.mViewmodelMasaAktif = ViewmodelMasaAktif;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, since the 0 passed as the local field count means no
    // observable is watched.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // After this, hasPendingBindings is false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
}
