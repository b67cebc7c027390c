/*
 * Concrete binding for the TV package layout, whose root is the NestedScrollView at slot 0 with a
 * ConstraintLayout at slot 1. The constructor maps views by slot, passes the typed ones up, clears
 * the binding tags and calls invalidateAll to schedule a first pass. executeBindings only resets
 * the synchronized dirty flags, which hasPendingBindings reads.
 */
package com.zalviro.transaction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalviro.transaction.R;
import com.zalviro.transaction.tv_kabel.paket_tv.FragPaketTVViewModel;

public class FragmentPaketTvBindingImpl extends FragmentPaketTvBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to bindings slots. For example, R.id.progressbar goes to slot 8, which becomes
        // the progressbar argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nomor_pelanggan, 2);
        sViewsWithIds.put(R.id.img_operator, 3);
        sViewsWithIds.put(R.id.textview_operator, 4);
        sViewsWithIds.put(R.id.button_select, 5);
        sViewsWithIds.put(R.id.view_bg_pakettv, 6);
        sViewsWithIds.put(R.id.recyclerview_pakettv, 7);
        sViewsWithIds.put(R.id.progressbar, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentPaketTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 9 covers slots 0 through 8; slot 8 is the highest one used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPaketTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, passed as nestedscrollviewPakettv rather than kept as a private
        // field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The root is a named field here, so its tag is cleared through that field.
        this.nestedscrollviewPakettv.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero marks pending work until executeBindings clears it.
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
        // Any other variable id returns false, because only the TV package view model belongs to
        // this layout.
        if (7274508 == variableId) {
            setViewmodelPaketTv((FragPaketTVViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodelPaketTv(@Nullable FragPaketTVViewModel Viewmodel) {
        // Stores the reference only; nothing is marked dirty.
        this.mViewmodelPaketTv = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting under the shared lock makes hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
