/*
 * Declares the binding type for the item_shelf_vod_select layout, with a bindable vodCommon field
 * and an abstract setVodCommon for a concrete subclass to implement. Every static inflate and bind
 * overload ends in inflateInternal or ViewDataBinding.bind with that layout id, and casts the
 * result to this type.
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

public abstract class ShelfVodSelectItemBinding extends ViewDataBinding {

    @Bindable
    public VodCommon vodCommon;

    public abstract void setVodCommon(@Nullable VodCommon vodCommon);

    public ShelfVodSelectItemBinding(Object bindingComponent, View root) {
        // The trailing 0 registers no observable fields, so changes made inside a VodCommon do not
        // trigger a rebind by themselves. A new value has to be set.
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static ShelfVodSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The overloads without a component delegate with a null component.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ShelfVodSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ShelfVodSelectItemBinding) inflateInternal(inflater, R.layout.item_shelf_vod_select, null, false, bindingComponent);
    }

    @NonNull
    public static ShelfVodSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ShelfVodSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (ShelfVodSelectItemBinding) inflateInternal(inflater, R.layout.item_shelf_vod_select, root, attachToRoot, bindingComponent);
    }

    public static ShelfVodSelectItemBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ShelfVodSelectItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view must come from the item_shelf_vod_select
        // layout or the call fails.
        return (ShelfVodSelectItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_shelf_vod_select);
    }
}
