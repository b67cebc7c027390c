/*
 * Keeps the profile settings screen in step with a ProfileSettingViewModel by watching two
 * LiveData sources, the account data and a status value, and writing texts, view visibility and
 * the device list adapter from them. Setting the view model or a change in either LiveData sets
 * bits in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and
 * recomputes only the groups they touch. The is_business fields are read only while the status
 * value is non-null. While it is null, the shimmer placeholder shows and the business-related
 * views are hidden or blanked.
 */
package com.zalviro.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zalviro.app.core.data.entities.ProfileKios;
import com.zalviro.app.core.data.entities.ProfileUser;
import com.zalviro.profile.R;
import com.zalviro.profile.profilesetting.AdapterPerangkat;
import com.zalviro.profile.profilesetting.ProfileSettingViewModel;

import kotlin.Pair;

public class ContentProfileSettingBindingImpl extends ContentProfileSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get slots 13 to 24 of the 25-slot bindings
        // array. Slots 0 to 12 hold the root and the views that carry binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview_info_akun, 13);
        sViewsWithIds.put(R.id.layout_status, 14);
        sViewsWithIds.put(R.id.textview_status_akun, 15);
        sViewsWithIds.put(R.id.layout_name, 16);
        sViewsWithIds.put(R.id.textview_nama_lengkap_title, 17);
        sViewsWithIds.put(R.id.imageview_arrow_nama_lengkap, 18);
        sViewsWithIds.put(R.id.layout_phone, 19);
        sViewsWithIds.put(R.id.textview_phone_title, 20);
        sViewsWithIds.put(R.id.imageview_arrow_phone, 21);
        sViewsWithIds.put(R.id.layout_shop, 22);
        sViewsWithIds.put(R.id.textview_nama_toko_title, 23);
        sViewsWithIds.put(R.id.imageview_arrow_nama_toko, 24);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Shimmer placeholder that stays visible while the status value is null and is hidden once it
     * arrives.
     */
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView11;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView12;

    public ContentProfileSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array, one slot for each index from 0 to 24 used below
        // and in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ContentProfileSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots this binding observes: slot 0 for dataAccount and slot
        // 1 for statusRest, matching the cases in onFieldChange. The casts must follow the
        // parameter order of the parent constructor.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag each bound view carried for lookup by mapBindings.
        this.buttonIsBusiness.setTag(null);
        this.imageviewArrowStatus.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[12];
        this.mboundView12.setTag(null);
        this.recycler.setTag(null);
        this.textviewIsLengkap.setTag(null);
        this.textviewNamaLengkap.setTag(null);
        this.textviewNamaToko.setTag(null);
        this.textviewPerangkatAktif.setTag(null);
        this.textviewPhone.setTag(null);
        this.textviewShopType.setTag(null);
        this.textviewUpgradeStatus.setTag(null);
        // Records this binding on the root view, then invalidates everything so the first pass
        // writes every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setViewModel((com.zalviro.profile.profilesetting.ProfileSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalviro.profile.profilesetting.ProfileSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7667714);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataAccount((androidx.lifecycle.LiveData<com.zalviro.app.core.data.entities.ProfileUser>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusRest((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Object,java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataAccount(androidx.lifecycle.LiveData<com.zalviro.app.core.data.entities.ProfileUser> ViewModelDataAccount, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Bit 0x1 is inside 0xd and 0xf but not
        // 0xc or 0xe, so the adapter and the status-only views are left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusRest(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Object,java.lang.String>> ViewModelStatusRest, int fieldId) {
        // Bit 0x2 is inside 0xe and 0xf but not 0xd, so the name, phone and kios texts are not
        // rewritten for a status change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits and is handled by the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one view model for the whole pass even if setViewModel runs
        // concurrently.
        ProfileSettingViewModel viewModel = mViewModel;
        LiveData<ProfileUser> viewModelDataAccount = null;
        ProfileUser viewModelDataAccountGetValue = null;
        ProfileKios viewModelDataAccountKios = null;
        java.lang.Integer viewModelDataAccountIsKiosCompleted = null;
        java.lang.String viewModelDataAccountKiosName = null;
        java.lang.String viewModelDataAccountName = null;
        java.lang.String viewModelDataAccountPhone = null;
        boolean viewModelDataAccountIsKiosCompletedInt0 = false;
        int viewModelDataAccountIsKiosCompletedInt0ViewVISIBLEViewGONE = 0;
        AdapterPerangkat viewModelAdapterPerangkat = null;
        LiveData<Pair<java.lang.Object,java.lang.String>> viewModelStatusRest = null;
        Pair<java.lang.Object,java.lang.String> viewModelStatusRestGetValue = null;
        boolean viewModelStatusRestGetValueNotNull = false;
        boolean viewModelStatusRestGetValueNull = false;
        int viewModelStatusRestGetValueNotNullViewVISIBLEViewINVISIBLE = 0;
        int viewModelStatusRestGetValueNotNullViewGONEViewVISIBLE = 0;
        java.lang.Integer viewModelDataAccountIsBusiness = null;
        int viewModelDataAccountIsBusinessIntValue = 0;
        boolean viewModelDataAccountIsBusinessInt0 = false;
        boolean viewModelDataAccountIsBusinessInt1 = false;
        boolean viewModelDataAccountIsBusinessInt2 = false;
        int buttonIsBusinessVisibility = 0;
        int textviewUpgradeStatusVisibility = 0;
        int viewModelDataAccountIsBusinessInt1OrInt2ViewVISIBLEViewGONE = 0;
        int imageviewArrowStatusVisibility = 0;
        java.lang.String viewModelDataAccountIsBusinessInt1KiosBisnisKiosPribadi = null;
        java.lang.String textviewShopTypeText = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataAccount
                        viewModelDataAccount = viewModel.getDataAccount();
                    }
                    // Registering slot 0 replaces any previous observation. With a null LiveData,
                    // the slot stops observing the earlier one. Changes reach onFieldChange only
                    // while a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelDataAccount);


                    if (viewModelDataAccount != null) {
                        // read viewModel.dataAccount.getValue()
                        viewModelDataAccountGetValue = viewModelDataAccount.getValue();
                    }


                    // Each level of the account chain is null-checked, so a missing account or
                    // kios leaves the texts null instead of throwing.
                    if (viewModelDataAccountGetValue != null) {
                        // read viewModel.dataAccount.getValue().kios
                        viewModelDataAccountKios = viewModelDataAccountGetValue.getKios();
                        // read viewModel.dataAccount.getValue().is_kios_completed
                        viewModelDataAccountIsKiosCompleted = viewModelDataAccountGetValue.is_kios_completed();
                        // read viewModel.dataAccount.getValue().name
                        viewModelDataAccountName = viewModelDataAccountGetValue.getName();
                        // read viewModel.dataAccount.getValue().phone
                        viewModelDataAccountPhone = viewModelDataAccountGetValue.getPhone();
                    }


                    if (viewModelDataAccountKios != null) {
                        // read viewModel.dataAccount.getValue().kios.name
                        viewModelDataAccountKiosName = viewModelDataAccountKios.getName();
                    }


                    // read viewModel.dataAccount.getValue().is_kios_completed.intValue() == 0
                    viewModelDataAccountIsKiosCompletedInt0 = ViewDataBinding.safeUnbox(viewModelDataAccountIsKiosCompleted) == 0;
                // safeUnbox turns a null is_kios_completed into 0, so a missing value shows
                // textviewIsLengkap. The bits set here record which branch of that test was taken.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelDataAccountIsKiosCompletedInt0) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewModel.dataAccount.getValue().is_kios_completed.intValue() == 0 ? View.VISIBLE : View.GONE
                    viewModelDataAccountIsKiosCompletedInt0ViewVISIBLEViewGONE = ((viewModelDataAccountIsKiosCompletedInt0) ? (View.VISIBLE) : (View.GONE));
            }

            // The adapter is fetched only when the view model was replaced or everything was
            // invalidated. LiveData changes never reassign it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapterPerangkat
                        viewModelAdapterPerangkat = viewModel.getAdapterPerangkat();
                    }
            }

                // The status value is read on any dirty bit, even a dataAccount-only change,
                // because the business-related views below all depend on its null test.
                if (viewModel != null) {
                    // read viewModel.statusRest
                    viewModelStatusRest = viewModel.getStatusRest();
                }
                // Slot 1 registration works like slot 0: it replaces the earlier observation and
                // clears it when the LiveData is null.
                updateLiveDataRegistration(1, viewModelStatusRest);


                if (viewModelStatusRest != null) {
                    // read viewModel.statusRest.getValue()
                    viewModelStatusRestGetValue = viewModelStatusRest.getValue();
                }


                // read viewModel.statusRest.getValue() != null
                viewModelStatusRestGetValueNotNull = (viewModelStatusRestGetValue) != (null);
                // read viewModel.statusRest.getValue() == null
                viewModelStatusRestGetValueNull = (viewModelStatusRestGetValue) == (null);
            // Branch bits for the status null test within the status group: 0x800 and 0x80000 for
            // non-null, 0x400 and 0x40000 for null.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelStatusRestGetValueNotNull) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
            }
            // On non-null, 0x20000 enables the is_business == 0 test for the business button and
            // 0x800000 enables the test for the arrow.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelStatusRestGetValueNotNull) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                }
            }
            // On non-null, 0x4000 enables the is_business == 2 test and 0x1000000 enables the
            // shop-type text. On null, 0x8000 and 0x2000000 are set instead.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelStatusRestGetValueNull) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {

                // read viewModel.statusRest.getValue() != null ? View.VISIBLE : View.INVISIBLE
                viewModelStatusRestGetValueNotNullViewVISIBLEViewINVISIBLE = ((viewModelStatusRestGetValueNotNull) ? (View.VISIBLE) : (View.INVISIBLE));
                // read viewModel.statusRest.getValue() != null ? View.GONE : View.VISIBLE
                viewModelStatusRestGetValueNotNullViewGONEViewVISIBLE = ((viewModelStatusRestGetValueNotNull) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // 0x1824000 is the union of the four non-null bits, so is_business is read only when the
        // status value is non-null. Otherwise the derived values keep their defaults and are
        // masked by the null checks further down.
        if ((dirtyFlags & 0x1824000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dataAccount
                    viewModelDataAccount = viewModel.getDataAccount();
                }
                // dataAccount is read again here because this block can run when the 0xd group did
                // not, for example when only statusRest changed and only bit 0x2 was set.
                updateLiveDataRegistration(0, viewModelDataAccount);


                if (viewModelDataAccount != null) {
                    // read viewModel.dataAccount.getValue()
                    viewModelDataAccountGetValue = viewModelDataAccount.getValue();
                }


                if (viewModelDataAccountGetValue != null) {
                    // read viewModel.dataAccount.getValue().is_business
                    viewModelDataAccountIsBusiness = viewModelDataAccountGetValue.is_business();
                }


                // read viewModel.dataAccount.getValue().is_business.intValue()
                viewModelDataAccountIsBusinessIntValue = ViewDataBinding.safeUnbox(viewModelDataAccountIsBusiness);

            // Example: is_business 0 makes buttonIsBusiness VISIBLE. Any other value, such as 2,
            // makes it GONE.
            if ((dirtyFlags & 0x20000L) != 0) {
                // read viewModel.dataAccount.getValue().is_business.intValue() == 0
                viewModelDataAccountIsBusinessInt0 = (viewModelDataAccountIsBusinessIntValue) == (0);
                if((dirtyFlags & 0x20000L) != 0) {
                    if(viewModelDataAccountIsBusinessInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read viewModel.dataAccount.getValue().is_business.intValue() == 0 ? View.VISIBLE : View.GONE
                buttonIsBusinessVisibility = ((viewModelDataAccountIsBusinessInt0) ? (View.VISIBLE) : (View.GONE));
            }

            // Example: is_business 2 makes textviewUpgradeStatus VISIBLE. Values 0 and 1 make it
            // GONE.
            if ((dirtyFlags & 0x4000L) != 0) {
                // read viewModel.dataAccount.getValue().is_business.intValue() == 2
                viewModelDataAccountIsBusinessInt2 = (viewModelDataAccountIsBusinessIntValue) == (2);
                if((dirtyFlags & 0x4000L) != 0) {
                    if(viewModelDataAccountIsBusinessInt2) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // read viewModel.dataAccount.getValue().is_business.intValue() == 2 ? View.VISIBLE : View.GONE
                textviewUpgradeStatusVisibility = ((viewModelDataAccountIsBusinessInt2) ? (View.VISIBLE) : (View.GONE));
            }

            // The == 1 result serves two uses. Under 0x800000, bit 0x10 (not 1) later forces the
            // == 2 test for the arrow. Under 0x1000000, it picks the shop-type text.
            if ((dirtyFlags & 0x1800000L) != 0) {
                // read viewModel.dataAccount.getValue().is_business.intValue() == 1
                viewModelDataAccountIsBusinessInt1 = (viewModelDataAccountIsBusinessIntValue) == (1);
                if((dirtyFlags & 0x800000L) != 0) {
                    if(viewModelDataAccountIsBusinessInt1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x1000000L) != 0) {
                    if(viewModelDataAccountIsBusinessInt1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Example: is_business 1 gives "Kios Bisnis". A value of 0, 2 or null gives "Kios
                // Pribadi".
                if((dirtyFlags & 0x1000000L) != 0) {
                    // read viewModel.dataAccount.getValue().is_business.intValue() == 1 ? "Kios Bisnis" : "Kios Pribadi"
                    viewModelDataAccountIsBusinessInt1KiosBisnisKiosPribadi = ((viewModelDataAccountIsBusinessInt1) ? ("Kios Bisnis") : ("Kios Pribadi"));
                }
            }
        }

        // Applies the status gate on top of the is_business results. Example: with a null status
        // value, the button and upgrade status become GONE and the shop type text becomes ""
        // whatever is_business holds.
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.statusRest.getValue() == null ? View.GONE : is_business visibility
                textviewUpgradeStatusVisibility = ((viewModelStatusRestGetValueNull) ? (View.GONE) : (textviewUpgradeStatusVisibility));
                // read viewModel.statusRest.getValue() != null ? is_business visibility : View.GONE
                buttonIsBusinessVisibility = ((viewModelStatusRestGetValueNotNull) ? (buttonIsBusinessVisibility) : (View.GONE));
                // read viewModel.statusRest.getValue() == null ? "" : shop type text
                textviewShopTypeText = ((viewModelStatusRestGetValueNull) ? ("") : (viewModelDataAccountIsBusinessInt1KiosBisnisKiosPribadi));
        }
        else {
                // These defaults apply only when no bit is set. In that case the block that writes
                // them to views is skipped as well.
                buttonIsBusinessVisibility = 0;
                textviewShopTypeText = null;
                textviewUpgradeStatusVisibility = 0;
        }
        // Bit 0x10 means is_business is not 1, so the == 2 result is needed for the arrow's OR
        // test. It is computed here as well.
        if ((dirtyFlags & 0x10L) != 0) {
            // read viewModel.dataAccount.getValue().is_business.intValue() == 2
            viewModelDataAccountIsBusinessInt2 = (viewModelDataAccountIsBusinessIntValue) == (2);
            if((dirtyFlags & 0x4000L) != 0) {
                if(viewModelDataAccountIsBusinessInt2) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }
        // Example: is_business 1 or 2 gives VISIBLE for the arrow. Values 0 and null give GONE.
        if ((dirtyFlags & 0x800000L) != 0) {
                // read viewModel.dataAccount.getValue().is_business.intValue() == 1 || viewModel.dataAccount.getValue().is_business.intValue() == 2
                boolean viewModelDataAccountIsBusinessInt1OrInt2 = (viewModelDataAccountIsBusinessInt1) || (viewModelDataAccountIsBusinessInt2);
            if((dirtyFlags & 0x800000L) != 0) {
                if(viewModelDataAccountIsBusinessInt1OrInt2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read viewModel.dataAccount.getValue().is_business.intValue() == 1 || viewModel.dataAccount.getValue().is_business.intValue() == 2 ? View.VISIBLE : View.GONE
                viewModelDataAccountIsBusinessInt1OrInt2ViewVISIBLEViewGONE = ((viewModelDataAccountIsBusinessInt1OrInt2) ? (View.VISIBLE) : (View.GONE));
        }
        // The arrow shows only when the status value is non-null and is_business is 1 or 2.
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.statusRest.getValue() != null ? is_business visibility : View.GONE
                imageviewArrowStatusVisibility = ((viewModelStatusRestGetValueNotNull) ? (viewModelDataAccountIsBusinessInt1OrInt2ViewVISIBLEViewGONE) : (View.GONE));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // These four views are written on any dirty bit, because each depends on both the
            // status value and the account.
            this.buttonIsBusiness.setVisibility(buttonIsBusinessVisibility);
            this.imageviewArrowStatus.setVisibility(imageviewArrowStatusVisibility);
            TextViewBindingAdapter.setText(this.textviewShopType, textviewShopTypeText);
            this.textviewUpgradeStatus.setVisibility(textviewUpgradeStatusVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // INVISIBLE rather than GONE keeps the space of the device count and shop type while
            // the status is null, and the shimmer covers that state.
            this.mboundView11.setVisibility(viewModelStatusRestGetValueNotNullViewGONEViewVISIBLE);
            this.textviewPerangkatAktif.setVisibility(viewModelStatusRestGetValueNotNullViewVISIBLEViewINVISIBLE);
            this.textviewShopType.setVisibility(viewModelStatusRestGetValueNotNullViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The adapter is set only under 0xc, so a LiveData change keeps the adapter instance
            // already attached.
            this.recycler.setAdapter(viewModelAdapterPerangkat);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null kios or account passes null to setText for the matching text view.
            this.textviewIsLengkap.setVisibility(viewModelDataAccountIsKiosCompletedInt0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.textviewNamaLengkap, viewModelDataAccountName);
            TextViewBindingAdapter.setText(this.textviewNamaToko, viewModelDataAccountKiosName);
            TextViewBindingAdapter.setText(this.textviewPhone, viewModelDataAccountPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataAccount
        flag 1 (0x2L): viewModel.statusRest
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    */
}
