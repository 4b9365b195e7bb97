/*
 * Declares the binding type for the item_vod_list layout, holding a bindable vodCommon field. Each
 * static inflate and bind overload ends in inflateInternal or ViewDataBinding.bind with that
 * layout id, and casts the result to this type.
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
import com.solrenix.film.video.data.VodCommon;

public abstract class VodListItemBinding extends ViewDataBinding {

    @Bindable
    public VodCommon vodCommon;

    public VodListItemBinding(Object bindingComponent, View root) {
        // The trailing 0 registers no observable fields, so a rebind needs a new value rather than
        // a change inside the current VodCommon.
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static VodListItemBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The overloads without a component delegate with a null component.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static VodListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (VodListItemBinding) inflateInternal(inflater, R.layout.item_vod_list, null, false, bindingComponent);
    }

    @NonNull
    public static VodListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static VodListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (VodListItemBinding) inflateInternal(inflater, R.layout.item_vod_list, root, attachToRoot, bindingComponent);
    }

    public static VodListItemBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static VodListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view must come from the item_vod_list layout or
        // the call fails.
        return (VodListItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_vod_list);
    }
}
