/*
 * Declares the abstract data binding for the item_pay_type layout, holding the icon image view,
 * the label text view and the bindable payType variable for the concrete subclass to bind.
 * Instances come from inflate or bind. Their non-deprecated overloads resolve the default
 * component and forward to deprecated overloads that pass R.layout.item_pay_type to
 * ViewDataBinding.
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
import com.solrenix.film.sb.data.PayType;

public abstract class ItemPayTypeBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView iconImage;

    @NonNull
    public final TextView labelText;

    @Bindable
    public PayType payType;

    /**
     * Unlike the other item bindings, this constructor takes the root first, the component last,
     * and the label before the icon. A subclass must pass its views in this order; swapping label
     * and icon does not compile because their types differ.
     */
    public ItemPayTypeBinding(View _root, TextView labelText, ShapeableImageView iconImage,
                              Object _bindingComponent) {
        // Passing 0 registers no observable fields, so changes inside a PayType are not watched.
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    @NonNull
    public static ItemPayTypeBinding inflate(@NonNull final LayoutInflater inflater,
                                             @Nullable final ViewGroup container, final boolean attachToParent) {
        // touching the mapper makes sure the data binding setup is initialised
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, container, attachToParent, null);
    }

    @NonNull
    public static ItemPayTypeBinding inflate(@NonNull final LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Passing no container inflates a detached view and drops the root layout params from the
        // XML.
        return ItemPayTypeBinding.inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemPayTypeBinding inflate(@NonNull final LayoutInflater inflater,
                                             @Nullable final ViewGroup container, final boolean attachToParent,
                                             @Nullable final Object component) {
        return ((ItemPayTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pay_type, container, attachToParent, component));
    }

    @Deprecated
    @NonNull
    public static ItemPayTypeBinding inflate(@NonNull final LayoutInflater inflater,
                                             @Nullable final Object component) {
        return ((ItemPayTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pay_type, null, false, component));
    }

    public static ItemPayTypeBinding bind(@NonNull final View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return ItemPayTypeBinding.bind(view, null);
    }

    @Deprecated
    public static ItemPayTypeBinding bind(@NonNull final View view,
                                          @Nullable final Object component) {
        // The view must be the root of an item_pay_type layout; the layout id tells the mapper
        // which binding class to build.
        return (ItemPayTypeBinding)ViewDataBinding.bind(component, view, R.layout.item_pay_type);
    }

}
