/*
 * Abstract data-binding base for the item_domain_line row layout, holding the name TextView and
 * the bindable lineItem variable. Every static bind or inflate overload ends in ViewDataBinding
 * with that layout id; the forms without a binding component call
 * DataBindingUtil.getDefaultComponent first and then pass null as the component.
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

import com.c.data.LineItem;
import com.quateria.k23.R;

public abstract class LineItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameView;
    @Bindable
    public LineItem lineItem;

    public LineItemBinding(Object bindingComponent, View view, TextView textView) {
        // 0 tells the base there are no observed local fields to track.
        super(bindingComponent, view, 0);
        this.nameView = textView;
    }

    public static LineItemBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static LineItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The returned binding is the concrete class registered for item_domain_line, cast to this
        // base.
        return (LineItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_domain_line);
    }

    @NonNull
    public static LineItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static LineItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object bindingComponent) {
        // Forwards the parent and the boolean to inflateInternal unchanged, together with the
        // layout id.
        return (LineItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_domain_line, viewGroup, z, bindingComponent);
    }

    @NonNull
    public static LineItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    @NonNull
    public static LineItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // No parent and false are passed, so the root is inflated detached and the caller must add
        // it.
        return (LineItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_domain_line, null, false, bindingComponent);
    }
}
