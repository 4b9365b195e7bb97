/*
 * Abstract data-binding base for the item_trade_logs layout, holding four TextViews and a bindable
 * TradeItem. Every static bind and inflate overload ends in the library's bind or inflateInternal
 * with that layout id. The result is cast to this type, so the layout id must map to a subclass of
 * it.
 */
package com.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.TradeItem;

public abstract class ItemTradeLogBinding extends ViewDataBinding {

    @Bindable
    public TradeItem item;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView amountText;

    public ItemTradeLogBinding(Object bindingComponent, View root, TextView titleText,
            TextView timeText, TextView statusText, TextView valueText) {
        // The 0 tells the superclass that there are no observable local fields to track.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.amountText = valueText;
    }

    public static ItemTradeLogBinding bind(@NonNull View view) {
        // The default component is fetched but not kept; the overload below always receives null
        // as its component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static ItemTradeLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // root and attachToRoot are passed on unchanged, and the component is null as in the other
        // convenience overloads.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemTradeLogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemTradeLogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_trade_logs);
    }

    @Deprecated
    @NonNull
    public static ItemTradeLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemTradeLogBinding) inflateInternal(inflater, R.layout.item_trade_logs, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ItemTradeLogBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemTradeLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned binding's root view is
        // not attached to any ViewGroup.
        return (ItemTradeLogBinding) inflateInternal(inflater, R.layout.item_trade_logs, null, false,
                bindingComponent);
    }
}
