/*
 * Abstract data binding for the item_vod_sub_cate2 layout, holding a bindable VodCommon. The
 * non-deprecated bind and inflate overloads first call DataBindingUtil.getDefaultComponent. They
 * then delegate to the deprecated overloads with a null component, which pass the layout id to
 * ViewDataBinding.bind or inflateInternal and cast the result.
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

public abstract class VodSubCateBinding extends ViewDataBinding {

    @Bindable
    public VodCommon mVodCommon;

    public static VodSubCateBinding bind(@NonNull View view) {
        // loads the shared binder mapper
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static VodSubCateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean removableRoot) {
        // loads the shared binder mapper
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, passing removableRoot on as the attach-to-root flag.
        return inflate(layoutInflater, parent, removableRoot, null);
    }

    @Deprecated
    public static VodSubCateBinding bind(@NonNull View view, @Nullable Object dataBindingComponents) {
        // The cast assumes the mapper returns a VodSubCateBinding for this layout id.
        return (VodSubCateBinding)ViewDataBinding.bind(dataBindingComponents, view, R.layout.item_vod_sub_cate2);
    }

    @Deprecated
    @NonNull
    public static VodSubCateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object dataBindingComponents) {
        return (VodSubCateBinding)inflateInternal(layoutInflater, R.layout.item_vod_sub_cate2, viewGroup, attachToRoot, dataBindingComponents);
    }

    @NonNull
    public static VodSubCateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // loads the shared binder mapper
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // With no parent, the view is inflated unattached, the same as the four-argument overload
        // called with null and false.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static VodSubCateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponents) {
        // Always inflates without a parent and without attaching.
        return (VodSubCateBinding)inflateInternal(layoutInflater, R.layout.item_vod_sub_cate2, null, false, bindingComponents);
    }

    public VodSubCateBinding(Object bindingComponent, View root) {
        // 0 is the number of observable local fields this binding tracks.
        super(bindingComponent, root, 0);
    }

}
