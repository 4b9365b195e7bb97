/*
 * Abstract data-binding base for one goods row. It holds the bindable goods variable and the two
 * text views, and a generated subclass fills them in. Its static bind and inflate overloads all
 * resolve to ViewDataBinding calls keyed by the item_pay_goods layout id. The overloads without a
 * component argument call DataBindingUtil.getDefaultComponent and then pass null as the component.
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
import com.solrenix.film.sb.data.GoodsItem;

public abstract class ItemPayGoodsBinding extends ViewDataBinding
{
    
    @Bindable
    public GoodsItem goods;
    
    @NonNull
    public final TextView nameText;
    
    @NonNull
    public final TextView priceText;
    
    /**
     * The 0 tells ViewDataBinding that this binding observes no local fields, so no change
     * listeners are registered.
     */
    public ItemPayGoodsBinding(final Object o, final View view, final TextView nameText, final TextView priceText) {
        super(o, view, 0);
        this.nameText = nameText;
        this.priceText = priceText;
    }
    
    public static ItemPayGoodsBinding bind(@NonNull final View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, (Object)null);
    }
    
    @NonNull
    public static ItemPayGoodsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, b, (Object)null);
    }
    
    @Deprecated
    public static ItemPayGoodsBinding bind(@NonNull final View view, @Nullable final Object o) {
        // Looks up the binding generated for item_pay_goods through the data binding mapper; the
        // cast fails if the mapper returns a binding of another type.
        return (ItemPayGoodsBinding)ViewDataBinding.bind(o, view, R.layout.item_pay_goods);
    }
    
    @Deprecated
    @NonNull
    public static ItemPayGoodsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // All inflate overloads end here or in the root-less variant below, so the layout id
        // appears in only these three calls.
        return (ItemPayGoodsBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_pay_goods, viewGroup, b, o);
    }
    
    @NonNull
    public static ItemPayGoodsBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object)null);
    }
    
    @Deprecated
    @NonNull
    public static ItemPayGoodsBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // view group itself.
        return (ItemPayGoodsBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_pay_goods, (ViewGroup)null, false, o);
    }
}
