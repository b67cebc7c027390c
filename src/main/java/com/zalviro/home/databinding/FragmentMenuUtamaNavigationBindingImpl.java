/*
 * Concrete binding for fragment_menu_utama_navigation. The constructor maps the inflated hierarchy
 * into an array, passes three views to the base class, tags the root with this binding and marks
 * everything dirty so a first bind is scheduled. Dirty state lives in mDirtyFlags and is read and
 * written only under the object's lock. invalidateAll sets it, hasPendingBindings tests it, and
 * executeBindings clears it without touching any view.
 */
package com.zalviro.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMenuUtamaNavigationBindingImpl extends FragmentMenuUtamaNavigationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalviro.home.R.id.fragment_container, 1);
        sViewsWithIds.put(com.zalviro.home.R.id.divider_horizontal, 2);
        sViewsWithIds.put(com.zalviro.home.R.id.bottomNav, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMenuUtamaNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 4 is the array size: the root plus the three ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMenuUtamaNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout's marker tag from the root; that tag was needed only while mapBindings
        // located the views.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so that later lookups through that view find this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. executeBindings never checks which bits are set; it just
                // clears them all.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now. Since nothing is bound, that later
        // run only resets the flags.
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
        // Only the single id tested here is accepted. Any other id returns false, telling the
        // caller that this binding has no such variable.
        if (7929862 == variableId) {
            setViewmodelMenuUtama((com.zalviro.home.FragMenuUtamaNavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodelMenuUtama(@Nullable com.zalviro.home.FragMenuUtamaNavigationViewModel ViewmodelMenuUtama) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mViewmodelMenuUtama = ViewmodelMenuUtama;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observables are registered, so there is never a change
        // to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
