/*
 * Gives typed entry points for the item_cinema_source_popup layout. Each inflate or bind overload
 * ends in ViewDataBinding's inflateInternal or bind with that layout id, and the result is cast to
 * this type. Overloads without a component forward with null, and an instance carries one bindable
 * CinemaPlayUrlItem in sourceItem.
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

import com.solrenix.film.video.R;
import com.solrenix.film.video.data.CinemaPlayUrlItem;

public abstract class ItemCinemaSourcePopupBinding extends ViewDataBinding {

    /**
     * The play-url item the row is bound to. This class declares no setter for it.
     */
    @Bindable
    public CinemaPlayUrlItem sourceItem;

    public ItemCinemaSourcePopupBinding(Object _bindingComponent, View _root) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static ItemCinemaSourcePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the shared binder mapper is read but not passed on
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument overload with a null component; root and attachToRoot are
        // unchanged.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ItemCinemaSourcePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass through to the inflation as given, and the cast assumes the
        // mapper yields this type for the layout id.
        return (ItemCinemaSourcePopupBinding) inflateInternal(inflater, R.layout.item_cinema_source_popup, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCinemaSourcePopupBinding inflate(@NonNull LayoutInflater inflater) {
        // the shared binder mapper is read but not passed on
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The two-argument call resolves to the Object overload, so the view is inflated with no
        // parent and is not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemCinemaSourcePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same layout id as the other overloads, with root fixed to null and attachToRoot to
        // false.
        return (ItemCinemaSourcePopupBinding) inflateInternal(inflater, R.layout.item_cinema_source_popup, null, false, component);
    }

    public static ItemCinemaSourcePopupBinding bind(@NonNull View view) {
        // the shared binder mapper is read but not passed on
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemCinemaSourcePopupBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view: the layout id lets the binder mapper choose the binding
        // class, and the cast assumes it is this one.
        return (ItemCinemaSourcePopupBinding) bind(component, view, R.layout.item_cinema_source_popup);
    }

}
