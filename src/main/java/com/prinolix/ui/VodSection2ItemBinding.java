/*
 * Declares the binding type for the item_vod_section2 layout. It holds a bindable mVodSection and
 * the SimpleVodList child passed in by the constructor. Each static inflate and bind overload ends
 * in inflateInternal or ViewDataBinding.bind with that layout id, and casts the result to this
 * type.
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
import com.solrenix.film.video.data.VodSection2;

public abstract class VodSection2ItemBinding extends ViewDataBinding {

    @Bindable
    public VodSection2 mVodSection;

    @NonNull
    public final SimpleVodList vodList;

    public VodSection2ItemBinding(Object bindingComponent, View root, SimpleVodList vodList) {
        // The trailing 0 registers no observable fields, so a rebind needs a new section to be set
        // rather than a change inside the current one.
        super(bindingComponent, root, 0);
        this.vodList = vodList;
    }

    @NonNull
    public static VodSection2ItemBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The overloads without a component delegate with a null component.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static VodSection2ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (VodSection2ItemBinding) inflateInternal(inflater, R.layout.item_vod_section2, null, false, bindingComponent);
    }

    @NonNull
    public static VodSection2ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static VodSection2ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (VodSection2ItemBinding) inflateInternal(inflater, R.layout.item_vod_section2, root, attachToRoot, bindingComponent);
    }

    public static VodSection2ItemBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static VodSection2ItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view must come from the item_vod_section2 layout
        // or the call fails.
        return (VodSection2ItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_vod_section2);
    }
}
