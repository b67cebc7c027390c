/*
 * Fills the withdrawal dialog's three value texts from the WithdrawViewModel's downline data:
 * member count, transaction amount and total. It observes no LiveData, so the values are read only
 * when setViewModel or invalidateAll marks the binding dirty and executeBindings runs. Bit 0x1
 * tracks a new view model and bit 0x2 a full invalidation, and either one causes all three texts
 * to be rewritten.
 */
package com.zalviro.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalviro.app.core.bindings.FragmentBindingAdapterKt;
import com.zalviro.profile.R;

public class DialogWithdrawalBindingImpl extends DialogWithdrawalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no expression use slots 4 to 11. Slots 1 to 3 hold the three value
        // texts and slot 0 holds the root.
        sViewsWithIds.put(R.id.view3, 4);
        sViewsWithIds.put(R.id.textview_title, 5);
        sViewsWithIds.put(R.id.textview_downline_title, 6);
        sViewsWithIds.put(R.id.textview_total_title, 7);
        sViewsWithIds.put(R.id.view_divider, 8);
        sViewsWithIds.put(R.id.textview_nominal_title, 9);
        sViewsWithIds.put(R.id.textview_alert, 10);
        sViewsWithIds.put(R.id.button, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogWithdrawalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogWithdrawalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 LiveData slots are declared, so onFieldChange is never given a field to report.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the three value views carried binding tags, so only their tags are
        // cleared.
        this.textviewDownlineValue.setTag(null);
        this.textviewNominalValue.setTag(null);
        this.textviewTotalValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 lies inside the 0x3 mask, so the next pass rewrites all three values.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7667714 == variableId) {
            setViewModel((com.zalviro.profile.downline.WithdrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalviro.profile.downline.WithdrawViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7667714);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDataDownlineTotalDownlineMemberOrangApiTargetOneTextviewDownlineValue = null;
        com.zalviro.profile.downline.WithdrawViewModel viewModel = mViewModel;
        com.zalviro.profile.data.entities.ProfileDownline viewModelDataDownline = null;
        java.lang.Integer viewModelDataDownlineTotalAmountTrx = null;
        int viewModelDataDownlineTotalAmountTrxApiTargetOneTextviewNominalValue1 = 0;
        java.lang.Integer viewModelDataDownlineTotalDownlineMember = null;
        java.lang.Integer viewModelDataDownlineTotalDownline = null;
        int viewModelDataDownlineTotalDownlineApiTargetOneViewTotalValue1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model or null dataDownline leaves the three boxed values null.
                if (viewModel != null) {
                    // read viewModel.dataDownline
                    viewModelDataDownline = viewModel.getDataDownline();
                }


                // The three totals are read as boxed Integers, and any of them may be null.
                if (viewModelDataDownline != null) {
                    // read viewModel.dataDownline.total_downline
                    viewModelDataDownlineTotalDownline = viewModelDataDownline.getTotal_downline();
                    // read viewModel.dataDownline.total_amount_trx
                    viewModelDataDownlineTotalAmountTrx = viewModelDataDownline.getTotal_amount_trx();
                    // read viewModel.dataDownline.total_downline_member
                    viewModelDataDownlineTotalDownlineMember = viewModelDataDownline.getTotal_downline_member();
                }


                // read viewModel.dataDownline.total_downline.intValue()
                viewModelDataDownlineTotalDownlineApiTargetOneViewTotalValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataDownlineTotalDownline);
                // read viewModel.dataDownline.total_amount_trx.intValue()
                viewModelDataDownlineTotalAmountTrxApiTargetOneTextviewNominalValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataDownlineTotalAmountTrx);

                // read viewModel.dataDownline.total_downline_member + " Orang"
                viewModelDataDownlineTotalDownlineMemberOrangApiTargetOneTextviewDownlineValue = ("" + viewModelDataDownlineTotalDownlineMember) + " Orang";
        }
        // safeUnbox above turns a null total or amount into 0. The member count is concatenated as
        // is, for example 12 becomes "12 Orang".
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textviewDownlineValue, viewModelDataDownlineTotalDownlineMemberOrangApiTargetOneTextviewDownlineValue);
            // The unboxed transaction amount goes to the rupiah binding adapter.
            com.zalviro.app.core.bindings.FragmentBindingAdapterKt.rupiah(this.textviewNominalValue, viewModelDataDownlineTotalAmountTrxApiTargetOneTextviewNominalValue1);
            // The unboxed total goes to the ribuan adapter with null as its third argument.
            FragmentBindingAdapterKt.ribuan(this.textviewTotalValue, viewModelDataDownlineTotalDownlineApiTargetOneViewTotalValue1, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    */
}
