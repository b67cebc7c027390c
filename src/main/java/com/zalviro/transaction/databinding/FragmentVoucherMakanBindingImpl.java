/*
 * Binds the voucher makan fragment layout. mapBindings gathers the view tree into an 11-slot
 * array, nine slots go to the base class, and the root and its child ConstraintLayout at slots 0
 * and 1 stay here. A single dirty-flag long, guarded by the object's lock, links invalidateAll,
 * hasPendingBindings and executeBindings. Binding does nothing beyond clearing that flag, so a
 * view model set through setVariable or the typed setter is only stored.
 */
package com.zalviro.transaction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalviro.transaction.R;

public class FragmentVoucherMakanBindingImpl extends FragmentVoucherMakanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, hence null.
        sIncludes = null;
        // Lists ids for slots 2 through 10; slots 0 and 1 have no id entry and are filled another
        // way by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.nomor_ponsel, 3);
        sViewsWithIds.put(R.id.nestedscrollview_vouchermakan, 4);
        sViewsWithIds.put(R.id.img_operator, 5);
        sViewsWithIds.put(R.id.textview_operator, 6);
        sViewsWithIds.put(R.id.button_select, 7);
        sViewsWithIds.put(R.id.view_bg_vouchermakan, 8);
        sViewsWithIds.put(R.id.recyclerview_vouchermakan, 9);
        sViewsWithIds.put(R.id.progressbar, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView1;
    /**
     * Starts as -1 so hasPendingBindings reports true from construction onward.
     */
    private long mDirtyFlags = -1L;
    public FragmentVoucherMakanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 11 holds slots 0 to 10, matching the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentVoucherMakanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, hence 0. The index in each cast must equal the slot that
        // sViewsWithIds assigns to that view's id.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[8]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        // Called only after all fields are assigned, so the rebind it schedules finds them ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, overwriting whatever was there.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the lock that writers also take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id maps to a variable here; any other id returns false and the object passed
        // in is ignored.
        if (7274516 == variableId) {
            setViewmodelVouchermakan((com.zalviro.transaction.voucher_makan.FragVoucherMakanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodelVouchermakan(@Nullable com.zalviro.transaction.voucher_makan.FragVoucherMakanViewModel ViewmodelVouchermakan) {
        // Assignment only: no rebind follows, and null clears the stored model.
        this.mViewmodelVouchermakan = ViewmodelVouchermakan;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state; no view values are set.
            mDirtyFlags = 0;
        }
    }
}
