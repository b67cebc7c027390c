/*
 * Fills a card's icon and title from one GenericIconCaptionDestination. setPanduan stores the
 * item, sets bit 0x1 of mDirtyFlags and asks for a rebind; executeBindings later copies icon and
 * caption into the views. Bit 0x2 means refresh everything, and the bits are read and changed only
 * under this object's lock.
 */
package com.zalviro.bantuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviro.app.core.data.entities.GenericIconCaptionDestination;

/**
 * Concrete binding for item_panduan_bottom: the icon takes panduan.icon, the title panduan.caption.
 */
public class ItemPanduanBottomBindingImpl extends ItemPanduanBottomBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ImageView mboundView1;

  public ItemPanduanBottomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Finds the three views in one pass: 0 is the card, 1 the icon, 2 the title, as the casts
    // below expect.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemPanduanBottomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (TextView) bindings[2]
        );
    this.cardviewPanduan.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.textviewPanduanTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets rather than adds: 0x2 alone passes the 0x3 test in executeBindings, so both views
        // are rewritten.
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
      // Any other id changes nothing and returns false; an object of another type fails at this
      // cast.
      setPanduan((GenericIconCaptionDestination) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPanduan(@Nullable GenericIconCaptionDestination Panduan) {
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
        // Bits are taken and zeroed in one locked step, so a setPanduan arriving meanwhile sets a
        // new bit for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    GenericIconCaptionDestination panduan = mPanduan;
    String panduanCaption = null;
    int panduanIcon = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        if (panduan != null) {
            // read panduan.icon, panduan.caption
            panduanIcon = panduan.getIcon();
            panduanCaption = panduan.getCaption();
        }
        // With a null item the icon gets 0 and the title null, so nothing of an earlier item stays
        // shown.
        this.mboundView1.setImageResource(panduanIcon);
        this.textviewPanduanTitle.setText(panduanCaption);
    }
  }

  /**
   * All ones only until the constructor's invalidateAll replaces it with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
