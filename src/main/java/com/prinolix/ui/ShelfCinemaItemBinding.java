/*
 * Wraps the item_shelf_cinema layout as a binding that exposes its title view and a bindable
 * CinemaCommon held in mCinema. Instances come from an inflate overload for a new tree, or from
 * bind for an existing view. Each non-deprecated overload forwards a null component to the
 * deprecated one, which performs the actual work against the same layout id.
 */
package com.prinolix.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.solrenix.film.video.data.CinemaCommon;

public abstract class ShelfCinemaItemBinding extends ViewDataBinding {

    // variables
    @androidx.databinding.Bindable
    public CinemaCommon mCinema;

    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView title;

    /**
     * The zero passed up means no observable fields are tracked by this binding.
     */
    public ShelfCinemaItemBinding(Object bindingComponent, View root, android.widget.TextView title) {
        super(bindingComponent, root, 0);
        this.title = title;
    }
    // inflate

    @NonNull
    public static ShelfCinemaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reads the shared binder mapper
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, so the default binding component applies.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ShelfCinemaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout parameters and, if attachToRoot is true, becomes the parent of the
        // inflated tree.
        return (ShelfCinemaItemBinding) ViewDataBinding.inflateInternal(inflater, com.solrenix.film.video.R.layout.item_shelf_cinema, root, attachToRoot, component);
    }

    @NonNull
    public static ShelfCinemaItemBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ShelfCinemaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Nothing is attached here, so the caller must place getRoot() into a parent itself.
        return (ShelfCinemaItemBinding) ViewDataBinding.inflateInternal(inflater, com.solrenix.film.video.R.layout.item_shelf_cinema, null, false, component);
    }
    // bind
    public static ShelfCinemaItemBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ShelfCinemaItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from item_shelf_cinema and casts it to
        // this type.
        return (ShelfCinemaItemBinding) ViewDataBinding.bind(component, view, com.solrenix.film.video.R.layout.item_shelf_cinema);
    }
}
