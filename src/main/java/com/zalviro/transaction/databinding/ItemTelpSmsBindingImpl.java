/*
 * Concrete binding for item_telp_sms that finds the layout's views by id, passes them to the
 * abstract parent and tracks pending work in a single dirty-flag word. The static table assigns
 * each view id a slot in the array that mapBindings fills, with slot 0 holding the root
 * RelativeLayout, and the private constructor unpacks those slots in the parent's parameter order.
 * Setting the Transaction only stores it, and executeBindings clears the flags without writing to
 * any view.
 */
package com.zalviro.transaction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalviro.transaction.R;

public class ItemTelpSmsBindingImpl extends ItemTelpSmsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers 1 to 14 are indices into the bindings array cast by the private constructor;
        // changing one means changing the matching cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardview_transaction_product, 1);
        sViewsWithIds.put(R.id.view_bg_transaction_product, 2);
        sViewsWithIds.put(R.id.view_bg_flashsale, 3);
        sViewsWithIds.put(R.id.textview_title1, 4);
        sViewsWithIds.put(R.id.textview_pulsa, 5);
        sViewsWithIds.put(R.id.imageview_flashsale, 6);
        sViewsWithIds.put(R.id.textview_price, 7);
        sViewsWithIds.put(R.id.textview_detail, 8);
        sViewsWithIds.put(R.id.textview_flash_sale_price, 9);
        sViewsWithIds.put(R.id.imageview_arrow_next, 10);
        sViewsWithIds.put(R.id.textview_terms, 11);
        sViewsWithIds.put(R.id.textview_zona, 12);
        sViewsWithIds.put(R.id.textview_not_available_telp, 13);
        sViewsWithIds.put(R.id.imageview_not_available_telp, 14);
    }

    public ItemTelpSmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 15 slots: index 0 for the root and 1 to 14 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemTelpSmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the root's tag after mapBindings has used it, and setRootTag then associates this
        // binding with root.
        this.rlTransaction.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only bit written here; any nonzero value makes hasPendingBindings
                // report true.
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
        // Only this one variable id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (7274496 == variableId) {
            setItemTransaction((com.zalviro.app.core.data.entities.Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemTransaction(@Nullable com.zalviro.app.core.data.entities.Transaction ItemTransaction) {
        // Stores the reference for getItemTransaction only; no dirty bit is set and no rebind is
        // requested.
        this.mItemTransaction = ItemTransaction;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending bit under the same lock as invalidateAll, leaving
            // hasPendingBindings false; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
