/*
 * Declares the abstract binding for the item_vod_source_dialog layout. It holds the
 * VodPlaySourcesItem being shown and four text views for count, name, size and status, which are
 * passed in once at construction. Static methods inflate the layout, with or without a parent, or
 * attach the binding to a view already inflated from it. The overloads without a component
 * argument forward a null component.
 */
package com.prinolix.ui;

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
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodPlaySourcesItem;

public abstract class VodSourceDialogBinding extends ViewDataBinding {

    @Bindable
    public VodPlaySourcesItem source;
    @NonNull
    public final TextView sourceCount;
    @NonNull
    public final TextView sourceName;
    @NonNull
    public final TextView sourceSize;
    @NonNull
    public final TextView sourceStatus;

    public VodSourceDialogBinding(Object _bindingComponent, View _root,
        TextView sourceCount, TextView sourceName, TextView sourceSize, TextView sourceStatus) {
        // The 0 passed up means no observable fields are tracked locally. The four text views are
        // final and stay fixed for the binding's lifetime.
        super(_bindingComponent, _root, 0);
        this.sourceCount = sourceCount;
        this.sourceName = sourceName;
        this.sourceSize = sourceSize;
        this.sourceStatus = sourceStatus;
    }

    @NonNull
    public static VodSourceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static VodSourceDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object dataBindingComponent) {
        return (VodSourceDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_source_dialog, null, false, dataBindingComponent);
    }

    @NonNull
    public static VodSourceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @NonNull
    @Deprecated
    public static VodSourceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object dataBindingComponent) {
        // When attachToParent is true, the inflated root is added to parent. Passing false with a
        // parent still lets the parent supply layout parameters.
        return (VodSourceDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_source_dialog, parent, attachToParent, dataBindingComponent);
    }

    public static VodSourceDialogBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static VodSourceDialogBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // Binds to a view already inflated from item_vod_source_dialog and casts the runtime's
        // result to this type.
        return (VodSourceDialogBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.item_vod_source_dialog);
    }
}
