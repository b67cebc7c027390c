/*
 * Shows one PanduanTop on a card: setPanduan stores it, sets bit 0x1 of mDirtyFlags and requests a
 * rebind, and executeBindings later paints the inner layout and fills both texts. Bit 0x2 is a
 * full refresh, and the bits are read and changed only under this object's lock.
 */
package com.zalviro.bantuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviro.bantuan.data.PanduanTop;

/**
 * Concrete binding for item_panduan_top: the card's inner layout takes panduan.color, the texts
 * panduan.title and panduan.desc.
 */
public class ItemPanduanTopBindingImpl extends ItemPanduanTopBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView1;

  public ItemPanduanTopBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four views: 0 the card, 1 its inner layout, 2 the title, 3 the description; super takes
    // index 3 before 2 to match its parameter order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemPanduanTopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.cardviewPanduan.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.textviewPanduanDesc.setTag(null);
    this.textviewPanduanTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 passes the 0x3 test in executeBindings, so colour and texts are all set on the next
        // pass.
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
    // variable id of panduan
    if (8257538 == variableId) {
      // Other ids change nothing and return false; a wrong type fails at the cast.
      setPanduan((PanduanTop) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPanduan(@Nullable PanduanTop Panduan) {
    this.mPanduan = Panduan;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8257538);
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
        dirtyFlags = mDirtyFlags;
        // Copied and zeroed in one locked step, so a setPanduan arriving meanwhile leaves its bit
        // for another pass.
        mDirtyFlags = 0;
    }
    PanduanTop panduan = mPanduan;
    String panduanTitle = null;
    String panduanDesc = null;
    int panduanColor = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        if (panduan != null) {
            // read panduan.title, panduan.desc, panduan.color
            panduanTitle = panduan.getTitle();
            panduanDesc = panduan.getDesc();
            // color goes to setBackgroundColor as is, so it must be a colour value such as
            // 0xFF2196F3, not a colour resource id.
            panduanColor = panduan.getColor();
        }
        // With a null item the colour stays 0, fully transparent, so the card's own background
        // shows through.
        this.mboundView1.setBackgroundColor(panduanColor);
        this.textviewPanduanDesc.setText(panduanDesc);
        this.textviewPanduanTitle.setText(panduanTitle);
    }
  }

  /**
   * All ones only until the constructor's invalidateAll sets it to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
