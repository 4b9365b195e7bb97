/*
 * Declares the abstract data binding for the item_game_user_menu layout, exposing the icon image
 * view and the bindable userMenuItem that the concrete subclass reads when it binds. Callers get
 * an instance through inflate or bind. The non-deprecated overloads resolve the default component
 * and forward to deprecated overloads, which pass R.layout.item_game_user_menu to ViewDataBinding
 * so the mapper builds the subclass.
 */
package com.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.solrenix.film.sb.R;
import com.solrenix.film.user.data.UserMenuItem;

public abstract class ItemGameUserMenuBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    /**
     * Holds the menu item the row shows. Set it through setVariable so that the change is flagged
     * and a rebind is requested.
     */
    @Bindable
    public UserMenuItem userMenuItem;

    public ItemGameUserMenuBinding(Object _bindingComponent, View _root,
                                   ImageView iconImage) {
        // No observable fields are registered, so a change made inside a UserMenuItem does not by
        // itself rebind the row.
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
    }

    @NonNull
    public static ItemGameUserMenuBinding inflate(@NonNull final LayoutInflater inflater,
                                                  @Nullable final ViewGroup container, final boolean attachToParent) {
        // touching the mapper makes sure the data binding setup is initialised
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, container, attachToParent, null);
    }

    @NonNull
    public static ItemGameUserMenuBinding inflate(@NonNull final LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return ItemGameUserMenuBinding.inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemGameUserMenuBinding inflate(@NonNull final LayoutInflater inflater,
                                                  @Nullable final ViewGroup container, final boolean attachToParent,
                                                  @Nullable final Object component) {
        // With attachToParent true the row is added to container at once; with false, container
        // only supplies layout params, which is what a RecyclerView adapter needs.
        return ((ItemGameUserMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_game_user_menu, container, attachToParent, component));
    }

    @Deprecated
    @NonNull
    public static ItemGameUserMenuBinding inflate(@NonNull final LayoutInflater inflater,
                                                  @Nullable final Object component) {
        return ((ItemGameUserMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_game_user_menu, null, false, component));
    }

    public static ItemGameUserMenuBinding bind(@NonNull final View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return ItemGameUserMenuBinding.bind(view, null);
    }

    @Deprecated
    public static ItemGameUserMenuBinding bind(@NonNull final View view,
                                               @Nullable final Object component) {
        // Works on a view already inflated from item_game_user_menu; the layout id lets the mapper
        // choose the binding class for it.
        return (ItemGameUserMenuBinding)ViewDataBinding.bind(component, view, R.layout.item_game_user_menu);
    }

}
