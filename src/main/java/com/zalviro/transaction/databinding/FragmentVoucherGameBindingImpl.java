/*
 * Binds the voucher game fragment layout to a view model. The constructor runs mapBindings to
 * collect the view tree into a 13-slot array. It passes eleven of those slots to the base class
 * and keeps the two ConstraintLayouts at slots 0 and 1 for itself, then marks the binding dirty.
 * invalidateAll, hasPendingBindings and executeBindings share one dirty-flag long, always under
 * the object's lock. executeBindings only clears that flag, since none of its code writes to a
 * view.
 */
package com.zalviro.transaction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalviro.transaction.R;

public class FragmentVoucherGameBindingImpl extends FragmentVoucherGameBinding  {

    /**
     * No included layouts exist, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the bindings array; slots 0 and 1 are not listed, so
        // mapBindings fills them without an id lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.nomor_ponsel, 3);
        sViewsWithIds.put(R.id.nestedscrollview_vouchergame, 4);
        sViewsWithIds.put(R.id.constraintlayout_vouchergame, 5);
        sViewsWithIds.put(R.id.imageview_vouchergame, 6);
        sViewsWithIds.put(R.id.textview_title_vouchergame, 7);
        sViewsWithIds.put(R.id.textview_description_vouchergame, 8);
        sViewsWithIds.put(R.id.imageview_next, 9);
        sViewsWithIds.put(R.id.view_bg_vouchergame, 10);
        sViewsWithIds.put(R.id.recyclerview_vouchergame, 11);
        sViewsWithIds.put(R.id.progressbar, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView1;
    /**
     * All bits set at start, so the binding counts as pending even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public FragmentVoucherGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 covers slots 0 through 12, the highest slot named in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentVoucherGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed local fields. Each cast index must
        // match the slot given to that view's id in sViewsWithIds, or the cast fails or picks the
        // wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[10]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it requests sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial -1 becomes exactly 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1; only executeBindings
            // brings it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted. Any other id leaves the argument unused and returns false.
        if (7274515 == variableId) {
            setViewmodelVouchergame((com.zalviro.transaction.voucher_game.FragVoucherGameViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodelVouchergame(@Nullable com.zalviro.transaction.voucher_game.FragVoucherGameViewModel ViewmodelVouchergame) {
        // Stores the reference only. No dirty bit is set and no rebind is requested; null is
        // accepted.
        this.mViewmodelVouchergame = ViewmodelVouchergame;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock invalidateAll uses, so hasPendingBindings never sees a
            // half-finished update; no view is written.
            mDirtyFlags = 0;
        }
    }
}
