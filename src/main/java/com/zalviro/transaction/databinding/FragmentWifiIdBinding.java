/*
 * Declares the six view handles and the view-model slot for the wifi id fragment layout. Static
 * overloads produce an instance by inflating R.layout.fragment_wifi_id or by binding an existing
 * view. The overloads without a component fill in DataBindingUtil's default component, and their
 * deprecated twins call inflateInternal or the base bind. Only subclasses can store the view
 * model, through the abstract setter; the getter reads the protected field.
 */
package com.zalviro.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalviro.transaction.R;
import com.zalviro.transaction.wifi_id.FragWifiIdViewModel;

public abstract class FragmentWifiIdBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView nestedscrollviewWifiid;
    @NonNull
    public final View nomorPonsel;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final RecyclerView recyclerviewWifiid;
    @NonNull
    public final View toolbar;
    @NonNull
    public final View viewBgWifiid;
    @Bindable
    protected FragWifiIdViewModel mViewmodelWifiId;

    /**
     * The view arguments are positional, so subclasses must pass them in this exact order.
     */
    protected FragmentWifiIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NestedScrollView nestedscrollviewWifiid, View nomorPonsel, ProgressBar progressbar,
        RecyclerView recyclerviewWifiid, View toolbar, View viewBgWifiid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nestedscrollviewWifiid = nestedscrollviewWifiid;
        this.nomorPonsel = nomorPonsel;
        this.progressbar = progressbar;
        this.recyclerviewWifiid = recyclerviewWifiid;
        this.toolbar = toolbar;
        this.viewBgWifiid = viewBgWifiid;
    }

    /**
     * Whether storing a model triggers a rebind is up to the subclass.
     */
    public abstract void setViewmodelWifiId(@Nullable FragWifiIdViewModel viewmodelWifiId);

    @Nullable
    public FragWifiIdViewModel getViewmodelWifiId() {
        // Returns whatever was last stored, or null.
        return mViewmodelWifiId;
    }

    @NonNull
    public static FragmentWifiIdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and root non-null, the inflated view joins root; otherwise root
        // only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWifiIdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWifiIdBinding>inflateInternal(inflater, R.layout.fragment_wifi_id, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWifiIdBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned view is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWifiIdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentWifiIdBinding>inflateInternal(inflater, R.layout.fragment_wifi_id, null, false, component);
    }

    @NonNull
    public static FragmentWifiIdBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWifiIdBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which binding to create for the view.
        return (FragmentWifiIdBinding)bind(component, view, R.layout.fragment_wifi_id);
    }
}
