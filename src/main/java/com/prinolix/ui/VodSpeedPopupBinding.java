/*
 * Wraps the item_vod_speed_popup layout as a binding whose only bindable value is the VodSpeed
 * held in speed. No views are exposed as fields. Instances come from inflate for a new tree, or
 * from bind for an existing view, and each non-deprecated overload forwards a null component to
 * its deprecated counterpart.
 */
package com.prinolix.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

public abstract class VodSpeedPopupBinding extends ViewDataBinding {

    // variables
    @androidx.databinding.Bindable
    public com.solrenix.film.video.data.VodSpeed speed;

    /**
     * The zero passed up means this binding observes no fields of its own.
     */
    public VodSpeedPopupBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
    // inflate

    @NonNull
    public static VodSpeedPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reads the shared binder mapper
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The null component selects the default binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static VodSpeedPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and, when attachToRoot is true, becomes the parent of
        // the inflated tree.
        return (VodSpeedPopupBinding) ViewDataBinding.inflateInternal(inflater, com.solrenix.film.video.R.layout.item_vod_speed_popup, root, attachToRoot, component);
    }

    @NonNull
    public static VodSpeedPopupBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static VodSpeedPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree is left unattached with a null root, so the caller must add getRoot() to a
        // parent.
        return (VodSpeedPopupBinding) ViewDataBinding.inflateInternal(inflater, com.solrenix.film.video.R.layout.item_vod_speed_popup, null, false, component);
    }
    // bind
    public static VodSpeedPopupBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static VodSpeedPopupBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from item_vod_speed_popup.
        return (VodSpeedPopupBinding) ViewDataBinding.bind(component, view, com.solrenix.film.video.R.layout.item_vod_speed_popup);
    }
}
