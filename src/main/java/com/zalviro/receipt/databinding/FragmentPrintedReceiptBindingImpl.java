/*
 * Binds fragment_printed_receipt. mapBindings walks the root view once and fills a 29-slot array:
 * slot 0 holds the root LinearLayout and slots 1 to 28 hold the views whose ids sViewsWithIds
 * lists. The private constructor casts each slot into the base class's fields. No view property is
 * driven by an expression: setting printedReceipt only stores the model, and executeBindings only
 * clears the flags. mDirtyFlags is read and written under this binding's monitor.
 */
package com.zalviro.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalviro.receipt.R;

public class FragmentPrintedReceiptBindingImpl extends FragmentPrintedReceiptBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_print, 1);
        sViewsWithIds.put(R.id.button_save, 2);
        sViewsWithIds.put(R.id.divider_horizontal2, 3);
        sViewsWithIds.put(R.id.divider_horizontal3, 4);
        sViewsWithIds.put(R.id.divider_horizontal4, 5);
        sViewsWithIds.put(R.id.img_edit_admin, 6);
        sViewsWithIds.put(R.id.img_edit_shop_name, 7);
        sViewsWithIds.put(R.id.img_edit_tagihan, 8);
        sViewsWithIds.put(R.id.img_hide_zalviro, 9);
        sViewsWithIds.put(R.id.img_zalviro, 10);
        sViewsWithIds.put(R.id.recyclerview_top_view_receipt, 11);
        sViewsWithIds.put(R.id.scroll_view, 12);
        sViewsWithIds.put(R.id.textview_admin, 13);
        sViewsWithIds.put(R.id.textview_admin_value, 14);
        sViewsWithIds.put(R.id.textview_info2_receipt, 15);
        sViewsWithIds.put(R.id.textview_info_receipt, 16);
        sViewsWithIds.put(R.id.textview_nominal, 17);
        sViewsWithIds.put(R.id.textview_nominal_value, 18);
        sViewsWithIds.put(R.id.textview_referensi, 19);
        sViewsWithIds.put(R.id.textview_referensi_value, 20);
        sViewsWithIds.put(R.id.textview_shop_name, 21);
        sViewsWithIds.put(R.id.textview_subtitle_receipt, 22);
        sViewsWithIds.put(R.id.textview_title_receipt, 23);
        sViewsWithIds.put(R.id.textview_total_bayar, 24);
        sViewsWithIds.put(R.id.textview_total_bayar_value, 25);
        sViewsWithIds.put(R.id.toolbar, 26);
        sViewsWithIds.put(R.id.view_header, 27);
        sViewsWithIds.put(R.id.viewgroup_shop_name, 28);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPrintedReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the slot count: the root plus the 28 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentPrintedReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observable fields to watch, matching
        // onFieldChange, which always returns false. Slot 12 is cast to NestedScrollView and slot
        // 26, the toolbar, to a plain View. The layout must keep view types that fit these casts,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that getDataBinder matched on. setRootTag then stores this binding
        // on the root, so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers, so a rebind that has just been requested is
            // not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only printedReceipt is accepted; printedReceiptDeposit and every other id return false.
        // A non-null value of another type throws ClassCastException.
        if (com.zalviro.receipt.BR.printedReceipt == variableId) {
            setPrintedReceipt((com.zalviro.receipt.product.PrintedReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrintedReceipt(@Nullable com.zalviro.receipt.product.PrintedReceiptViewModel PrintedReceipt) {
        // Stores the model without marking the binding dirty or requesting a rebind, since
        // executeBindings reads nothing from it.
        this.mPrintedReceipt = PrintedReceipt;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
