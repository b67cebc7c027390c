/*
 * Declares the typed view holder for the item_info layout. Six final fields expose the card, two
 * image views and three text views, and mInfo holds the bound Info entity. Every static inflate
 * and bind method goes through ViewDataBinding, which picks the concrete subclass for
 * R.layout.item_info. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass must implement setInfo, which stores mInfo and
 * schedules the rebind that copies its fields into the views.
 */
package com.zalviro.notifikasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviro.app.core.data.entities.Info;
import com.zalviro.notifikasi.R;

public abstract class ItemInfoBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardviewInfo;

    @NonNull
    public final ImageView imageviewLike;

    @NonNull
    public final ImageView imageviewNotifInfo;

    @NonNull
    public final TextView textviewNotifInfoCaption;

    @NonNull
    public final TextView textviewNotifInfoDescription;

    @NonNull
    public final TextView textviewNotifInfoTitle;

    /**
     * Written only by setInfo in ItemInfoBindingImpl. getInfo returns it as it is, so it stays
     * null until an Info is set.
     */
    @Bindable
    protected Info mInfo;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; ItemInfoBindingImpl
     * passes 0, so no field listeners are set up.
     */
    protected ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardviewInfo, ImageView imageviewLike, ImageView imageviewNotifInfo,
            TextView textviewNotifInfoCaption, TextView textviewNotifInfoDescription,
            TextView textviewNotifInfoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardviewInfo = cardviewInfo;
        this.imageviewLike = imageviewLike;
        this.imageviewNotifInfo = imageviewNotifInfo;
        this.textviewNotifInfoCaption = textviewNotifInfoCaption;
        this.textviewNotifInfoDescription = textviewNotifInfoDescription;
        this.textviewNotifInfoTitle = textviewNotifInfoTitle;
    }

    public abstract void setInfo(@Nullable Info info);

    @Nullable
    public Info getInfo() {
        return mInfo;
    }

    @NonNull
    public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload. When attachToRoot is true, LayoutInflater adds
        // the inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemInfoBinding>inflateInternal(inflater, R.layout.item_info, root, attachToRoot, component);
    }

    @NonNull
    public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated view gets no layout params from a parent
        // and is not attached to anything.
        return ViewDataBinding.<ItemInfoBinding>inflateInternal(inflater, R.layout.item_info, null, false, component);
    }

    public static ItemInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated; the cast holds only if the view came from
        // item_info.
        return (ItemInfoBinding)bind(component, view, R.layout.item_info);
    }
}
