/*
 * Connects fragment_home_new to a FragHomeViewModel. It locates the views once in the constructor;
 * then, on each binding pass, it reads the view model's balance and handout LiveData, formats the
 * amounts with rupiah, and pushes text, shimmer visibility and adapters to the views. A long of
 * dirty bits records what changed: setViewModelNew, the two LiveData callbacks and invalidateAll
 * each set a bit, and requestRebind schedules a pass. executeBindings takes and clears the bits
 * and refreshes only the views whose inputs are marked. The included toolbar binding receives the
 * same view model, lifecycle owner, invalidation and execution, so both update together.
 */
package com.zalviro.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalviro.home.R;

public class FragmentHomeNewBindingImpl extends FragmentHomeNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, index 0, holds one included layout, view_toolbar_home_new, whose binding takes
        // slot 8 of the 23-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_home_new"},
            new int[] {8},
            new int[] {R.layout.view_toolbar_home_new});
        // Views that have ids but no expressions are found by id and placed in slots 9 to 22;
        // slots 0 to 7 hold the root and the views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swiperefresh_home, 9);
        sViewsWithIds.put(R.id.nested_main_menu, 10);
        sViewsWithIds.put(R.id.shimmer_item_slider, 11);
        sViewsWithIds.put(R.id.constraintlayout_home_balance, 12);
        sViewsWithIds.put(R.id.guideline_center_vertical, 13);
        sViewsWithIds.put(R.id.view_home, 14);
        sViewsWithIds.put(R.id.view_center_divider, 15);
        sViewsWithIds.put(R.id.textview_balance, 16);
        sViewsWithIds.put(R.id.textview_charity, 17);
        sViewsWithIds.put(R.id.button_deposit, 18);
        sViewsWithIds.put(R.id.button_transfer, 19);
        sViewsWithIds.put(R.id.button_charity, 20);
        sViewsWithIds.put(R.id.recyclerview_ads, 21);
        sViewsWithIds.put(R.id.recyclerview_flashsale_favorite_home, 22);
    }
    // views
    @NonNull
    private final com.zalviro.home.databinding.ViewToolbarHomeNewBinding mboundView01;

    public FragmentHomeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 23-entry array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentHomeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two LiveData slots, 0 and 1, used by
        // updateLiveDataRegistration and onFieldChange. Each cast must match the view stored at
        // that index, so moving a view in the layout changes which index it needs.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            );
        // Views found through their expression tags have those tags cleared once located; the
        // views found by id keep their tags.
        this.constraintlayoutHome.setTag(null);
        this.dot.setTag(null);
        // The toolbar binding comes from slot 8, as declared in sIncludes, and setContainedBinding
        // registers it as a child of this binding.
        this.mboundView01 = (com.zalviro.home.databinding.ViewToolbarHomeNewBinding) bindings[8];
        setContainedBinding(this.mboundView01);
        this.recyclerviewProduct.setTag(null);
        this.shimmerBalanceValue.setTag(null);
        this.shimmerCharityValue.setTag(null);
        this.slider.setTag(null);
        this.textviewBalanceValue.setTag(null);
        this.textviewCharityValue.setTag(null);
        setRootTag(root);
        // Runs a full first pass; the initial all-ones value of mDirtyFlags is replaced here by
        // 0x8.
        invalidateAll();
    }

    /**
     * Only 0x8 is set, but that bit is inside every mask tested in executeBindings (0xd, 0xe, 0xc
     * and 0x8). The next pass therefore recomputes every view and also runs setupViewPager, which
     * no other bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any local bit is set or the toolbar has pending work of its own,
     * reading mDirtyFlags under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For the matching id it forwards to setViewModelNew and returns true; any other id
        // returns false, so the caller knows the value was not applied. A value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        // 7929860 is the binding id of the viewModelNew variable
        if (7929860 == variableId) {
            setViewModelNew((com.zalviro.home.home.FragHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelNew(@Nullable com.zalviro.home.home.FragHomeViewModel ViewModelNew) {
        // Bit 0x4 falls inside the 0xd, 0xe and 0xc masks, so any new view model, null included,
        // refreshes charity, balance, adapters and the toolbar's view model on the next pass.
        this.mViewModelNew = ViewModelNew;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7929860);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar receives the same owner, because LiveData registered through data binding
        // only delivers updates once a lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the handout LiveData and slot 1 the balance LiveData, as registered in
        // executeBindings. Any other slot returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewDataHandoutHome((androidx.lifecycle.LiveData<com.zalviro.app.core.data.responses.BaseResponseObject<com.zalviro.app.core.data.entities.HandoutHome>>) object, fieldId);
            case 1 :
                return onChangeViewModelNewDataBalance((androidx.lifecycle.LiveData<com.zalviro.app.core.data.responses.BaseResponseObject<com.zalviro.app.core.data.entities.Balance>>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observed value changed
    private boolean onChangeViewModelNewDataHandoutHome(androidx.lifecycle.LiveData<com.zalviro.app.core.data.responses.BaseResponseObject<com.zalviro.app.core.data.entities.HandoutHome>> ViewModelNewDataHandoutHome, int fieldId) {
        // Marks 0x1, which only the 0xd mask includes, so a new handout value refreshes the
        // charity shimmer and text and leaves the balance views and adapters alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewDataBalance(androidx.lifecycle.LiveData<com.zalviro.app.core.data.responses.BaseResponseObject<com.zalviro.app.core.data.entities.Balance>> ViewModelNewDataBalance, int fieldId) {
        // Marks 0x2, which only the 0xe mask includes, so a new balance value touches just the
        // balance shimmer and text.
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
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets mDirtyFlags again and is picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass works with one instance even
        // if setViewModelNew runs meanwhile.
        com.zalviro.home.home.FragHomeViewModel viewModelNew = mViewModelNew;
        java.lang.String charityText = null;
        int charityShimmerVisibility = 0;
        com.zalviro.home.adapter.AdapterHomeSliderBaru viewModelAdapterSliders = null;
        int balanceShimmerVisibility = 0;
        com.zalviro.home.home.AdapterHomeProduct viewModelAdapterAllProduct = null;
        java.lang.String balanceText = null;

        // 0xf covers the four input bits; the value-computing blocks below run only when at least
        // one of them is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, so this block runs when the handout value changed, the view
            // model was replaced, or the whole binding was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModelNew.dataHandoutHome
                    androidx.lifecycle.LiveData<com.zalviro.app.core.data.responses.BaseResponseObject<com.zalviro.app.core.data.entities.HandoutHome>> viewModelNewDataHandoutHome = ((viewModelNew != null) ? viewModelNew.getDataHandoutHome() : null);
                    // Registering slot 0 on every run moves observation to the current LiveData,
                    // or drops it when the view model or its LiveData is null.
                    updateLiveDataRegistration(0, viewModelNewDataHandoutHome);
                    com.zalviro.app.core.data.responses.BaseResponseObject<com.zalviro.app.core.data.entities.HandoutHome> viewModelNewDataHandoutHomeGetValue = ((viewModelNewDataHandoutHome != null) ? viewModelNewDataHandoutHome.getValue() : null);

                    // read viewModelNew.dataHandoutHome.getValue().data
                    com.zalviro.app.core.data.entities.HandoutHome handoutHome = ((viewModelNewDataHandoutHomeGetValue != null) ? viewModelNewDataHandoutHomeGetValue.getData() : null);
                    java.lang.Double total = ((handoutHome != null) ? handoutHome.getTotal() : null);

                // read viewModelNew.rupiah(viewModelNew.dataHandoutHome.getValue().data.getTotal(), true)
                charityText = ((viewModelNew != null) ? viewModelNew.rupiah(total, true) : null);

                // read viewModelNew.dataHandoutHome.getValue().data.getTotal() != null
                boolean hasTotal = total != null;
                if((dirtyFlags & 0xdL) != 0) {
                    if(hasTotal) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // the shimmer stays visible until the total is known
                charityShimmerVisibility = ((hasTotal) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xc is 0x4|0x8, so the adapters are re-read only for a new view model or a full
            // invalidation, never for a LiveData value change.
            if ((dirtyFlags & 0xcL) != 0) {

                    // read viewModelNew.adapterSliders
                    viewModelAdapterSliders = ((viewModelNew != null) ? viewModelNew.getAdapterSliders() : null);
                    // read viewModelNew.adapterAllProduct
                    viewModelAdapterAllProduct = ((viewModelNew != null) ? viewModelNew.getAdapterAllProduct() : null);
            }
            // 0xe is 0x2|0x4|0x8. This block is the balance counterpart of the handout block and
            // registers slot 1 the same way.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModelNew.dataBalance
                    androidx.lifecycle.LiveData<com.zalviro.app.core.data.responses.BaseResponseObject<com.zalviro.app.core.data.entities.Balance>> viewModelNewDataBalance = ((viewModelNew != null) ? viewModelNew.getDataBalance() : null);
                    updateLiveDataRegistration(1, viewModelNewDataBalance);
                    com.zalviro.app.core.data.responses.BaseResponseObject<com.zalviro.app.core.data.entities.Balance> viewModelNewDataBalanceGetValue = ((viewModelNewDataBalance != null) ? viewModelNewDataBalance.getValue() : null);

                    // read viewModelNew.dataBalance.getValue().data
                    com.zalviro.app.core.data.entities.Balance balanceData = ((viewModelNewDataBalanceGetValue != null) ? viewModelNewDataBalanceGetValue.getData() : null);
                    // Example: when the balance LiveData posts a value whose balance is 2500.0,
                    // bit 0x2 runs only this block, hasBalance becomes true, and the shimmer gets
                    // GONE while the text gets rupiah(2500.0, true). A null balance anywhere in
                    // the chain yields VISIBLE and rupiah(null, true).
                    java.lang.Double balance = ((balanceData != null) ? balanceData.getBalance() : null);

                // read viewModelNew.rupiah(viewModelNew.dataBalance.getValue().data.getBalance(), true)
                balanceText = ((viewModelNew != null) ? viewModelNew.rupiah(balance, true) : null);

                // read viewModelNew.dataBalance.getValue().data.getBalance() != null
                boolean hasBalance = balance != null;
                if((dirtyFlags & 0xeL) != 0) {
                    if(hasBalance) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // the shimmer stays visible until the balance is known
                balanceShimmerVisibility = ((hasBalance) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // This runs only when invalidateAll has set 0x8, as the constructor does, and links the
        // dot tabs to the slider pager.
        if ((dirtyFlags & 0x8L) != 0) {

            com.zalviro.app.core.bindings.FragmentBindingAdapterKt.setupViewPager(this.dot, this.slider);
        }
        // The adapters and the toolbar's view model are applied together; a null view model sets
        // both adapters to null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView01.setViewModel(viewModelNew);
            this.recyclerviewProduct.setAdapter(viewModelAdapterAllProduct);
            this.slider.setAdapter(viewModelAdapterSliders);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Visibility and text are applied together from values computed in the 0xe block
            // above.
            this.shimmerBalanceValue.setVisibility(balanceShimmerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewBalanceValue, balanceText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the values from the 0xd block, so the charity views change only when 0x1, 0x4
            // or 0x8 was set.
            this.shimmerCharityValue.setVisibility(charityShimmerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewCharityValue, charityText);
        }
        // The toolbar's pending bindings execute inside this pass, after its view model was set
        // above.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelNew.dataHandoutHome
        flag 1 (0x2L): viewModelNew.dataBalance
        flag 2 (0x4L): viewModelNew
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModelNew.dataHandoutHome.getValue().data.getTotal() is null
        flag 5 (0x20L): viewModelNew.dataHandoutHome.getValue().data.getTotal() is not null
        flag 6 (0x40L): viewModelNew.dataBalance.getValue().data.getBalance() is null
        flag 7 (0x80L): viewModelNew.dataBalance.getValue().data.getBalance() is not null
    flag mapping end*/
}
