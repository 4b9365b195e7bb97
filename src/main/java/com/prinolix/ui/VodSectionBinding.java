/*
 * Abstract data-binding class for the item_vod_section layout, exposing its SimpleVodList and a
 * bindable VodSection value. Each static bind or inflate entry point funnels into
 * ViewDataBinding.bind or inflateInternal with that layout ID, which return the concrete binding.
 * The overloads without a component argument pass null.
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
import com.c.ui.widget.SimpleVodList;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodSection;

public abstract class VodSectionBinding extends ViewDataBinding {
    @Bindable
    public VodSection section;
    @NonNull
    public final SimpleVodList vodList;

    public VodSectionBinding(Object _bindingComponent, View _root, SimpleVodList vodList) {
        // The 0 is the count of observable local fields, so this binding watches no observable
        // objects itself.
        super(_bindingComponent, _root, 0);
        this.vodList = vodList;
    }

    public static VodSectionBinding bind(@NonNull View view) {
        // Reading the mapper makes sure it is initialised.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static VodSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static VodSectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the mapper returns a different binding type for
        // this layout.
        return (VodSectionBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_vod_section);
    }

    @Deprecated
    @NonNull
    public static VodSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (VodSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_section,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VodSectionBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflates detached, with no parent and attachToRoot false, so the caller must add the
        // root view itself.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static VodSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (VodSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_section,
                null, false, bindingComponent);
    }
}
