/*
 * Declares the abstract binding for the item_vod_label1 layout, holding the VodLabel1 shown by
 * that item. Static entry points either inflate the layout or bind an existing view to it. The
 * overloads without a component argument pass a null component to the overloads that take one, and
 * those hand off to the data binding runtime.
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
import com.solrenix.film.video.data.VodLabel1;

public abstract class VodLabelItemBinding extends ViewDataBinding {

    @Bindable
    public VodLabel1 label;

    public VodLabelItemBinding(Object _bindingComponent, View _root) {
        // The final 0 tells the base class that this binding tracks no observable fields locally.
        super(_bindingComponent, _root, 0);
    }
    @NonNull
    public static VodLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static VodLabelItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object dataBindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view to a
        // container itself.
        return (VodLabelItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_label1, null, false, dataBindingComponent);
    }

    @NonNull
    public static VodLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @NonNull
    @Deprecated
    public static VodLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object dataBindingComponent) {
        return (VodLabelItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_label1, parent, attachToParent, dataBindingComponent);
    }

    public static VodLabelItemBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static VodLabelItemBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The view must come from item_vod_label1; the runtime returns the binding for that
        // layout, which is cast here to this type.
        return (VodLabelItemBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.item_vod_label1);
    }
}
