/*
 * Abstract data-binding base for a row of three image views, with a bindable item variable that a
 * generated subclass applies. Its static bind and inflate overloads all resolve to ViewDataBinding
 * calls keyed by the item_trade_account_img layout id. The overloads without a component argument
 * call DataBindingUtil.getDefaultComponent and pass null as the component.
 */
package com.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.ItemAccountImg;

public abstract class TradeAccountImgItemBinding extends ViewDataBinding
{
    
    @Bindable
    public ItemAccountImg item;
    
    @NonNull
    public final ImageView image1;
    
    @NonNull
    public final ImageView image2;
    
    @NonNull
    public final ImageView image3;
    
    /**
     * The 0 tells ViewDataBinding that no local fields are observed, and the three image views are
     * stored in argument order.
     */
    public TradeAccountImgItemBinding(final Object o, final View view, final ImageView image1, final ImageView image2, final ImageView image3) {
        super(o, view, 0);
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
    }
    
    public static TradeAccountImgItemBinding bind(@NonNull final View view) {
        // Delegates to the deprecated overload with a null component; the value returned by
        // getDefaultComponent is not passed on.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, (Object)null);
    }
    
    @NonNull
    public static TradeAccountImgItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, b, (Object)null);
    }
    
    @Deprecated
    public static TradeAccountImgItemBinding bind(@NonNull final View view, @Nullable final Object o) {
        // Finds the generated binding for item_trade_account_img through the data binding mapper;
        // the cast fails if the view belongs to a different layout.
        return (TradeAccountImgItemBinding)ViewDataBinding.bind(o, view, R.layout.item_trade_account_img);
    }
    
    @Deprecated
    @NonNull
    public static TradeAccountImgItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // Every overload with a parent ends here, so the layout id is named in only three calls.
        return (TradeAccountImgItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_trade_account_img, viewGroup, b, o);
    }
    
    @NonNull
    public static TradeAccountImgItemBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object)null);
    }
    
    @Deprecated
    @NonNull
    public static TradeAccountImgItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view group.
        return (TradeAccountImgItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_trade_account_img, (ViewGroup)null, false, o);
    }
}
