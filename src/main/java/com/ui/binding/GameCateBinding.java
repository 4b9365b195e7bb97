/*
 * Abstract data-binding class for the item_game_cate layout: it holds the layout's two image views
 * and a bindable Game. Every static factory ends in ViewDataBinding's inflateInternal or bind,
 * called with this layout id. The short overloads pass a null component on to the longer
 * deprecated ones, so callers never have to supply one. A subclass fills the image fields through
 * the constructor and does the actual copying of values into views.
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
import com.solrenix.film.sb.data.Game;

public abstract class GameCateBinding extends ViewDataBinding {
    public GameCateBinding(Object _bindingComponent, View _root, ShapeableImageView coverImage,
                           ShapeableImageView badgeImage) {
        // The zero tells ViewDataBinding there are no observable local fields to track, so this
        // binding registers no field-change listeners.
        super(_bindingComponent, _root, 0);
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
    }

    /**
     * Public and bindable so data binding can publish changes to it; this class only declares it
     * and never reads it.
     */
    @Bindable
    public Game game;

    @NonNull
    public static GameCateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // With a null second argument this resolves to the two-argument inflate(inflater,
        // component) overload, which inflates with no parent and does not attach the view.
        return inflate(layoutInflater, null);
    }

    @NonNull
    public static GameCateBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Same layout and result as the deprecated overload; only the component is fixed to null
        // here.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static GameCateBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root,
                                          boolean attachToRoot,
                                          @Nullable Object component) {
        return (GameCateBinding) inflateInternal(inflater, R.layout.item_game_cate, root, attachToRoot,
                component);
    }
    @Deprecated
    @NonNull
    public static GameCateBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable Object component) {
        return (GameCateBinding) inflateInternal(inflater, R.layout.item_game_cate, null, false, component);
    }

    public static GameCateBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // bind(view, null) matches the deprecated bind(View, Object) overload, which returns the
        // binding for an already inflated view of this layout.
        return bind(view, null);
    }
    @Deprecated
    public static GameCateBinding bind(@NonNull View view,
                                       @Nullable Object component) {
        return (GameCateBinding) bind(component, view, R.layout.item_game_cate);
    }

    /**
     * Both image views arrive through the constructor and are final, so none of the factories here
     * set them directly.
     */
    @NonNull
    public final ShapeableImageView coverImage;

    @NonNull
    public final ShapeableImageView badgeImage;
}
