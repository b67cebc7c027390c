/*
 * Shows one flash sale on a favourite card. setFlashsale stores the item, sets its dirty bit and
 * requests a rebind. The next executeBindings copies the name and product name into two TextViews
 * and passes both prices through FragmentBindingAdapterKt.rupiah. A null flash sale takes the same
 * path with empty values.
 */
package com.zalviro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalviro.app.core.bindings.FragmentBindingAdapterKt;
import com.zalviro.app.core.data.entities.Flashsale;
import com.zalviro.home.R;

/**
 * Concrete binding for item_flashsale_favorite_card. Slots 1 to 4 are bound to the flash sale's
 * name, product, price and original price; 5 and 6 come from ids.
 */
public class ItemFlashsaleFavoriteCardBindingImpl extends ItemFlashsaleFavoriteCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the two unbound views come from ids. Slots 1 to 4, the bound texts, are not in this
    // table.
    sViewsWithIds.put(R.id.textview_time_count_down, 5);
    sViewsWithIds.put(R.id.view_bg_interesting_feature, 6);
  }

  /* flag mapping: 0x1 flashsale, 0x2 invalidateAll */
  private long mDirtyFlags = -1L;

  public ItemFlashsaleFavoriteCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemFlashsaleFavoriteCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the superclass field order, not slot order: the title at slot 1 comes
    // sixth, after the countdown at slot 5.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[6]
        );
    this.cardviewFlashsale.setTag(null);
    this.textviewDescription.setTag(null);
    this.textviewPriceFlashsale.setTag(null);
    this.textviewPriceOriFlashsale.setTag(null);
    this.textviewTitleFlashsale.setTag(null);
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
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // variable id of flashsale
    if (7929857 == variableId) {
      setFlashsale((Flashsale) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setFlashsale(@Nullable Flashsale Flashsale) {
    this.mFlashsale = Flashsale;
    synchronized(this) {
        // The bit is ORed in, so a pending invalidateAll keeps its 0x2.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7929857);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // The flags are copied and zeroed under the lock, so a setFlashsale that lands during the
        // rebind sets a fresh bit and gets its own pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Flashsale flashsale = mFlashsale;
    // Example: construction leaves 0x2 and setFlashsale adds 0x1, giving 0x3. Since 0x3 & 0x3 is
    // non-zero, all four views are written in one pass. When the flags are 0, nothing is written.
    if ((dirtyFlags & 0x3L) != 0) {
        // read flashsale.name, flashsale.product_name, flashsale.price, flashsale.price_ori
        TextViewBindingAdapter.setText(this.textviewTitleFlashsale, flashsale != null ? flashsale.getName() : null);
        TextViewBindingAdapter.setText(this.textviewDescription, flashsale != null ? flashsale.getProduct_name() : null);
        // For a null flash sale the price gets 0 but the original price gets null; what each one
        // shows is left to the rupiah adapter.
        FragmentBindingAdapterKt.rupiah(this.textviewPriceFlashsale, flashsale != null ? flashsale.getPrice() : 0);
        FragmentBindingAdapterKt.rupiah(this.textviewPriceOriFlashsale, flashsale != null ? flashsale.getPrice_ori() : null);
    }
  }
}
