/*
 * Declares the data binding for the item_vod_topic_list layout, with one bindable VodCommon value
 * called common and the static bind and inflate entry points. Each entry point asks
 * ViewDataBinding for the binding tied to that layout and casts it to this type. The overloads
 * without a component delegate to the deprecated overloads with a null component.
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

public abstract class ItemVodTopicBinding extends ViewDataBinding {
    /**
     * The field is public and has no setter in this class, so a direct assignment only stores the
     * value.
     */
    @Bindable
    public VodCommon common;

    /**
     * Passing 0 registers no observable fields with ViewDataBinding.
     */
    public ItemVodTopicBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);

    }

    public static ItemVodTopicBinding bind(@NonNull View view) {
        // reading the mapper makes sure its holder class is initialized
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemVodTopicBinding bind(@NonNull View view,
                                           @Nullable Object component) {
        // The cast expects a subclass of this type for item_vod_topic_list, and fails with
        // ClassCastException otherwise.
        return (ItemVodTopicBinding) ViewDataBinding.bind(component, view, R.layout.item_vod_topic_list);
    }

    @NonNull
    public static ItemVodTopicBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ItemVodTopicBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The single null resolves to the (LayoutInflater, Object) overload, so the view is
        // inflated with no parent and is not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemVodTopicBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        return (ItemVodTopicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_topic_list, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemVodTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters. The view is added to root only when attachToRoot is
        // true.
        return (ItemVodTopicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_topic_list, root, attachToRoot, component);
    }

}
