/*
 * Gives typed entry points for the item_vod_section3 layout, whose one named view is a
 * SimpleVodList. Each inflate or bind overload ends in ViewDataBinding's inflateInternal or bind
 * with that layout id, and the result is cast to this type. Overloads without a component forward
 * with null, and the bound VodSection3 sits in the bindable section field.
 */
package com.prinolix.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.c.ui.widget.SimpleVodList;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodSection3;

public abstract class ItemVodSection3Binding extends ViewDataBinding {

    @NonNull
    public final SimpleVodList vodList;
    /**
     * The section the list shows. This class declares no setter for it.
     */
    @Bindable
    public VodSection3 section;

    public ItemVodSection3Binding(Object _bindingComponent, View _root, SimpleVodList vodList) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        // The list view arrives already located; this class only stores it.
        this.vodList = vodList;
    }

    @NonNull
    public static ItemVodSection3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the shared binder mapper is read but not passed on
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument overload with a null component; root and attachToRoot are
        // unchanged.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ItemVodSection3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemVodSection3Binding) inflateInternal(inflater, R.layout.item_vod_section3, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVodSection3Binding inflate(@NonNull LayoutInflater inflater) {
        // the shared binder mapper is read but not passed on
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The two-argument call resolves to the Object overload, so the view is inflated with no
        // parent and is not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemVodSection3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // root is fixed to null and attachToRoot to false, with the same layout id as the other
        // overloads.
        return (ItemVodSection3Binding) inflateInternal(inflater, R.layout.item_vod_section3, null, false, component);
    }

    public static ItemVodSection3Binding bind(@NonNull View view) {
        // the shared binder mapper is read but not passed on
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemVodSection3Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view: the layout id lets the binder mapper choose the class,
        // and the cast assumes it is this one.
        return (ItemVodSection3Binding) bind(component, view, R.layout.item_vod_section3);
    }

}
