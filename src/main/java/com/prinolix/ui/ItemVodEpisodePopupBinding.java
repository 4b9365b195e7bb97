/*
 * Gives typed inflate and bind entry points for the item_vod_episode_popup layout. The layout's
 * LottieAnimationView is exposed as animationView, and the bindable VodEpisodeItem is held in
 * episode. Overloads without a component pass null to the deprecated variants, which inflate
 * through inflateInternal or wrap an existing view through ViewDataBinding.bind.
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

import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.DataBindingUtil;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodEpisodeItem;

public abstract class ItemVodEpisodePopupBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;

    @Bindable
    public VodEpisodeItem episode;

    public ItemVodEpisodePopupBinding(Object _bindingComponent, View _root,
        LottieAnimationView animationView) {
        // No observable local fields are tracked, and animationView is stored as given, with no
        // null check.
        super(_bindingComponent, _root, 0);
        this.animationView = animationView;
    }

    @NonNull
    public static ItemVodEpisodePopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Reading the shared mapper makes sure it is initialised.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Forwards with a null component; when attachToRoot is true, the inflated view is added to
        // root by the inflater.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ItemVodEpisodePopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object lightBindingComponent) {
        // The result is cast to this type, so the layout's mapped binding must extend it or a
        // ClassCastException follows.
        return (ItemVodEpisodePopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_episode_popup, root, attachToRoot, lightBindingComponent);
    }

    @NonNull
    public static ItemVodEpisodePopupBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Same as the three-argument form with a null parent and attachToRoot false, so the view
        // is not attached anywhere.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ItemVodEpisodePopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object lightBindingComponent) {
        return (ItemVodEpisodePopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_episode_popup, null, false, lightBindingComponent);
    }

    public static ItemVodEpisodePopupBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Wraps a view already inflated from item_vod_episode_popup instead of creating a new one.
        return bind(view, null);
    }

    @Deprecated
    public static ItemVodEpisodePopupBinding bind(@NonNull View view,
        @Nullable Object lightBindingComponent) {
        return (ItemVodEpisodePopupBinding) ViewDataBinding.bind(lightBindingComponent, view, R.layout.item_vod_episode_popup);
    }
}
