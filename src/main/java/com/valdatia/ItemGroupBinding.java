/*
 * Declares the binding type for the group item layout: one description TextView that
 * implementations pass to the constructor, and a bindable OfficialGroup. Its static bind and
 * inflate methods forward with a null or given component and this layout's id, and they cast what
 * ViewDataBinding returns.
 */
package com.valdatia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.c.data.OfficialGroup;
import com.solrenix.film.main.R;

public abstract class ItemGroupBinding extends ViewDataBinding {
    @NonNull
    public final TextView descView;

    /**
     * Read by executeBindings in the implementation; setting it through setVariable, not directly,
     * is what marks the binding dirty.
     */
    @Bindable
    public OfficialGroup group;

    /**
     * descView arrives already looked up, so it is set before the subclass constructor runs its
     * own steps.
     */
    public ItemGroupBinding(Object _bindingComponent, View _root, TextView descView) {
        super(_bindingComponent, _root, 0);
        this.descView = descView;
    }

    public static ItemGroupBinding bind(@NonNull View rootView) {
        // Result unused; the overload below receives a null component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(rootView, null);
    }

    @Deprecated
    public static ItemGroupBinding bind(@NonNull View rootView, @Nullable Object component) {
        return (ItemGroupBinding) bind(component, rootView, R.layout.item_group);
    }

    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent.
        return (ItemGroupBinding) inflateInternal(inflater, R.layout.item_group, null, false, component);
    }

    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true, the inflated root is added to parent.
        return (ItemGroupBinding) inflateInternal(inflater, R.layout.item_group, parent, attachToParent, component);
    }
}
