/*
 * Binds one coupon row. The coupon's name goes to the title text and its description to the expiry
 * text; the other views are only exposed as fields. The constructor maps nine slots, with the card
 * as root in slot 0 and the ids in sViewsWithIds filling slots 1 to 8, then schedules a first
 * pass. setKupon stores the coupon, sets dirty bit 0x1 and requests a rebind. executeBindings
 * applies both texts whenever either bit of 0x3 is set.
 */
package com.zalviro.promo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviro.promo.R;

/**
 * Concrete binding for item_kupon: the title and description; the row holder styles the button.
 */
public class ItemKuponBindingImpl extends ItemKuponBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The numbers are slots in the bindings array and must match the casts in the constructor: for
    // example, slot 1 is cast to Button and slot 8 to a plain View.
    sViewsWithIds.put(R.id.button_kupon, 1);
    sViewsWithIds.put(R.id.imageview_half_circle_white_left, 2);
    sViewsWithIds.put(R.id.imageview_half_circle_white_right, 3);
    sViewsWithIds.put(R.id.imageview_promo_icon, 4);
    sViewsWithIds.put(R.id.textview_kupon_expire, 5);
    sViewsWithIds.put(R.id.textview_kupon_title_expire, 6);
    sViewsWithIds.put(R.id.textview_promo_kupon_title, 7);
    sViewsWithIds.put(R.id.view_divider, 8);
  }

  /**
   * With every bit set, hasPendingBindings is true from the start. The constructor's invalidateAll
   * then leaves only 0x2 until the first pass clears it.
   */
  private long mDirtyFlags = -1L;

  public ItemKuponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemKuponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[8]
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // variable id of kupon
    if (8060928 == variableId) {
      setKupon((com.zalviro.app.core.data.entities.KuponDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setKupon(@Nullable com.zalviro.app.core.data.entities.KuponDetail Kupon) {
    this.mKupon = Kupon;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8060928);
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
      mDirtyFlags = 0;
    }
    com.zalviro.app.core.data.entities.KuponDetail v = mKupon;
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewPromoKuponTitle, v != null ? v.getName() : null);
      // The description, not a date, goes into textviewKuponExpire. A null coupon clears both
      // texts, because both receive null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewKuponExpire, v != null ? v.getDescription() : null);
    }
  }
}
