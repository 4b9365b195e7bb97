/*
 * Abstract data-binding class for the item_user_menu layout, holding one bindable variable,
 * menuItem, that generated subclasses read when bindings execute. Creation goes through bind or
 * inflate, each ending in a library call keyed by that layout id, and the non-deprecated overloads
 * supply a null component.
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

import com.solrenix.film.user.R;
import com.solrenix.film.user.data.UserMenuItem;

public abstract class ItemUserMenuBinding extends ViewDataBinding  {

    @Bindable
    public UserMenuItem menuItem;

    public ItemUserMenuBinding(Object _bindingComponent, View _root) {
        // Zero means no observable local fields are registered with the base class.
        super(_bindingComponent, _root, 0);
    }
    public static ItemUserMenuBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static ItemUserMenuBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUserMenuBinding) ViewDataBinding.bind(component, view, R.layout.item_user_menu);
    }
    @NonNull
    public static ItemUserMenuBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Resolves to the two-argument component overload, which inflates without a parent and
        // never attaches, so the root's layout params are not resolved against any container.
        return inflate(inflater, null);
    }
    @NonNull
    public static ItemUserMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    @NonNull
    public static ItemUserMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemUserMenuBinding) inflateInternal(inflater, R.layout.item_user_menu,
                null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemUserMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the inflated root is added to parent; with false, parent only
        // supplies layout params.
        return (ItemUserMenuBinding) inflateInternal(inflater, R.layout.item_user_menu, parent, attachToParent, component);
    }
}
