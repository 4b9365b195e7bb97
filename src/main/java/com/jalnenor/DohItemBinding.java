/*
 * Abstract data-binding base for the item_domain_doh row layout: it holds the name TextView and
 * the bindable doh variable, and its static bind and inflate overloads all route to
 * ViewDataBinding with that layout id. The overloads without a binding component call
 * DataBindingUtil.getDefaultComponent and then delegate to the deprecated form with a null
 * component.
 */
package com.jalnenor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.c.data.Doh;
import com.quateria.k23.R;

public abstract class DohItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameView;
    @Bindable
    public Doh doh;

    public DohItemBinding(Object bindingComponent, View view, TextView textView) {
        // The base is told there are 0 observed local fields, so no model field changes are
        // watched through it.
        super(bindingComponent, view, 0);
        this.nameView = textView;
    }

    public static DohItemBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DohItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind resolves the concrete binding class for this layout id, and the
        // result is cast back to this base.
        return (DohItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_domain_doh);
    }

    @NonNull
    public static DohItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static DohItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object bindingComponent) {
        return (DohItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_domain_doh, viewGroup, z, bindingComponent);
    }

    @NonNull
    public static DohItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    @NonNull
    public static DohItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (DohItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_domain_doh, null, false, bindingComponent);
    }
}
