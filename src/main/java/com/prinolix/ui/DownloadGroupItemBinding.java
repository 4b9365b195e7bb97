/*
 * Wraps the item_download_group layout as a binding that holds its icon, image and description
 * views plus a bindable TaskGroup. Callers get an instance from an inflate overload for a new view
 * tree, or from bind for a view that already exists, and then hand the group to setGroup. Each
 * non-deprecated entry point passes a null component to the deprecated overload with the same
 * shape, and that overload does the inflation or lookup against the one layout id.
 */
package com.prinolix.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

public abstract class DownloadGroupItemBinding extends ViewDataBinding {

    // variables
    @androidx.databinding.Bindable
    public com.c.data.TaskGroup group;

    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView icon;
    @androidx.annotation.NonNull
    public final com.google.android.material.imageview.ShapeableImageView image;
    @androidx.annotation.NonNull
    public final android.widget.TextView groupDesc;
    // model setter

    public abstract void setGroup(@androidx.annotation.Nullable com.c.data.TaskGroup Group);

    /**
     * The label argument is stored as groupDesc. The zero passed to the superclass means this
     * binding observes no fields of its own.
     */
    public DownloadGroupItemBinding(Object bindingComponent, View root, android.widget.ImageView icon, com.google.android.material.imageview.ShapeableImageView image, android.widget.TextView label) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.image = image;
        this.groupDesc = label;
    }
    // inflate

    @NonNull
    public static DownloadGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reads the shared binder mapper
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The null component makes the inflation use the default binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static DownloadGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout parameters. When attachToRoot is true, root also becomes the
        // parent of the inflated tree. The result is cast to this type.
        return (DownloadGroupItemBinding) ViewDataBinding.inflateInternal(inflater, com.solrenix.film.video.R.layout.item_download_group, root, attachToRoot, component);
    }

    @NonNull
    public static DownloadGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static DownloadGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, nothing is attached, so the caller must add
        // getRoot() to a parent itself.
        return (DownloadGroupItemBinding) ViewDataBinding.inflateInternal(inflater, com.solrenix.film.video.R.layout.item_download_group, null, false, component);
    }
    // bind
    public static DownloadGroupItemBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DownloadGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that was already inflated from item_download_group,
        // rather than inflating a new tree.
        return (DownloadGroupItemBinding) ViewDataBinding.bind(component, view, com.solrenix.film.video.R.layout.item_download_group);
    }
}
