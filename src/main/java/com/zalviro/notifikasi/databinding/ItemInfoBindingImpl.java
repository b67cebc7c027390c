/*
 * Implements the item_info binding by keeping pending work in a bit mask and copying an Info's
 * title, subtitle and content into the three text views on rebind. setInfo sets bit 0x1 and
 * invalidateAll sets 0x2, each under the object's lock, and then each requests a rebind.
 * executeBindings later takes and clears the mask in one locked step, and it touches the views
 * only if either bit was set. The description text is rendered through the bindHtml adapter. When
 * content is empty, the description is hidden and the title may wrap.
 */
package com.zalviro.notifikasi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviro.app.core.data.entities.Info;
import com.zalviro.notifikasi.R;

public class ItemInfoBindingImpl extends ItemInfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so a binding is pending even before the constructor's
     * invalidateAll sets the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps the two image views to their slots in the bindings array by id. mapBindings finds
        // slots 0 to 3 from the layout's own binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageview_notif_info, 4);
        sViewsWithIds.put(R.id.imageview_like, 5);
    }

    public ItemInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, which matches the indices 0 to 5 read in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemInfoBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views. The image views were found by
        // id, so they have no such tags to clear.
        this.cardviewInfo.setTag(null);
        this.textviewNotifInfoCaption.setTag(null);
        this.textviewNotifInfoDescription.setTag(null);
        this.textviewNotifInfoTitle.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings fill the views even if setInfo is never called. With a
        // null Info, the title and caption get null text and the description is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing into it; 0x2 alone is enough to pass the 0x3
                // test in executeBindings.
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
        // Accepts only the id that setInfo also passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (7733248 == variableId) {
            setInfo((Info) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable Info Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Sets the bit under the same lock that executeBindings uses to read and clear the
            // mask, so a set that races a rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7733248);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step. Bits set after this point cause a
        // fresh rebind instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoTitle = null;
        java.lang.String infoContent = null;
        com.zalviro.app.core.data.entities.Info info = mInfo;
        boolean isContentEmpty = false;
        int viewVISIBLEViewGONE = 0;
        boolean viewSingleLine = false;
        java.lang.String infoSubtitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null Info leaves all three strings null, and TextUtils.isEmpty(null) is true,
                // so this case takes the empty-content branch.
                if (info != null) {
                    // read info.title
                    infoTitle = info.getTitle();
                    // read info.subtitle
                    infoSubtitle = info.getSubtitle();
                    // read info.content
                    infoContent = info.getContent();
                }


                // read TextUtils.isEmpty(info.content)
                isContentEmpty = android.text.TextUtils.isEmpty(infoContent);
            if((dirtyFlags & 0x3L) != 0) {
                if(isContentEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(info.content) ? View.GONE : View.VISIBLE
                viewVISIBLEViewGONE = ((isContentEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(info.content) ? false : true
                viewSingleLine = ((isContentEmpty) ? (false) : (true));
        }
        // Views are written only when 0x1 or 0x2 was pending, so a rebind with no change leaves
        // them untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewNotifInfoCaption, infoSubtitle);
            // The content is passed to bindHtml even when the next line hides the view.
            com.zalviro.app.core.bindings.FragmentBindingAdapterKt.bindHtml(this.textviewNotifInfoDescription, infoContent);
            this.textviewNotifInfoDescription.setVisibility(viewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewNotifInfoTitle, infoTitle);
            this.textviewNotifInfoTitle.setSingleLine(viewSingleLine);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is nothing
        // here to react to.
        return false;
    }
}
