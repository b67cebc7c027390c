/*
 * Fills the device detail binding by mapping the inflated layout's views into an array, handing
 * them to the parent constructor, and watching the view model's device LiveData. From that device
 * it writes the name, location, last login time, type icon and active state into the views. Each
 * change is recorded as a bit in mDirtyFlags under the instance lock: setViewModel sets 0x2, an
 * update from the observed LiveData sets 0x1, and invalidateAll resets the mask to 0x4.
 * executeBindings takes and clears that mask, re-reads everything from the current view model, and
 * updates all bound views together, so any one change refreshes all of them.
 */
package com.zalviro.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalviro.profile.R;

public class FragmentDeviceDetailBindingImpl extends FragmentDeviceDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 7 to 13 of the bindings array for views that receive no bound
     * values; slots 0 to 6 hold the root and the views that executeBindings writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.textview_device_type_title, 8);
        sViewsWithIds.put(R.id.divider_device_type, 9);
        sViewsWithIds.put(R.id.textview_location_title, 10);
        sViewsWithIds.put(R.id.divider_location, 11);
        sViewsWithIds.put(R.id.textview_last_login_title, 12);
        sViewsWithIds.put(R.id.divider_last_login, 13);
    }
    /**
     * The root ConstraintLayout from slot 0 is kept here because the parent class has no field for
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDeviceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot for each index 0 to 13 used below;
        // mapping another view means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed source, the device LiveData
        // registered under id 0. Each slot is cast to the type the parent expects, so a slot
        // holding another view type fails here with a ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Each view mapped from slots 0 to 6 has its tag cleared, including the root at slot 0.
        this.buttonLogout.setTag(null);
        this.imageviewDeviceType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewDeviceType.setTag(null);
        this.textviewLastLogin.setTag(null);
        this.textviewLocation.setTag(null);
        this.textviewThisDevice.setTag(null);
        // Links the root view to this binding so that later lookups starting from the view can
        // find it.
        setRootTag(root);
        // Runs last, after every field is set, so the first executeBindings pass finds all the
        // views; it replaces the all-ones starting mask with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x4 alone still falls inside the 0x7 checks in
                // executeBindings, so every bound view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings clears the mask, and again after
        // any setViewModel call, LiveData update or invalidateAll.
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
        // Only this one variable id is accepted; for any other id nothing is stored and false is
        // returned.
        if (7667714 == variableId) {
            setViewModel((com.zalviro.profile.devicedetail.DeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalviro.profile.devicedetail.DeviceViewModel ViewModel) {
        // The field is written before the flag is set, so the following rebind reads the new
        // model. A null model leads executeBindings to clear the text views and treat the device
        // as inactive.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under the same id that setVariable accepts.
        notifyPropertyChanged(7667714);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the device LiveData registered in executeBindings; any other id
                // reports no change.
                return onChangeViewModelDataDevices((androidx.lifecycle.LiveData<com.zalviro.app.core.data.entities.ProfileDevice>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelDataDevices(androidx.lifecycle.LiveData<com.zalviro.app.core.data.entities.ProfileDevice> ViewModelDataDevices, int fieldId) {
        // Only fieldId 0 sets the 0x1 bit, and returning true makes the base class request a
        // rebind.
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
            // Taking and clearing the mask under the lock means a change arriving while the views
            // are written sets a new bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelDataDevicesDeviceName = null;
        int ViewModelDataDevicesIsActiveInt1ViewGoneViewVisible = 0;
        // The model is read once into a local, so every step of this pass uses the same model.
        com.zalviro.profile.devicedetail.DeviceViewModel ViewModel = mViewModel;
        java.lang.String ViewModelDataDevicesLocation = null;
        int ViewModelDataDevicesIsActiveInt1ViewVisibleViewGone = 0;
        java.lang.String ViewModelDataDevicesLastLoggedIn = null;
        java.lang.Integer ViewModelDataDevicesIsActive = null;
        java.lang.Integer ViewModelDataDevicesType = null;
        boolean ViewModelDataDevicesIsActiveInt1 = false;
        boolean ViewModelDataDevicesTypeInt1 = false;
        androidx.lifecycle.LiveData<com.zalviro.app.core.data.entities.ProfileDevice> ViewModelDataDevices = null;
        com.zalviro.app.core.data.entities.ProfileDevice ViewModelDataDevicesGetValue = null;

        // 0x7 covers the LiveData, view model and full-invalidate bits, so any of them re-reads
        // the device from scratch.
        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.dataDevices
                    ViewModelDataDevices = ViewModel.getDataDevices();
                }
                // Registering under local id 0 routes later emissions of this LiveData to
                // onFieldChange; passing null when there is no model drops the earlier
                // registration.
                updateLiveDataRegistration(0, ViewModelDataDevices);


                if (ViewModelDataDevices != null) {
                    // read ViewModel.dataDevices.getValue()
                    ViewModelDataDevicesGetValue = ViewModelDataDevices.getValue();
                }


                // With no device value every field stays null, and safeUnbox turns a null
                // is_active or type into 0. For example, a missing device gives is_active 0, so
                // the logout button is VISIBLE and the this-device label is GONE; a device with
                // is_active 1 gives the reverse.
                if (ViewModelDataDevicesGetValue != null) {
                    // read ViewModel.dataDevices.getValue().device_name
                    ViewModelDataDevicesDeviceName = ViewModelDataDevicesGetValue.getDevice_name();
                    // read ViewModel.dataDevices.getValue().is_active
                    ViewModelDataDevicesIsActive = ViewModelDataDevicesGetValue.is_active();
                    // read ViewModel.dataDevices.getValue().location
                    ViewModelDataDevicesLocation = ViewModelDataDevicesGetValue.getLocation();
                    // read ViewModel.dataDevices.getValue().type
                    ViewModelDataDevicesType = ViewModelDataDevicesGetValue.getType();
                    // read ViewModel.dataDevices.getValue().last_logged_in
                    ViewModelDataDevicesLastLoggedIn = ViewModelDataDevicesGetValue.getLast_logged_in();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.dataDevices.getValue().is_active) == 1
                ViewModelDataDevicesIsActiveInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(ViewModelDataDevicesIsActive)) == (1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.dataDevices.getValue().type) == 1
            ViewModelDataDevicesTypeInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(ViewModelDataDevicesType)) == (1);
        if((dirtyFlags & 0x7L) != 0) {
            if(ViewModelDataDevicesIsActiveInt1) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }


                // read is_active == 1 ? View.GONE : View.VISIBLE
                ViewModelDataDevicesIsActiveInt1ViewGoneViewVisible = ((ViewModelDataDevicesIsActiveInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read is_active == 1 ? View.VISIBLE : View.GONE
                ViewModelDataDevicesIsActiveInt1ViewVisibleViewGone = ((ViewModelDataDevicesIsActiveInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Logout is shown only for a device that is not the active one, and textviewThisDevice
            // uses the opposite value, so exactly one of the two is visible.
            this.buttonLogout.setVisibility(ViewModelDataDevicesIsActiveInt1ViewGoneViewVisible);
            // bindingImageToogle receives whether type equals 1, plus both candidate drawables,
            // which are loaded from the view's context on every pass.
            com.zalviro.app.core.bindings.FragmentBindingAdapterKt.bindingImageToogle(this.imageviewDeviceType, ViewModelDataDevicesTypeInt1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageviewDeviceType.getContext(), R.drawable.ic_tilt_web), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageviewDeviceType.getContext(), R.drawable.ic_tilt_android));
            // A null name, location or login time, as when no device is loaded, is passed on as
            // null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewDeviceType, ViewModelDataDevicesDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewLastLogin, ViewModelDataDevicesLastLoggedIn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewLocation, ViewModelDataDevicesLocation);
            this.textviewThisDevice.setVisibility(ViewModelDataDevicesIsActiveInt1ViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataDevices
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): is_active != 1
        flag 4 (0x10L): is_active == 1
        flag 5 (0x20L): is_active != 1
        flag 6 (0x40L): is_active == 1
    flag mapping end*/
}
