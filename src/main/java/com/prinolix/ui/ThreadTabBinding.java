/*
 * Abstract data binding for the item_thread_tab layout with one bindable TagTab field. The inflate
 * and bind overloads differ only in their defaults. The shorter ones call
 * DataBindingUtil.getDefaultComponent and pass null on, and all of them reach inflateInternal or
 * ViewDataBinding.bind with item_thread_tab.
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

import com.c.data.TagTab;
import androidx.databinding.DataBindingUtil;
import com.solrenix.film.video.R;

public abstract class ThreadTabBinding extends ViewDataBinding  {

    @Bindable
    public TagTab threadTab;

    public ThreadTabBinding(Object $r1, View $r2) {
        // Passes 0 observable local fields, so no field changes are tracked at this level.
        super($r1, $r2, 0);
    }

    @NonNull
    public static ThreadTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @NonNull
    @Deprecated
    public static ThreadTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object obj) {
        // With a null parent the inflated root takes no layout parameters from a parent; the
        // two-argument overloads produce this by passing null and false.
        return ((ThreadTabBinding) inflateInternal(inflater, R.layout.item_thread_tab, parent, attachToParent, obj));
    }

    @NonNull
    public static ThreadTabBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ThreadTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        return ((ThreadTabBinding) inflateInternal(inflater, R.layout.item_thread_tab, null, false, obj));
    }

    public static ThreadTabBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ThreadTabBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds a view already inflated from item_thread_tab instead of inflating a new one.
        return ((ThreadTabBinding) ViewDataBinding.bind(obj, view, R.layout.item_thread_tab));
    }
}
