/*
 * Binds the shop-edit layout to a ProfileEditViewModel. The kiosk's name and address fill two text
 * fields, and the image path decides whether the placeholder or the edit and delete icons show. No
 * LiveData is observed, so setViewModel (bit 0x1) and invalidateAll (bit 0x2) are the only sources
 * of dirty bits. executeBindings takes and clears those bits under the lock, reads getDataKios
 * once and writes the five bound views.
 */
package com.zalviro.profile.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalviro.app.core.data.entities.ProfileKios;
import com.zalviro.profile.R;
import com.zalviro.profile.profileedit.ProfileEditViewModel;

public class FragmentProfileEditShopBindingImpl extends FragmentProfileEditShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without expressions take slots 6 to 16; slots 0 to 5 hold the root and the five
        // views that receive values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.nestedscrollview_edit_shop, 7);
        sViewsWithIds.put(R.id.textview_title, 8);
        sViewsWithIds.put(R.id.textview_description, 9);
        sViewsWithIds.put(R.id.layout_camera, 10);
        sViewsWithIds.put(R.id.imageview_camera, 11);
        sViewsWithIds.put(R.id.cardview_imageview, 12);
        sViewsWithIds.put(R.id.imageview_captured, 13);
        sViewsWithIds.put(R.id.textview_title_nama_toko, 14);
        sViewsWithIds.put(R.id.textview_title_alamat_toko, 15);
        sViewsWithIds.put(R.id.button, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProfileEditShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 17 covers slots 0 to 16, and no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentProfileEditShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange below handles no
        // slot and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[6]
            );
        this.edittextAlamatToko.setTag(null);
        this.edittextNamaToko.setTag(null);
        this.imageviewCapturedDelete.setTag(null);
        this.imageviewCapturedEdit.setTag(null);
        this.layoutPlaceholderImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass so the fields and icons reflect the view model as soon as one is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, so a full invalidation refreshes every bound view.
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
        // Only this variable id is accepted; any other id returns false without touching the
        // binding.
        if (7667714 == variableId) {
            setViewModel((com.zalviro.profile.profileedit.ProfileEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalviro.profile.profileedit.ProfileEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 also lies inside 0x3, so a new view model refreshes all bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7667714);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and clear happen under the lock, so bits set during the pass trigger
            // another pass.
            mDirtyFlags = 0;
        }
        ProfileEditViewModel viewModel = mViewModel;
        // android.text.TextUtils.isEmpty(viewModel.getDataKios().getImage())
        boolean viewModelDataKiosGetImageEmpty = false;
        // viewModel.getDataKios().getAddress()
        java.lang.String viewModelDataKiosGetAddress = null;
        // android.text.TextUtils.isEmpty(viewModel.getDataKios().getImage()) ? View.GONE : View.VISIBLE
        int viewModelDataKiosGetImageEmptyViewGoneViewVisible = 0;
        // viewModel.getDataKios()
        ProfileKios viewModelDataKios = null;
        // viewModel.getDataKios().getName()
        java.lang.String viewModelDataKiosGetName = null;
        // viewModel.getDataKios().getImage()
        java.lang.String viewModelDataKiosGetImage = null;
        // android.text.TextUtils.isEmpty(viewModel.getDataKios().getImage()) ? View.VISIBLE : View.GONE
        int viewModelDataKiosGetImageEmptyViewVisibleViewGone = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel.getDataKios()
                viewModelDataKios = (viewModel != null) ? (viewModel.getDataKios()) : (null);

            if((dirtyFlags & 0x3L) != 0) {

                    if (viewModelDataKios != null) {
                        // read viewModel.getDataKios().getImage()
                        viewModelDataKiosGetImage = viewModelDataKios.getImage();
                        // read viewModel.getDataKios().getAddress()
                        viewModelDataKiosGetAddress = viewModelDataKios.getAddress();
                        // read viewModel.getDataKios().getName()
                        viewModelDataKiosGetName = viewModelDataKios.getName();
                    }


                    // read android.text.TextUtils.isEmpty(viewModel.getDataKios().getImage())
                    viewModelDataKiosGetImageEmpty = TextUtils.isEmpty(viewModelDataKiosGetImage);
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelDataKiosGetImageEmpty) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read android.text.TextUtils.isEmpty(viewModel.getDataKios().getImage()) ? View.GONE : View.VISIBLE
                    viewModelDataKiosGetImageEmptyViewGoneViewVisible = ((viewModelDataKiosGetImageEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read android.text.TextUtils.isEmpty(viewModel.getDataKios().getImage()) ? View.VISIBLE : View.GONE
                    viewModelDataKiosGetImageEmptyViewVisibleViewGone = ((viewModelDataKiosGetImageEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no kiosk, both address and name are null when written to the fields.
            TextViewBindingAdapter.setText(this.edittextAlamatToko, viewModelDataKiosGetAddress);
            TextViewBindingAdapter.setText(this.edittextNamaToko, viewModelDataKiosGetName);
            this.imageviewCapturedDelete.setVisibility(viewModelDataKiosGetImageEmptyViewGoneViewVisible);
            this.imageviewCapturedEdit.setVisibility(viewModelDataKiosGetImageEmptyViewGoneViewVisible);
            this.layoutPlaceholderImage.setVisibility(viewModelDataKiosGetImageEmptyViewVisibleViewGone);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
