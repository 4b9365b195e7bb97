/*
 * Declares the item_game_section layout's binding as an abstract ViewDataBinding holding one
 * LinearLayout and a bindable game property. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_game_section. The
 * non-deprecated overloads first call DataBindingUtil.getDefaultComponent, then delegate with a
 * null binding component. The constructor tells the superclass that no observable fields are
 * tracked and stores the layout view.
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

public abstract class GameSectionItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Bindable lets data binding report changes to this property; it starts out null until
     * assigned.
     */
    @Bindable
    public com.solrenix.film.sb.data.Game game;

    public GameSectionItemBinding(Object _bindingComponent, View _root, android.widget.LinearLayout rootLayout
) {
        // The 0 declares that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static GameSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reads the shared mapper so its holder class is loaded
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // No explicit binding component is passed. attachToRoot decides whether the inflated view
        // is added to root or only sized by it.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static GameSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id is fixed here, and the cast relies on item_game_section producing this
        // binding type.
        return (GameSectionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_game_section, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GameSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflates without a parent, so the result is not attached anywhere.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static GameSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (GameSectionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_game_section, null, false, bindingComponent);
    }
    public static GameSectionItemBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The view passed in must be the root of an item_game_section layout.
        return bind(view, null);
    }
    @Deprecated
    public static GameSectionItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (GameSectionItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_game_section);
    }
}
