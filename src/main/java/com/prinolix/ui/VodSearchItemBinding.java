/*
 * Abstract data-binding base for the item_vod_search layout, holding a bindable VodCommon and no
 * view fields. The static inflate and bind methods forward to ViewDataBinding with
 * R.layout.item_vod_search and cast the result to this type. The shorter overloads pass a null
 * component to the longer ones.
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

public abstract class VodSearchItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    public VodCommon vodCommon;


    public VodSearchItemBinding(Object _bindingComponent, View _root) {
        // 0 means no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static VodSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Forwards to the component overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static VodSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Forwards with a null component, so the view is inflated with no parent and is not
        // attached.
        return inflate(inflater, null);
    }

    public static VodSearchItemBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Binds an existing item_vod_search view with a null component.
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static VodSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_vod_search and creates the binding mapped to that layout,
        // optionally attaching it to root.
        return (VodSearchItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_search, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static VodSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false mean the inflated view is returned detached,
        // without parent layout params.
        return (VodSearchItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_search, null, false, component);
    }
    @Deprecated
    public static VodSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an existing view of this layout and casts it to this
        // type.
        return (VodSearchItemBinding) ViewDataBinding.bind(component, view, R.layout.item_vod_search);
    }
}
