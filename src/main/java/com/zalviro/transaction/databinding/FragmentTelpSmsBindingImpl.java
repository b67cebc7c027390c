/*
 * Concrete binding for the telp/sms layout. Besides the root, it keeps an inner ConstraintLayout
 * and twelve id-mapped views taken from the slot array that mapBindings fills. The private
 * constructor casts those slots into the superclass fields and clears both layout tags. A
 * lock-guarded dirty-flag long drives invalidateAll, hasPendingBindings and executeBindings.
 */
package com.zalviro.transaction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalviro.transaction.R;

public class FragmentTelpSmsBindingImpl extends FragmentTelpSmsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.nomor_ponsel, 3);
        sViewsWithIds.put(R.id.nestedscrollview_telp_sms, 4);
        sViewsWithIds.put(R.id.img_operator, 5);
        sViewsWithIds.put(R.id.textview_operator, 6);
        sViewsWithIds.put(R.id.button_select, 7);
        sViewsWithIds.put(R.id.view_bg_telp_sms, 8);
        sViewsWithIds.put(R.id.radiogroup_telp_sms, 9);
        sViewsWithIds.put(R.id.radiobutton1, 10);
        sViewsWithIds.put(R.id.radiobutton2, 11);
        sViewsWithIds.put(R.id.recyclerview_telp_sms, 12);
        // Slot 1 has no entry here, but mapBindings still fills it with the inner
        // ConstraintLayout, which is why the mapped ids start at 2.
        sViewsWithIds.put(R.id.progressbar, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout innerLayout;

    public FragmentTelpSmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, the inner layout and the twelve mapped ids, giving indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTelpSmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. For example, button_select
        // in slot 7 comes first and progressbar in slot 13 is fifth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Both layouts that mapBindings found have their tags cleared before setRootTag stores
        // this binding on the root.
        this.innerLayout.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for this id after storing the view model. Other ids return false, and
        // a value of the wrong type throws at the cast.
        if (7274497 == variableId) {
            setViemodelTelpSms((com.zalviro.transaction.telp_sms.FragTelpSmsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViemodelTelpSms(@Nullable com.zalviro.transaction.telp_sms.FragTelpSmsViewModel Viemodel_Telp_Sms) {
        // Storing the view model does not touch mDirtyFlags, so hasPendingBindings is unaffected
        // by this call.
        this.mViemodelTelpSms = Viemodel_Telp_Sms;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this bind step does; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
