/*
 * Concrete binding for the pulsa layout. mapBindings gathers the root and four id-mapped views
 * into a slot array, which the private constructor casts into the superclass fields. A dirty-flag
 * long guarded by this object's lock is set by invalidateAll and cleared by executeBindings, and
 * hasPendingBindings reports it.
 */
package com.zalviro.transaction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalviro.transaction.R;

public class FragmentPulsaBindingImpl extends FragmentPulsaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tablayout_pulsa, 2);
        sViewsWithIds.put(R.id.divider_horizontal, 3);
        // The four mapped ids take slots 1 to 4. With the root in slot 0, that gives the count of
        // 5 passed to mapBindings.
        sViewsWithIds.put(R.id.container_pulsa, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentPulsaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPulsaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts match the superclass parameter order. So slot 4 (container_pulsa) goes first and
        // slot 1 (toolbar) goes last.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (android.view.View) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets, and any nonzero value makes
                // hasPendingBindings return true.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id stores a view model and returns true. Other ids return false, and
        // a mistyped value throws at the cast.
        if (7274510 == variableId) {
            setViewmodelPulsa((com.zalviro.transaction.pulsa.FragPulsaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodelPulsa(@Nullable com.zalviro.transaction.pulsa.FragPulsaViewModel Viewmodel_Pulsa) {
        this.mViewmodelPulsa = Viewmodel_Pulsa;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole bind step; no view is written, so hasPendingBindings
            // turns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
