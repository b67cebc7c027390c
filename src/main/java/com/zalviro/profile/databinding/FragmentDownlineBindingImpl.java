/*
 * Fills the downline binding by mapping the layout's views into slots, passing them to the parent
 * constructor, and observing the view model's downline LiveData. It writes the total transaction
 * amount and the referral URL into two text views and sets the member adapter on the list. Each
 * change sets a bit in mDirtyFlags under the instance lock: 0x1 for a LiveData update, 0x2 for a
 * new view model, and 0x4 alone after invalidateAll. executeBindings takes and clears the mask,
 * then checks 0x7 for the values read from the LiveData and 0x6 for the adapter, so a LiveData
 * update alone leaves the adapter untouched.
 */
package com.zalviro.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalviro.profile.R;

public class FragmentDownlineBindingImpl extends FragmentDownlineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Fixed slots 5 to 20 hold the views found by id; slots 0 to 4 hold the root, the two unnamed
     * text views, layoutDownline and the list.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedscrollview_downline, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.imageview_close, 7);
        sViewsWithIds.put(R.id.imageview_help, 8);
        sViewsWithIds.put(R.id.linear_downline_bottom, 9);
        sViewsWithIds.put(R.id.linear_downline_top, 10);
        sViewsWithIds.put(R.id.textview_title_saldo_downline, 11);
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.textview_ajak_teman, 13);
        sViewsWithIds.put(R.id.textview_salin_code, 14);
        sViewsWithIds.put(R.id.textview_downline_title, 15);
        sViewsWithIds.put(R.id.textview_downline_desc, 16);
        sViewsWithIds.put(R.id.layout_filter, 17);
        sViewsWithIds.put(R.id.textview_filter_caption, 18);
        sViewsWithIds.put(R.id.textview_filter, 19);
        sViewsWithIds.put(R.id.button_withdraw, 20);
    }
    /**
     * The root and the text views at slots 1 and 2 have no field in the parent class; slot 1 shows
     * the amount and slot 2 the referral URL.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentDownlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, covering slots 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentDownlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the one LiveData registered under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        // The mapped views at slots 0 to 4 have their tags cleared.
        this.layoutDownline.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerDownline.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the first rebind writes every bound view; it
        // replaces the all-ones starting mask with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both 0x6 and 0x7, so a full invalidate rewrites the texts and
                // the adapter.
                mDirtyFlags = 0x4L;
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
        // Any other variable id is ignored and reported with false.
        if (7667714 == variableId) {
            setViewModel((com.zalviro.profile.downline.DownlineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalviro.profile.downline.DownlineViewModel ViewModel) {
        // The 0x2 bit set below falls inside both masks, so a new model refreshes texts and
        // adapter; a null model sets a null adapter and clears the URL text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7667714);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local id 0 is the downline LiveData; any other id reports no change.
                return onChangeViewModelDataDownline((androidx.lifecycle.LiveData<com.zalviro.profile.data.entities.ProfileDownline>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelDataDownline(androidx.lifecycle.LiveData<com.zalviro.profile.data.entities.ProfileDownline> ViewModelDataDownline, int fieldId) {
        // Only fieldId 0 sets the 0x1 bit and makes the base class rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask under the lock lets a change during this pass set a fresh bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelDataDownlineReferralUrl = null;
        com.zalviro.profile.downline.AdapterDownline ViewModelAdapterMember = null;
        androidx.lifecycle.LiveData<com.zalviro.profile.data.entities.ProfileDownline> ViewModelDataDownline = null;
        int ViewModelDataDownlineTotalAmountTrxViewModelDataDownlineTotalAmountTrxInt0 = 0;
        com.zalviro.profile.downline.DownlineViewModel ViewModel = mViewModel;
        com.zalviro.profile.data.entities.ProfileDownline ViewModelDataDownlineGetValue = null;
        java.lang.Integer ViewModelDataDownlineTotalAmountTrx = null;

        // For example, a LiveData emission alone gives dirtyFlags 0x1, and 0x1 & 0x6 is 0, so this
        // read and the setAdapter call are both skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.adapterMember
                    ViewModelAdapterMember = ViewModel.getAdapterMember();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.dataDownline
                    ViewModelDataDownline = ViewModel.getDataDownline();
                }
                // Registering the LiveData under id 0 routes its later emissions to onFieldChange;
                // a null LiveData drops the earlier registration.
                updateLiveDataRegistration(0, ViewModelDataDownline);


                if (ViewModelDataDownline != null) {
                    // read ViewModel.dataDownline.getValue()
                    ViewModelDataDownlineGetValue = ViewModelDataDownline.getValue();
                }


                // Without a downline value, the amount and the URL both stay null.
                if (ViewModelDataDownlineGetValue != null) {
                    // read ViewModel.dataDownline.getValue().total_amount_trx
                    ViewModelDataDownlineTotalAmountTrx = ViewModelDataDownlineGetValue.getTotal_amount_trx();
                    // read ViewModel.dataDownline.getValue().referral_url
                    ViewModelDataDownlineReferralUrl = ViewModelDataDownlineGetValue.getReferral_url();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.dataDownline.getValue().total_amount_trx)
                ViewModelDataDownlineTotalAmountTrxViewModelDataDownlineTotalAmountTrxInt0 = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelDataDownlineTotalAmountTrx);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turned a null total_amount_trx into 0, so rupiah always gets an int; a
            // downline with total_amount_trx 15000 passes 15000.
            com.zalviro.app.core.bindings.FragmentBindingAdapterKt.rupiah(this.mboundView1, ViewModelDataDownlineTotalAmountTrxViewModelDataDownlineTotalAmountTrxInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelDataDownlineReferralUrl);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only under 0x6, so the list keeps its adapter across LiveData updates.
            this.recyclerDownline.setAdapter(ViewModelAdapterMember);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataDownline
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
