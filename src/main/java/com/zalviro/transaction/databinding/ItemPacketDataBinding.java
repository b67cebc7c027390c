/*
 * Declares the view handles and the Transaction slot for one item of the item_packet_data layout.
 * It also provides the static ways to get an instance: inflate that layout, or bind a view that
 * already holds it. Each overload without a component forwards DataBindingUtil's default component
 * to a deprecated twin, which calls inflateInternal or the base bind. The Transaction is read
 * through getItemTransaction straight from the protected field. It is written only through the
 * abstract setItemTransaction, so whether a change redraws the item depends on the subclass.
 */
package com.zalviro.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviro.app.core.data.entities.Transaction;
import com.zalviro.transaction.R;

public abstract class ItemPacketDataBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardviewTransactionProduct;
    @NonNull
    public final ImageView imageviewArrowNext;
    @NonNull
    public final ImageView imageviewBgShimmerHorizontal;
    @NonNull
    public final ImageView imageviewFlashsale;
    @NonNull
    public final ImageView imageviewNotAvailableMatch;
    @NonNull
    public final RelativeLayout rlTransaction;
    @NonNull
    public final TextView textviewDetail;
    @NonNull
    public final TextView textviewFlashSalePrice;
    @NonNull
    public final TextView textviewNotAvailableMatch;
    @NonNull
    public final TextView textviewPrice;
    @NonNull
    public final TextView textviewPulsa;
    @NonNull
    public final TextView textviewTerms;
    @NonNull
    public final TextView textviewTitle1;
    @NonNull
    public final TextView textviewZona;
    @NonNull
    public final ImageView viewBgFlashsale;
    @NonNull
    public final ImageView viewBgTransactionProduct;
    @Bindable
    protected Transaction mItemTransaction;

    /**
     * The sixteen views are positional arguments, so a subclass must pass them in this order, or
     * views of the same type, such as the many TextViews, end up in the wrong fields without any
     * error.
     */
    protected ItemPacketDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardviewTransactionProduct, ImageView imageviewArrowNext,
        ImageView imageviewBgShimmerHorizontal, ImageView imageviewFlashsale,
        ImageView imageviewNotAvailableMatch, RelativeLayout rlTransaction,
        TextView textviewDetail, TextView textviewFlashSalePrice,
        TextView textviewNotAvailableMatch, TextView textviewPrice, TextView textviewPulsa,
        TextView textviewTerms, TextView textviewTitle1, TextView textviewZona,
        ImageView viewBgFlashsale, ImageView viewBgTransactionProduct) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardviewTransactionProduct = cardviewTransactionProduct;
        this.imageviewArrowNext = imageviewArrowNext;
        this.imageviewBgShimmerHorizontal = imageviewBgShimmerHorizontal;
        this.imageviewFlashsale = imageviewFlashsale;
        this.imageviewNotAvailableMatch = imageviewNotAvailableMatch;
        this.rlTransaction = rlTransaction;
        this.textviewDetail = textviewDetail;
        this.textviewFlashSalePrice = textviewFlashSalePrice;
        this.textviewNotAvailableMatch = textviewNotAvailableMatch;
        this.textviewPrice = textviewPrice;
        this.textviewPulsa = textviewPulsa;
        this.textviewTerms = textviewTerms;
        this.textviewTitle1 = textviewTitle1;
        this.textviewZona = textviewZona;
        this.viewBgFlashsale = viewBgFlashsale;
        this.viewBgTransactionProduct = viewBgTransactionProduct;
    }

    /**
     * Each subclass decides how storing a new item updates the views.
     */
    public abstract void setItemTransaction(@Nullable Transaction itemTransaction);

    @Nullable
    public Transaction getItemTransaction() {
        // Returns the last stored item, or null before any call to setItemTransaction.
        return mItemTransaction;
    }

    @NonNull
    public static ItemPacketDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is non-null, the item view is added to root;
        // otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPacketDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument lets inflateInternal return an ItemPacketDataBinding without
        // a cast at the call site.
        return ViewDataBinding.<ItemPacketDataBinding>inflateInternal(inflater, R.layout.item_packet_data, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPacketDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view is detached and has no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPacketDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes null and false, the same detached inflation as the one-argument overload.
        return ViewDataBinding.<ItemPacketDataBinding>inflateInternal(inflater, R.layout.item_packet_data, null, false, component);
    }

    @NonNull
    public static ItemPacketDataBinding bind(@NonNull View view) {
        // Wraps a view that already holds this layout instead of inflating a new one, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPacketDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which binding to build; the result is cast to this
        // type.
        return (ItemPacketDataBinding)bind(component, view, R.layout.item_packet_data);
    }
}
