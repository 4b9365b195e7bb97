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
import com.bindingutil.DataBinderMapperHolder;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodEpisodeItem;

/**
 * Binding for the item_vod_episode_popup layout. Only the Lottie animation view is exposed, and
 * mEpisode holds the bound episode.
 */
public abstract class ItemVodEpisodePopupBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;

    @Bindable
    public VodEpisodeItem mEpisode;

    public ItemVodEpisodePopupBinding(Object _bindingComponent, View _root,
        LottieAnimationView animationView) {
        // No observable local fields are tracked, so the count passed up is 0.
        super(_bindingComponent, 0, _root);
        this.animationView = animationView;
    }

    @NonNull
    public static ItemVodEpisodePopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Reading the shared mapper makes sure it is initialised.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Delegates with no binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ItemVodEpisodePopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object lightBindingComponent) {
        return (ItemVodEpisodePopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_episode_popup, root, attachToRoot, lightBindingComponent);
    }

    @NonNull
    public static ItemVodEpisodePopupBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the same mapper read as in the three-argument inflate.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ItemVodEpisodePopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object lightBindingComponent) {
        // With no parent, the root stays detached.
        return (ItemVodEpisodePopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_episode_popup, null, false, lightBindingComponent);
    }

    /**
     * The view is expected to be the root inflated from item_vod_episode_popup.
     */
    public static ItemVodEpisodePopupBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static ItemVodEpisodePopupBinding bind(@NonNull View view,
        @Nullable Object lightBindingComponent) {
        return (ItemVodEpisodePopupBinding) ViewDataBinding.bind(lightBindingComponent, view, R.layout.item_vod_episode_popup);
    }
}
