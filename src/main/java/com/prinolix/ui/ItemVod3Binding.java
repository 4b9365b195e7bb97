/*
 * Declares the data-binding class for R.layout.item_vod3, holding no view references of its own
 * and a single bindable vod of type Vod3. The bind and inflate entry points route to deprecated
 * overloads, which ask the data-binding runtime for this layout's binding and cast it.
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

import com.solrenix.film.video.R;
import com.solrenix.film.video.data.Vod3;

public abstract class ItemVod3Binding extends ViewDataBinding {

    /**
     * The constructor never sets it, so it is null after construction until something assigns it.
     */
    @Bindable
    public Vod3 vod;

    public ItemVod3Binding(Object obj, View view) {
        // 0 is the count of observed local fields passed to ViewDataBinding.
        super(obj, view, 0);
    }

    public static ItemVod3Binding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static ItemVod3Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ItemVod3Binding bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the view came from item_vod3, because the runtime chooses the binding
        // class by that layout id.
        return (ItemVod3Binding) ViewDataBinding.bind(obj, view, R.layout.item_vod3);
    }

    @NonNull
    @Deprecated
    public static ItemVod3Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ItemVod3Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_vod3, viewGroup, z, obj);
    }

    @NonNull
    public static ItemVod3Binding inflate(@NonNull LayoutInflater layoutInflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Falls through to the Object overload, which inflates with a null parent and attach set
        // to false.
        return inflate(layoutInflater, null);
    }

    @NonNull
    @Deprecated
    public static ItemVod3Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ItemVod3Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_vod3, null, false, obj);
    }
}
