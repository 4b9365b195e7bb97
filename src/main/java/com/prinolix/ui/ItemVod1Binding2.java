/*
 * Data-binding class for the item_vod1 layout, with a bindable vod property. The overloads without
 * a component argument pass a null component to the deprecated ones. Those hand the item_vod1
 * layout ID to ViewDataBinding.bind or inflateInternal and cast the result to this abstract type.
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
import com.solrenix.film.video.data.Vod1;

public abstract class ItemVod1Binding2 extends ViewDataBinding {
    @Bindable
    public Vod1 vod;

    public ItemVod1Binding2(Object object, View view) {
        super(object, view, 0);
    }

    /**
     * Expects a view already inflated from item_vod1; it looks up the existing binding and does
     * not inflate anything.
     */
    public static ItemVod1Binding2 bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return ItemVod1Binding2.bind(view, null);
    }

    @Deprecated
    public static ItemVod1Binding2 bind(@NonNull View view, @Nullable Object object) {
        return (ItemVod1Binding2)ViewDataBinding.bind(object, view, R.layout.item_vod1);
    }

    @NonNull
    public static ItemVod1Binding2 inflate(@NonNull LayoutInflater layoutInflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return ItemVod1Binding2.inflate(layoutInflater, null);
    }

    /**
     * viewGroup supplies layout parameters, and bl says whether the new view is attached to it at
     * once; the one-argument inflate passes no parent and attaches nothing.
     */
    @NonNull
    public static ItemVod1Binding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return ItemVod1Binding2.inflate(layoutInflater, viewGroup, bl, null);
    }

    @Deprecated
    @NonNull
    public static ItemVod1Binding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl, @Nullable Object object) {
        return (ItemVod1Binding2)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_vod1, viewGroup, bl, object);
    }

    @Deprecated
    @NonNull
    public static ItemVod1Binding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        return (ItemVod1Binding2)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_vod1, null, false, object);
    }
}
