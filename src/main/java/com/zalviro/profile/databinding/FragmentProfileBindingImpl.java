/*
 * Binds the profile screen's layout to a ProfileViewModel. The constructor maps 22 views from the
 * root, clears their tags and schedules a full rebind. setViewModel and the two LiveData change
 * callbacks set bits in mDirtyFlags: 0x1 for the account, 0x2 for the rest status, 0x4 for the
 * view model, and invalidateAll sets 0x8. executeBindings takes and clears those bits under the
 * object lock. It then reads the account and status LiveData and the two adapters, and pushes
 * name, phone, visibilities and shop-type text into the views. Higher bits are set only on the
 * local copy during one pass, to pick branches.
 */
package com.zalviro.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zalviro.app.core.data.entities.ProfileUser;
import com.zalviro.profile.R;
import com.zalviro.profile.main.AdapterProfile;
import com.zalviro.profile.main.ProfileViewModel;

import kotlin.Pair;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without an expression get fixed slots 12 to 21 in the bindings array, so the
        // constructor can hand every view to the superclass; slots 0 to 11 hold the views that
        // take bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.imageview_placeholder, 13);
        sViewsWithIds.put(R.id.divider_user, 14);
        sViewsWithIds.put(R.id.layout_name, 15);
        sViewsWithIds.put(R.id.imageview_shop_type, 16);
        sViewsWithIds.put(R.id.divider_top, 17);
        sViewsWithIds.put(R.id.textview_akun, 18);
        sViewsWithIds.put(R.id.textview_info_umum, 19);
        sViewsWithIds.put(R.id.textview_version, 20);
        sViewsWithIds.put(R.id.button_logout, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 22 must exceed the highest slot in use, 21; sIncludes is null because no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the LiveData registered under ids
        // 0 and 1 in executeBindings. The casts must follow the superclass parameter order, and
        // each index must match its slot.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[6]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[12]
            );
        // The tags are cleared once the views have been mapped, so the bound views keep no marker
        // tag.
        this.buttonShopType.setTag(null);
        this.imageviewArrowProfile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerAkun.setTag(null);
        this.recyclerInfoUmum.setTag(null);
        this.shimmerLayout1.setTag(null);
        this.shimmerLayout2.setTag(null);
        this.textviewName.setTag(null);
        this.textviewPhone.setTag(null);
        this.textviewShopType.setTag(null);
        this.textviewUpgradeStatus.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x8 falls inside every group mask
                // used later (0xf, 0xd, 0xe and 0xc), so all view groups refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted. Any other id returns false and changes nothing,
        // and a value of the wrong type fails at the cast.
        if (7667714 == variableId) {
            setViewModel((com.zalviro.profile.main.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalviro.profile.main.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in masks 0xc, 0xd, 0xe and 0xf, so a new view model re-reads the
            // adapters, the account and the status.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7667714);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the account LiveData and slot 1 the status LiveData, as registered in
        // executeBindings. A true result reports the field as changed, and an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataAccount((LiveData<ProfileUser>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusRest((LiveData<Pair<Object, Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataAccount(LiveData<ProfileUser> ViewModelDataAccount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x1 falls in masks 0xd and 0xf but not 0xc or 0xe. So an account update refreshes
            // name, phone, arrow, upgrade label and shop type, but leaves the adapters and shimmer
            // alone.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelStatusRest(LiveData<Pair<Object, Integer>> ViewModelStatusRest, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x2 falls in 0xe and 0xf only. A status update refreshes shimmer and shop-type
            // visibility, shop text and the shop-type button, but not the account texts or
            // adapters.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a change arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileViewModel viewModel = mViewModel;
        LiveData<ProfileUser> viewModelDataAccount = null;
        ProfileUser viewModelDataAccountGetValue = null;
        Integer viewModelDataAccountGetValueIs_business = null;
        String viewModelDataAccountGetValueName = null;
        String viewModelDataAccountGetValuePhone = null;
        int viewModelDataAccountIs_businessEquals0ViewGoneViewVisible = 0;
        int viewModelDataAccountIs_businessEquals2ViewVisibleViewGone = 0;
        AdapterProfile viewModelAdapterInfo = null;
        AdapterProfile viewModelAdapterAkun = null;
        LiveData<Pair<Object, Integer>> viewModelStatusRest = null;
        Pair<Object, Integer> viewModelStatusRestGetValue = null;
        boolean viewModelStatusRestGetValueJavaLangObjectNotNull = false;
        boolean viewModelStatusRestGetValueJavaLangObjectNull = false;
        int viewModelStatusRestGetValueNotNullViewVisibleViewInvisible = 0;
        int viewModelStatusRestGetValueNotNullViewGoneViewVisible = 0;
        int viewModelDataAccountIs_businessEquals0ViewVisibleViewGone = 0;
        String viewModelDataAccountIs_businessEquals1KiosBisnisKiosPribadi = null;
        int buttonShopTypeVisibility = 0;
        String textviewShopTypeText = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelDataAccount = viewModel.getDataAccount();
                }
                // Observes the current account LiveData in slot 0, so its later changes arrive
                // through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelDataAccount);
                if (viewModelDataAccount != null) {
                    viewModelDataAccountGetValue = viewModelDataAccount.getValue();
                }
                if (viewModelDataAccountGetValue != null) {
                    viewModelDataAccountGetValueName = viewModelDataAccountGetValue.getName();
                    viewModelDataAccountGetValueIs_business = viewModelDataAccountGetValue.is_business();
                    viewModelDataAccountGetValuePhone = viewModelDataAccountGetValue.getPhone();
                }
                // safeUnbox turns a null Integer into 0, so a missing account or null is_business
                // is treated as 0. For example, a null account hides the arrow and the upgrade
                // label.
                int viewModelDataAccountIs_business = ViewDataBinding.safeUnbox(viewModelDataAccountGetValueIs_business);
                boolean viewModelDataAccountIs_businessEquals0 = viewModelDataAccountIs_business == 0;
                boolean viewModelDataAccountIs_businessEquals2 = viewModelDataAccountIs_business == 2;
                if ((dirtyFlags & 0x800L) != 0) {
                    if (viewModelDataAccountIs_businessEquals0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelDataAccountIs_businessEquals0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelDataAccountIs_businessEquals2) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Example: is_business 2 shows the arrow and the upgrade label; is_business 0
                // hides both; is_business 1 shows the arrow and hides the label.
                viewModelDataAccountIs_businessEquals0ViewGoneViewVisible = ((viewModelDataAccountIs_businessEquals0) ? (View.GONE) : (View.VISIBLE));
                viewModelDataAccountIs_businessEquals2ViewVisibleViewGone = ((viewModelDataAccountIs_businessEquals2) ? (View.VISIBLE) : (View.GONE));
            }

            // The adapters come straight from the view model, so they are re-read only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelAdapterInfo = viewModel.getAdapterInfo();
                viewModelAdapterAkun = viewModel.getAdapterAkun();
            }

            // The status is read whenever any base bit is set, because the shop text and button
            // depend on it even when only the account changed.
            if (viewModel != null) {
                viewModelStatusRest = viewModel.getStatusRest();
            }
            updateLiveDataRegistration(1, viewModelStatusRest);
            if (viewModelStatusRest != null) {
                viewModelStatusRestGetValue = viewModelStatusRest.getValue();
            }
            // Only whether the status value is null matters here; the Pair's contents are never
            // read.
            viewModelStatusRestGetValueJavaLangObjectNotNull = (viewModelStatusRestGetValue) != (null);
            viewModelStatusRestGetValueJavaLangObjectNull = (viewModelStatusRestGetValue) == (null);
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelStatusRestGetValueJavaLangObjectNotNull) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (viewModelStatusRestGetValueJavaLangObjectNotNull) {
                        // Bit 0x800 is set for a non-null status and leads into the later block
                        // that computes the shop-type button visibility.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (viewModelStatusRestGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        // Bit 0x10000 is also set for a non-null status and leads to the shop-type
                        // label choice further down.
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // Status present: both shimmers GONE and the shop text VISIBLE. Status null:
                // shimmers VISIBLE and the shop text INVISIBLE, so it keeps its space.
                viewModelStatusRestGetValueNotNullViewVisibleViewInvisible = ((viewModelStatusRestGetValueJavaLangObjectNotNull) ? (View.VISIBLE) : (View.INVISIBLE));
                viewModelStatusRestGetValueNotNullViewGoneViewVisible = ((viewModelStatusRestGetValueJavaLangObjectNotNull) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // the shop type is only read once the rest status holds a value
        if ((dirtyFlags & 0x10800L) != 0) {
            // The account is read and registered again here because this block can run on a
            // status-only change (0x2), when the earlier account block was skipped.
            if (viewModel != null) {
                viewModelDataAccount = viewModel.getDataAccount();
            }
            updateLiveDataRegistration(0, viewModelDataAccount);
            if (viewModelDataAccount != null) {
                viewModelDataAccountGetValue = viewModelDataAccount.getValue();
            }
            // A null account value falls back to the Integer read earlier, and safeUnbox again
            // maps null to 0.
            int viewModelDataAccountIs_business = ViewDataBinding.safeUnbox((viewModelDataAccountGetValue != null) ? (viewModelDataAccountGetValue.is_business()) : (viewModelDataAccountGetValueIs_business));

            if ((dirtyFlags & 0x800L) != 0) {
                boolean viewModelDataAccountIs_businessEquals0 = viewModelDataAccountIs_business == 0;
                if ((dirtyFlags & 0x800L) != 0) {
                    if (viewModelDataAccountIs_businessEquals0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelDataAccountIs_businessEquals0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // The shop-type button is shown only when is_business is 0.
                viewModelDataAccountIs_businessEquals0ViewVisibleViewGone = ((viewModelDataAccountIs_businessEquals0) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x10000L) != 0) {
                boolean viewModelDataAccountIs_businessEquals1 = viewModelDataAccountIs_business == 1;
                if ((dirtyFlags & 0x10000L) != 0) {
                    if (viewModelDataAccountIs_businessEquals1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // is_business 1 gives "Kios Bisnis"; any other value, including 0 and 2, gives
                // "Kios Pribadi".
                viewModelDataAccountIs_businessEquals1KiosBisnisKiosPribadi = ((viewModelDataAccountIs_businessEquals1) ? ("Kios Bisnis") : ("Kios Pribadi"));
            }
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // Status null gives empty text and a GONE button. Status present with is_business 0
            // gives "Kios Pribadi" and a VISIBLE button. With is_business 1 it gives "Kios Bisnis"
            // and a GONE button.
            textviewShopTypeText = ((viewModelStatusRestGetValueJavaLangObjectNull) ? ("") : (viewModelDataAccountIs_businessEquals1KiosBisnisKiosPribadi));
            buttonShopTypeVisibility = ((viewModelStatusRestGetValueJavaLangObjectNotNull) ? (viewModelDataAccountIs_businessEquals0ViewVisibleViewGone) : (View.GONE));
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.buttonShopType.setVisibility(buttonShopTypeVisibility);
            TextViewBindingAdapter.setText(this.textviewShopType, textviewShopTypeText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.imageviewArrowProfile.setVisibility(viewModelDataAccountIs_businessEquals0ViewGoneViewVisible);
            // The phone number goes into both mboundView4 and textviewPhone.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelDataAccountGetValuePhone);
            TextViewBindingAdapter.setText(this.textviewName, viewModelDataAccountGetValueName);
            TextViewBindingAdapter.setText(this.textviewPhone, viewModelDataAccountGetValuePhone);
            this.textviewUpgradeStatus.setVisibility(viewModelDataAccountIs_businessEquals2ViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With no view model both adapters are null, which detaches any adapter set earlier.
            this.recyclerAkun.setAdapter(viewModelAdapterAkun);
            this.recyclerInfoUmum.setAdapter(viewModelAdapterInfo);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.shimmerLayout1.setVisibility(viewModelStatusRestGetValueNotNullViewGoneViewVisible);
            this.shimmerLayout2.setVisibility(viewModelStatusRestGetValueNotNullViewGoneViewVisible);
            this.textviewShopType.setVisibility(viewModelStatusRestGetValueNotNullViewVisibleViewInvisible);
        }
    }
    /**
     * Starts as all ones until the constructor's invalidateAll replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
