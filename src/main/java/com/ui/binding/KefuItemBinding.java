/*
 * Declares the item_kefu layout's binding as an abstract ViewDataBinding holding one TextView and
 * a bindable mItem property. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_kefu. The
 * non-deprecated overloads call DataBindingUtil.getDefaultComponent first and then pass a null
 * binding component. The constructor tells the superclass that no observable fields are tracked
 * and keeps the label view.
 */
package com.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.solrenix.film.sb.R;

public abstract class KefuItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView label;

    /**
     * A Bindable property, null until assigned, whose changes data binding can report.
     */
    @Bindable
    public com.solrenix.film.sb.data.ItemKeFu mItem;

    public KefuItemBinding(Object _bindingComponent, View _root, android.widget.TextView label
) {
        // Zero local observable fields are registered with the superclass.
        super(_bindingComponent, _root, 0);
        this.label = label;
    }

    @NonNull
    public static KefuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reads the shared mapper so its holder class is loaded
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Passes no binding component. attachToRoot controls whether the row is added to root or
        // merely laid out against it.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static KefuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on item_kefu inflating into this binding type.
        return (KefuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_kefu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static KefuItemBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static KefuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (KefuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_kefu, null, false, bindingComponent);
    }
    public static KefuItemBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The view is expected to be the root of item_kefu.
        return bind(view, null);
    }
    @Deprecated
    public static KefuItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (KefuItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_kefu);
    }
}
