/*
 * Binds a feedback category into an item_feedback card: its name into the title and its checked
 * flag into the check mark's visibility. The card itself is the root, passed to the base class as
 * slot 0, so there is no separate root field. setFeedback marks bit 0x1 and invalidateAll bit 0x2,
 * and executeBindings rebinds when either is set and a Feedback is present.
 */
package com.zalviro.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalviro.profile.data.entities.Feedback;
import com.zalviro.profile.R;

/**
 * Concrete binding for item_feedback: the category's name, and the check mark while it is picked.
 */
public class ItemFeedbackBindingImpl extends ItemFeedbackBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
  }

  private long mDirtyFlags = -1L;

  public ItemFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.imageviewCheck.setTag(null);
    this.textviewFeedbackTitle.setTag(null);
    setRootTag(root);
    // Sets flag 0x2 and requests the first bind, so the views are filled once a Feedback is set.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // variable id of feedback
    if (7667713 == variableId) {
      setFeedback((Feedback) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setFeedback(@Nullable Feedback Feedback) {
    this.mFeedback = Feedback;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Same id that setVariable accepts, so observers of this binding learn that feedback changed.
    notifyPropertyChanged(7667713);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Feedback feedback = mFeedback;
    if ((dirtyFlags & 0x3L) != 0 && feedback != null) {
      TextViewBindingAdapter.setText(this.textviewFeedbackTitle, feedback.getName());
      // INVISIBLE rather than GONE keeps the mark's space in the layout whether or not the item is
      // picked; AdapterFeedback sets checked on exactly one item and rebinds all rows.
      this.imageviewCheck.setVisibility(feedback.getChecked() ? View.VISIBLE : View.INVISIBLE);
    }
  }
}
