/*
 * Declares the view handles and the view-model slot for the voucher makan fragment layout. It also
 * provides the static ways to get an instance: inflate R.layout.fragment_voucher_makan, or bind a
 * view that already holds it. Each overload without a component passes DataBindingUtil's default
 * component to its deprecated twin, and that twin does the work through inflateInternal or the
 * base bind. Storing the view model is left to subclasses through the abstract setter, while the
 * getter reads the protected field directly.
 */
package com.zalviro.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalviro.transaction.R;
import com.zalviro.transaction.voucher_makan.FragVoucherMakanViewModel;

public abstract class FragmentVoucherMakanBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonSelect;
    @NonNull
    public final ImageView imgOperator;
    @NonNull
    public final NestedScrollView nestedscrollviewVouchermakan;
    @NonNull
    public final View nomorPonsel;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final RecyclerView recyclerviewVouchermakan;
    @NonNull
    public final TextView textviewOperator;
    @NonNull
    public final View toolbar;
    @NonNull
    public final View viewBgVouchermakan;
    @Bindable
    protected FragVoucherMakanViewModel mViewmodelVouchermakan;

    /**
     * Subclasses must pass the views in exactly this positional order; _localFieldCount goes
     * unchanged to the base class.
     */
    protected FragmentVoucherMakanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button buttonSelect, ImageView imgOperator, NestedScrollView nestedscrollviewVouchermakan,
        View nomorPonsel, ProgressBar progressbar, RecyclerView recyclerviewVouchermakan,
        TextView textviewOperator, View toolbar, View viewBgVouchermakan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSelect = buttonSelect;
        this.imgOperator = imgOperator;
        this.nestedscrollviewVouchermakan = nestedscrollviewVouchermakan;
        this.nomorPonsel = nomorPonsel;
        this.progressbar = progressbar;
        this.recyclerviewVouchermakan = recyclerviewVouchermakan;
        this.textviewOperator = textviewOperator;
        this.toolbar = toolbar;
        this.viewBgVouchermakan = viewBgVouchermakan;
    }

    /**
     * Each subclass decides whether storing a new view model also schedules a rebind.
     */
    public abstract void setViewmodelVouchermakan(@Nullable FragVoucherMakanViewModel viewmodelVouchermakan);

    @Nullable
    public FragVoucherMakanViewModel getViewmodelVouchermakan() {
        // Returns the last stored value, or null if none was ever set.
        return mViewmodelVouchermakan;
    }

    @NonNull
    public static FragmentVoucherMakanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is non-null, the new view is added to root; otherwise
        // root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVoucherMakanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument lets inflateInternal return the result already typed as this
        // class.
        return ViewDataBinding.<FragmentVoucherMakanBinding>inflateInternal(inflater, R.layout.fragment_voucher_makan, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVoucherMakanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is detached and gets no layout parameters from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVoucherMakanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentVoucherMakanBinding>inflateInternal(inflater, R.layout.fragment_voucher_makan, null, false, component);
    }

    @NonNull
    public static FragmentVoucherMakanBinding bind(@NonNull View view) {
        // Wraps a view that already holds this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVoucherMakanBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which binding to build for the view.
        return (FragmentVoucherMakanBinding)bind(component, view, R.layout.fragment_voucher_makan);
    }
}
