/*
 * Binds the wifi id fragment layout. The constructor fills an 8-slot array from the view tree,
 * hands six slots to the base class and keeps the two ConstraintLayouts at slots 0 and 1.
 * invalidateAll, hasPendingBindings and executeBindings coordinate through one dirty-flag long
 * under the object's lock. Binding only resets that flag, so a view model passed in by setVariable
 * or the typed setter is merely stored.
 */
package com.zalviro.transaction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalviro.transaction.R;

public class FragmentWifiIdBindingImpl extends FragmentWifiIdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts to map.
        sIncludes = null;
        // Ids map to slots 2 through 7; slots 0 and 1 have no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.nomor_ponsel, 3);
        sViewsWithIds.put(R.id.nestedscrollview_wifiid, 4);
        sViewsWithIds.put(R.id.view_bg_wifiid, 5);
        sViewsWithIds.put(R.id.recyclerview_wifiid, 6);
        sViewsWithIds.put(R.id.progressbar, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView1;
    /**
     * Initialised to -1 so the binding reads as pending straight away.
     */
    private long mDirtyFlags = -1L;
    public FragmentWifiIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 spans slots 0 to 7, the largest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWifiIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The cast indexes must track the slots in sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        // Comes after every field assignment so the scheduled rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites to exactly 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending; the flag returns to 0 only in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The only id this layout accepts; any other id returns false and leaves the argument
        // unused.
        if (7274517 == variableId) {
            setViewmodelWifiId((com.zalviro.transaction.wifi_id.FragWifiIdViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodelWifiId(@Nullable com.zalviro.transaction.wifi_id.FragWifiIdViewModel ViewmodelWifiId) {
        // Stores the model without setting a dirty bit or requesting a rebind; null is allowed.
        this.mViewmodelWifiId = ViewmodelWifiId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the shared lock; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
