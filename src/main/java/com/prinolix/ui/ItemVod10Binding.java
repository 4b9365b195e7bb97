/*
 * Abstract base for bindings of the item_vod10 layout, holding a bindable vod field. Its static
 * factories either bind an existing view or inflate the layout through ViewDataBinding, then cast
 * the result to this type. The overloads without a component argument pass null as the component.
 */
package com.prinolix.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.DataBindingUtil;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.Vod10;

public abstract class ItemVod10Binding extends ViewDataBinding {

    /**
     * Calls DataBindingUtil.getDefaultComponent() and then binds with a null component.
     */
    public static ItemVod10Binding bind(@NonNull View v) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(v, null);
    }

    /**
     * child is passed straight through to inflateInternal as the attach-to-parent flag.
     */
    @NonNull
    public static ItemVod10Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup vg,
            boolean child) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, vg, child, null);
    }

    @Deprecated
    public static ItemVod10Binding bind(@NonNull View v, @Nullable Object dataBindingComponent) {
        return (ItemVod10Binding) ViewDataBinding.bind(dataBindingComponent, v, R.layout.item_vod10);
    }

    @Deprecated
    @NonNull
    public static ItemVod10Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup vg,
            boolean child, @Nullable Object dataBindingComponent) {
        return (ItemVod10Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod10, vg, child,
        dataBindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so layout params are left to the caller.
     */
    @NonNull
    public static ItemVod10Binding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemVod10Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object dataBindingComponent) {
        return (ItemVod10Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod10, null, false, dataBindingComponent);
    }

    public ItemVod10Binding(Object _bindingComponent, View _root) {
        // The 0 tells ViewDataBinding there are no observable local fields to listen to.
        super(_bindingComponent, _root, 0);
    }

    @Bindable
    public Vod10 vod;
}
