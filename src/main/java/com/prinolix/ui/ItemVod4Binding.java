/*
 * Gives typed inflate and bind entry points for the item_vod4 layout, each returning the binding
 * the data binding library maps to it. The overloads without a component pass null to the
 * deprecated variants, which call inflateInternal or ViewDataBinding.bind. vod holds the layout's
 * bindable Vod4.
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

import androidx.databinding.DataBindingUtil;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.Vod4;

public abstract class ItemVod4Binding extends ViewDataBinding {

    @Bindable
    public Vod4 vod;

    public ItemVod4Binding(Object _bindingComponent, View _root) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static ItemVod4Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Reading the shared mapper makes sure it is initialised.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Passes no component; root and attachToRoot reach inflateInternal unchanged.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ItemVod4Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object lightBindingComponent) {
        // The cast holds only if the mapper maps item_vod4 to a subclass of this type; otherwise
        // it throws ClassCastException.
        return (ItemVod4Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod4, root, attachToRoot, lightBindingComponent);
    }

    @NonNull
    public static ItemVod4Binding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Resolves to the two-argument overload, which inflates with no parent and with
        // attachToRoot false.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ItemVod4Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object lightBindingComponent) {
        return (ItemVod4Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod4, null, false, lightBindingComponent);
    }

    public static ItemVod4Binding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Wraps a view already inflated from item_vod4 instead of inflating a new one.
        return bind(view, null);
    }

    @Deprecated
    public static ItemVod4Binding bind(@NonNull View view,
        @Nullable Object lightBindingComponent) {
        return (ItemVod4Binding) ViewDataBinding.bind(lightBindingComponent, view, R.layout.item_vod4);
    }
}
