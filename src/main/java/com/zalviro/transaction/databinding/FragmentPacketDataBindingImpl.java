/*
 * Concrete binding for the packet data layout. It maps the inflated views into an array by slot,
 * hands the typed views to the parent constructor and keeps the two unnamed ConstraintLayouts for
 * itself. The constructor ends with invalidateAll, which marks the binding dirty and requests a
 * rebind; executeBindings then only clears the flags, because no expression reads the view model.
 * The dirty flags long, guarded by synchronized(this), is the only mutable state, and
 * hasPendingBindings reads it.
 */
package com.zalviro.transaction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalviro.transaction.R;
import com.zalviro.transaction.packet_data.FragPacketDataViewModel;

public class FragmentPacketDataBindingImpl extends FragmentPacketDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slots 0 and 1 left for the two
        // layouts that have none of these ids. For example, R.id.toolbar goes to slot 2, and
        // bindings[2] becomes the toolbar field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.nomor_ponsel, 3);
        sViewsWithIds.put(R.id.nestedscrollview_paketdata, 4);
        sViewsWithIds.put(R.id.img_operator, 5);
        sViewsWithIds.put(R.id.textview_operator, 6);
        sViewsWithIds.put(R.id.button_select, 7);
        sViewsWithIds.put(R.id.view_bg_packetdata, 8);
        sViewsWithIds.put(R.id.textview_all_category, 9);
        sViewsWithIds.put(R.id.textview_other, 10);
        sViewsWithIds.put(R.id.imageview_arrow_up, 11);
        sViewsWithIds.put(R.id.recyclerview_packetdata, 12);
        sViewsWithIds.put(R.id.progressbar, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentPacketDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 must cover slots 0 through 13; a smaller count would put slot 13 outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPacketDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that the mapping used to find this view, so the view carries no
        // leftover binding tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with a single pending flag and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending work until executeBindings resets it to 0.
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
        // Only this one variable id is accepted; any other id returns false, telling the caller
        // the variable does not belong to this layout.
        if (7274507 == variableId) {
            setViewmodelPacketData((FragPacketDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodelPacketData(@Nullable FragPacketDataViewModel Viewmodel) {
        // Only stores the reference for the getter; the binding is not marked dirty.
        this.mViewmodelPacketData = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered and so no change can require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings
            // consistent across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
