/*
 * Declares the bound fields of a video group item (an avatar image, a title and a summary), plus
 * factory methods that build the binding from an existing view or by inflating the
 * item_video_group layout. This class only holds the views and the bindable detail; the framework
 * returns the concrete binding for that layout. The shorter factory overloads pass a null
 * component on to the deprecated ones, which do the work.
 */
package com.prinolix.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoDetail;

public abstract class ItemVideoGroupBinding extends ViewDataBinding {

    @Bindable
    public VideoDetail detail;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView summaryView;
    /**
     * The first TextView argument becomes summaryView and the second becomes titleView, so callers
     * must pass them in that order.
     */
    public ItemVideoGroupBinding(Object component, View view, ShapeableImageView view0, TextView textView, TextView textView0) {
        // The 0 means this binding tracks no local observable fields.
        super(component, view, 0);
        this.avatarImage = view0;
        this.summaryView = textView;
        this.titleView = textView0;
    }

    public static ItemVideoGroupBinding bind(@NonNull View view) {
        // The shared mapper is read, but no component is passed on.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return ItemVideoGroupBinding.bind(view, null);
    }

    @Deprecated
    public static ItemVideoGroupBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // The binding is resolved for the item_video_group layout, and the cast assumes the result
        // is of this type.
        return (ItemVideoGroupBinding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.item_video_group);
    }

    @NonNull
    public static ItemVideoGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return ItemVideoGroupBinding.inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ItemVideoGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // inflateInternal inflates the layout into root when attachToRoot is true, then returns
        // the binding for it.
        return (ItemVideoGroupBinding)inflateInternal(inflater, R.layout.item_video_group, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static ItemVideoGroupBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return ItemVideoGroupBinding.inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemVideoGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // The layout is inflated with no parent, so its root layout params are not resolved
        // against any container.
        return (ItemVideoGroupBinding)inflateInternal(inflater, R.layout.item_video_group, null, false, dataBindingComponent);
    }
}
