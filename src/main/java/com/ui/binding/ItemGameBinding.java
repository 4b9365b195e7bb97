/*
 * Declares the abstract data binding for the item_game layout, exposing the cover image view and
 * the bindable game variable; the concrete subclass built by the data-binding mapper adds the
 * other views and the binding logic. The static inflate and bind methods are the entry points. The
 * non-deprecated overloads resolve the default component and delegate to deprecated overloads,
 * which hand R.layout.item_game to ViewDataBinding so that it constructs the subclass.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.ItemGame;

public abstract class ItemGameBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView coverImage;

    /**
     * Read by the subclass's executeBindings. Assign it through setVariable so that a dirty bit is
     * set and a rebind is requested; writing the field directly marks nothing dirty.
     */
    @Bindable
    public ItemGame game;

    public ItemGameBinding(Object _bindingComponent, View _root,
                           ShapeableImageView coverImage) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, which is why the
        // subclass's onFieldChange never causes a rebind.
        super(_bindingComponent, _root, 0);
        this.coverImage = coverImage;
    }

    @NonNull
    public static ItemGameBinding inflate(@NonNull final LayoutInflater inflater,
                                          @Nullable final ViewGroup container, final boolean attachToParent) {
        // touching the mapper makes sure the data binding setup is initialised
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, container, attachToParent, null);
    }

    @NonNull
    public static ItemGameBinding inflate(@NonNull final LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // With no container, the root's XML layout params are not applied and the view is not
        // attached, so the caller must add it to a parent.
        return ItemGameBinding.inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemGameBinding inflate(@NonNull final LayoutInflater inflater,
                                          @Nullable final ViewGroup container, final boolean attachToParent,
                                          @Nullable final Object component) {
        return ((ItemGameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_game, container, attachToParent, component));
    }

    @Deprecated
    @NonNull
    public static ItemGameBinding inflate(@NonNull final LayoutInflater inflater,
                                          @Nullable final Object component) {
        return ((ItemGameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_game, null, false, component));
    }

    public static ItemGameBinding bind(@NonNull final View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return ItemGameBinding.bind(view, null);
    }

    @Deprecated
    public static ItemGameBinding bind(@NonNull final View view,
                                       @Nullable final Object component) {
        // The view must come from item_game; the layout id is passed so the mapper can pick the
        // matching binding class.
        return (ItemGameBinding)ViewDataBinding.bind(component, view, R.layout.item_game);
    }

}
