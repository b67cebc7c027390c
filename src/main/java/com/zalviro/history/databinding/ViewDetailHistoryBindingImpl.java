/*
 * Binds view_detail_history, the one layout here whose views take expressions. Two dirty bits
 * drive it: setDetailHistory raises 0x1 and invalidateAll raises 0x4. executeBindings copies and
 * clears them under the lock, then rewrites the five texts when either bit is set. Slots 6 to 24
 * are id-mapped views passed to the base unchanged. When this layout is nested in
 * fragment_detail_history, the parent forwards invalidation and runs this pass. The view model set
 * through setViewmodeldetail is only stored.
 */
package com.zalviro.history.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalviro.app.core.data.entities.History;
import com.zalviro.app.core.data.entities.HistoryProduct;
import com.zalviro.history.R;

/**
 * Concrete binding for view_detail_history. The product's name, caption and category, the total
 * and the message are bound to detailHistory (slots 1 to 5); the other views come from ids.
 */
public class ViewDetailHistoryBindingImpl extends ViewDetailHistoryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardview_detail_history, 6);
    sViewsWithIds.put(R.id.detail_mutasi, 7);
    sViewsWithIds.put(R.id.divider, 8);
    sViewsWithIds.put(R.id.divider_horizontal, 9);
    sViewsWithIds.put(R.id.divider_horizontal2, 10);
    sViewsWithIds.put(R.id.divider_horizontal3, 11);
    sViewsWithIds.put(R.id.divider_horizontal4, 12);
    sViewsWithIds.put(R.id.imageview_bg_message, 13);
    sViewsWithIds.put(R.id.imageview_copy_text, 14);
    sViewsWithIds.put(R.id.img_arrow_down, 15);
    sViewsWithIds.put(R.id.img_category, 16);
    sViewsWithIds.put(R.id.recyclerview_middle_view, 17);
    sViewsWithIds.put(R.id.recyclerview_mutasi, 18);
    sViewsWithIds.put(R.id.recyclerview_paket, 19);
    sViewsWithIds.put(R.id.recyclerview_top_view, 20);
    sViewsWithIds.put(R.id.textview_detail_mutasi, 21);
    sViewsWithIds.put(R.id.textview_detail_pembayaran, 22);
    sViewsWithIds.put(R.id.textview_message, 23);
    sViewsWithIds.put(R.id.textview_total_bayar, 24);
  }

  @NonNull
  private final View mboundView0;

  private long mDirtyFlags = -1L;

  public ViewDetailHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 25 is slot 0, plus the five expression views at 1 to 5, plus the nineteen ids numbered 6 to
    // 24.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private ViewDetailHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the base's parameter order rather than slot order, so slots 1 to 5
    // appear among the higher slots.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[6]
        , (View) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (View) bindings[9]
        , (View) bindings[10]
        , (View) bindings[11]
        , (View) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    // Tags on the expression views are cleared like the root's, because they only served
    // mapBindings.
    this.textviewTitle.setTag(null);
    this.textviewCaption.setTag(null);
    this.textviewCategoryName.setTag(null);
    this.textviewTotalBayarValue.setTag(null);
    this.textviewMessageValue.setTag(null);
    setRootTag(root);
    // Starting dirty makes the first pass write all five texts even before a History is set, which
    // leaves them empty until one arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidation bit, separate from the 0x1 that setDetailHistory raises.
        // Either bit passes the 0x5 test in executeBindings.
        mDirtyFlags = 0x4L;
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
    // variable ids of detail_history and viewmodeldetail
    if (7995393 == variableId) {
      setDetailHistory((History) variable);
    }
    else if (7995400 == variableId) {
      setViewmodeldetail((com.zalviro.history.detail.detailhistoryproduct.FragDetailHistoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDetailHistory(@Nullable History DetailHistory) {
    this.mDetailHistory = DetailHistory;
    synchronized(this) {
        // The bit is ORed in under the lock, so a pending 0x4 from invalidateAll is kept rather
        // than overwritten.
        mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding hear of the change first, and the rebind request then schedules
    // executeBindings.
    notifyPropertyChanged(7995393);
    super.requestRebind();
  }

  public void setViewmodeldetail(@Nullable com.zalviro.history.detail.detailhistoryproduct.FragDetailHistoryViewModel Viewmodeldetail) {
    // Only stored; no dirty bit is raised, so setting this alone never starts a pass.
    this.mViewmodeldetail = Viewmodeldetail;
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
        // Copying and zeroing in one locked step means a setter that runs during this pass raises
        // a fresh bit and gets a later pass, instead of being lost.
        mDirtyFlags = 0;
    }
    History DetailHistory = mDetailHistory;
    HistoryProduct DetailHistoryProduct = null;
    String DetailHistoryProductNamaProduct = null;
    String DetailHistoryProductCaption = null;
    String DetailHistoryProductCategoryName = null;
    String DetailHistoryTotal = null;
    String DetailHistoryMessages = null;

    // 0x5 is 0x1 | 0x4, so a new History or a full invalidation both reach the text writes. For
    // example, flags of 0x1 after setDetailHistory give 0x1 & 0x5 = 0x1, which is nonzero.
    if ((dirtyFlags & 0x5L) != 0) {
        // Each level is checked for null. A null History, or one with a null product, leaves the
        // matching strings null and their views empty instead of throwing.
        if (DetailHistory != null) {
            // read detailHistory.product, detailHistory.total, detailHistory.messages
            DetailHistoryProduct = DetailHistory.getProduct();
            DetailHistoryTotal = DetailHistory.getTotal();
            DetailHistoryMessages = DetailHistory.getMessages();
        }
        if (DetailHistoryProduct != null) {
            DetailHistoryProductNamaProduct = DetailHistoryProduct.getNama_product();
            DetailHistoryProductCaption = DetailHistoryProduct.getCaption();
            DetailHistoryProductCategoryName = DetailHistoryProduct.getCategory_name();
        }
        // All five texts are written on every pass that gets here, so stale values from an earlier
        // History are replaced even when the new fields are null.
        TextViewBindingAdapter.setText(this.textviewTitle, DetailHistoryProductNamaProduct);
        TextViewBindingAdapter.setText(this.textviewCaption, DetailHistoryProductCaption);
        TextViewBindingAdapter.setText(this.textviewCategoryName, DetailHistoryProductCategoryName);
        TextViewBindingAdapter.setText(this.textviewTotalBayarValue, DetailHistoryTotal);
        TextViewBindingAdapter.setText(this.textviewMessageValue, DetailHistoryMessages);
    }
  }
}
