/*
 * Concrete binding for fragment_bantuan that locates its views once through mapBindings and keeps
 * dirty-flag bookkeeping, but binds no expressions. executeBindings only clears the flags, and the
 * view model setter only stores the reference. The flags still drive hasPendingBindings, which
 * reports true from construction until the first binding pass runs.
 */
package com.zalviro.bantuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviro.bantuan.R;
import com.zalviro.bantuan.dialog.ListProdukViewModel;

public class FragmentBantuanBindingImpl extends FragmentBantuanBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Maps view ids to slots in the bindings array: imageview_bantuan to slot 2 and img_back to
    // slot 3. Slots 0 and 1 are the root NestedScrollView and a RelativeLayout, read back as such
    // in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageview_bantuan, 2);
    sViewsWithIds.put(R.id.img_back, 3);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mboundView1;

  public FragmentBantuanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the slot count: the highest index used, 3, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentBantuanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageButton) bindings[3]
        , (NestedScrollView) bindings[0]
        );
    this.layoutContent.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit and the only bit this class sets after construction.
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
    // variable id of viemodelBantuan
    if (8257539 == variableId) {
      // An object that is not a ListProdukViewModel throws ClassCastException here; null passes
      // the cast and clears the reference.
      setViemodelBantuan((ListProdukViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViemodelBantuan(@Nullable ListProdukViewModel ViemodelBantuan) {
    this.mViemodelBantuan = ViemodelBantuan;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super constructor was given 0 local fields, so there are no observed objects whose
    // changes could arrive here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
