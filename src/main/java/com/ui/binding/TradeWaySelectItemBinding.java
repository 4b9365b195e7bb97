/*
 * Abstract data-binding base for a row with an icon and three text views, plus the bindable
 * account variable that a generated subclass applies. Its static bind and inflate overloads all
 * resolve to ViewDataBinding calls keyed by the item_trade_way_select layout id. The overloads
 * without a component call DataBindingUtil.getDefaultComponent and pass null as the component.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.TradeAccount;

public abstract class TradeWaySelectItemBinding extends ViewDataBinding
{
    
    @Bindable
    public TradeAccount account;
    
    @NonNull
    public final ShapeableImageView iconImage;
    
    @NonNull
    public final TextView chargeRateText;
    
    @NonNull
    public final TextView typeAccountText;
    
    @NonNull
    public final TextView typeNameText;
    
    /**
     * The 0 means no local fields are observed. text1, text2 and text3 fill chargeRateText,
     * typeAccountText and typeNameText in that order, so callers must pass them in that order.
     */
    public TradeWaySelectItemBinding(final Object o, final View view, final ShapeableImageView iconImage, final TextView text1, final TextView text2, final TextView text3) {
        super(o, view, 0);
        this.iconImage = iconImage;
        this.chargeRateText = text1;
        this.typeAccountText = text2;
        this.typeNameText = text3;
    }
    
    public static TradeWaySelectItemBinding bind(@NonNull final View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, (Object)null);
    }
    
    @NonNull
    public static TradeWaySelectItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, b, (Object)null);
    }
    
    @Deprecated
    public static TradeWaySelectItemBinding bind(@NonNull final View view, @Nullable final Object o) {
        // Finds the generated binding for item_trade_way_select through the data binding mapper;
        // the cast fails if the view belongs to another layout.
        return (TradeWaySelectItemBinding)ViewDataBinding.bind(o, view, R.layout.item_trade_way_select);
    }
    
    @Deprecated
    @NonNull
    public static TradeWaySelectItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // Every overload with a parent ends here, and the layout id is named in only three calls.
        return (TradeWaySelectItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_trade_way_select, viewGroup, b, o);
    }
    
    @NonNull
    public static TradeWaySelectItemBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object)null);
    }
    
    @Deprecated
    @NonNull
    public static TradeWaySelectItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view group.
        return (TradeWaySelectItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_trade_way_select, (ViewGroup)null, false, o);
    }
}
