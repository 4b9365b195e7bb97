/*
 * Abstract data binding for the item_subscribe_vod layout that holds one bindable SubscribeItem.
 * Every inflate and bind overload ends in inflateInternal or ViewDataBinding.bind with that layout
 * id. The overloads without an Object argument call DataBindingUtil.getDefaultComponent and then
 * forward null as the component object.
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
import com.solrenix.film.video.data.SubscribeItem;

public abstract class SubscribeVodBinding extends ViewDataBinding  {

    @Bindable
    public SubscribeItem subscribeItem;

    public SubscribeVodBinding(Object $r1, View $r2) {
        // A local field count of 0 tells ViewDataBinding that this layout tracks no observable
        // fields.
        super($r1, $r2, 0);
    }

    @NonNull
    public static SubscribeVodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @NonNull
    @Deprecated
    public static SubscribeVodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object obj) {
        // inflateInternal inflates item_subscribe_vod, attaching it to parent when attachToParent
        // is true. It returns the binding created for that layout, which the cast expects to be
        // this type.
        return (SubscribeVodBinding) inflateInternal(inflater, R.layout.item_subscribe_vod, parent, attachToParent, obj);
    }

    @NonNull
    public static SubscribeVodBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static SubscribeVodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        return (SubscribeVodBinding) inflateInternal(inflater, R.layout.item_subscribe_vod, null, false, obj);
    }

    public static SubscribeVodBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static SubscribeVodBinding bind(@NonNull View view, @Nullable Object obj) {
        // Unlike inflate, this attaches a binding to a view that is already inflated from
        // item_subscribe_vod.
        return (SubscribeVodBinding) ViewDataBinding.bind(obj, view, R.layout.item_subscribe_vod);
    }
}
