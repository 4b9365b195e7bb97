/*
 * Abstract data-binding base for the item_user_menu_hor layout, exposing one bindable
 * UserMenuItem. The overloads without a component first call DataBindingUtil.getDefaultComponent.
 * They then forward with a null component to the deprecated overloads, which inflate or bind
 * through ViewDataBinding with this layout ID and cast the result.
 */
package com.dorrolia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.solrenix.film.user.R;
import com.solrenix.film.user.data.UserMenuItem;

public abstract class UserMenuItemBinding extends ViewDataBinding {
    /**
     * Subclasses read this field when bindings run; UserMenuItemDataBinding writes it in
     * setVariable.
     */
    @Bindable
    public UserMenuItem menuItem;

    public UserMenuItemBinding(Object component, View root) {
        // The 0 tells ViewDataBinding that there are no observable local fields to track.
        super(component, root, 0);
    }

    @NonNull
    public static UserMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // reading the mapper triggers its static initialization
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @NonNull
    public static UserMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Same as inflating with a null parent and attachToParent false.
        return inflate(inflater, null);
    }

    public static UserMenuItemBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static UserMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast expects the binding made for this layout to be a subclass of this type;
        // anything else throws ClassCastException.
        return (UserMenuItemBinding)inflateInternal(inflater, R.layout.item_user_menu_hor, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static UserMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (UserMenuItemBinding)inflateInternal(inflater, R.layout.item_user_menu_hor, null, false, component);
    }

    @Deprecated
    public static UserMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserMenuItemBinding)bind(component, view, R.layout.item_user_menu_hor);
    }
}
