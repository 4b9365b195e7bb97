/*
 * Declares the binding type for the item_shelf_video layout, whose bindable VideoCommon lives in
 * mVideo. The class holds no views itself: ShelfVideoBindingImpl keeps them and fills them from
 * mVideo. The inflate and bind overloads produce instances, and each non-deprecated one forwards a
 * null component to its deprecated counterpart.
 */
package com.prinolix.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.solrenix.film.video.data.VideoCommon;

public abstract class ShelfVideoBinding extends ViewDataBinding {

    // variables
    @androidx.databinding.Bindable
    public VideoCommon mVideo;

    /**
     * The zero passed up means this binding observes no fields of its own.
     */
    public ShelfVideoBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
    // inflate

    @NonNull
    public static ShelfVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reads the shared binder mapper
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The null component selects the default binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ShelfVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, root becomes the parent of the inflated tree. In all cases
        // root supplies the layout parameters.
        return (ShelfVideoBinding) ViewDataBinding.inflateInternal(inflater, com.solrenix.film.video.R.layout.item_shelf_video, root, attachToRoot, component);
    }

    @NonNull
    public static ShelfVideoBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ShelfVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root with false leaves the new tree unattached, so the caller must add
        // getRoot() to a parent.
        return (ShelfVideoBinding) ViewDataBinding.inflateInternal(inflater, com.solrenix.film.video.R.layout.item_shelf_video, null, false, component);
    }
    // bind
    public static ShelfVideoBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ShelfVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding attached to a view already inflated from item_shelf_video.
        return (ShelfVideoBinding) ViewDataBinding.bind(component, view, com.solrenix.film.video.R.layout.item_shelf_video);
    }
}
