/*
 * Abstract data-binding base for a row whose only exposed member is the bindable voucher variable;
 * it has no child view fields, and a generated subclass applies the voucher. Its static bind and
 * inflate overloads all resolve to ViewDataBinding calls keyed by the item_trade_voucher layout
 * id. The overloads without a component call DataBindingUtil.getDefaultComponent and pass null.
 */
package com.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.ItemVoucher;

public abstract class TradeVoucherItemBinding extends ViewDataBinding
{
    
    @Bindable
    public ItemVoucher voucher;
    
    /**
     * The 0 means this binding observes no local fields, and there are no child views to store.
     */
    public TradeVoucherItemBinding(final Object o, final View view) {
        super(o, view, 0);
    }
    
    public static TradeVoucherItemBinding bind(@NonNull final View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, (Object)null);
    }
    
    @NonNull
    public static TradeVoucherItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, b, (Object)null);
    }
    
    @Deprecated
    public static TradeVoucherItemBinding bind(@NonNull final View view, @Nullable final Object o) {
        // Finds the generated binding for item_trade_voucher through the data binding mapper; the
        // cast fails if the view was inflated from another layout.
        return (TradeVoucherItemBinding)ViewDataBinding.bind(o, view, R.layout.item_trade_voucher);
    }
    
    @Deprecated
    @NonNull
    public static TradeVoucherItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // Every overload with a parent ends here, and the layout id is named in only three calls.
        return (TradeVoucherItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_trade_voucher, viewGroup, b, o);
    }
    
    @NonNull
    public static TradeVoucherItemBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object)null);
    }
    
    @Deprecated
    @NonNull
    public static TradeVoucherItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view group.
        return (TradeVoucherItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_trade_voucher, (ViewGroup)null, false, o);
    }
}
