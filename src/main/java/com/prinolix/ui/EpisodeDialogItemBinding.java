/*
 * Abstract binding for the item_vod_episode_dialog layout, keeping the row's Lottie animation view
 * and a bindable episode item. The short bind and inflate overloads call getDefaultComponent and
 * then delegate to the deprecated overloads with a null component. Those hand the layout id to
 * ViewDataBinding, which creates the concrete binding that is cast back to this type.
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
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodEpisodeItem;

public abstract class EpisodeDialogItemBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;
    @Bindable
    public VodEpisodeItem item;

    public EpisodeDialogItemBinding(Object obj, View view, LottieAnimationView lottieAnimationView) {
        // Zero observable fields are declared, so no field listeners are set up for this binding.
        super(obj, view, 0);
        this.animationView = lottieAnimationView;
    }

    public static EpisodeDialogItemBinding bind(@NonNull View view) {
        // reading the shared mapper makes sure the binding utility is initialised
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static EpisodeDialogItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static EpisodeDialogItemBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast succeeds only when the binding created for this layout id is an
        // EpisodeDialogItemBinding.
        return (EpisodeDialogItemBinding) ViewDataBinding.bind(obj, view, R.layout.item_vod_episode_dialog);
    }

    @Deprecated
    @NonNull
    public static EpisodeDialogItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent is given and attachToParent is false, so the returned root is not attached to
        // any view group.
        return (EpisodeDialogItemBinding) inflateInternal(layoutInflater, R.layout.item_vod_episode_dialog, null, false, obj);
    }

    @NonNull
    public static EpisodeDialogItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    @NonNull
    public static EpisodeDialogItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // When attachToParent is true, the inflated root is added to viewGroup during inflation.
        return (EpisodeDialogItemBinding) inflateInternal(layoutInflater, R.layout.item_vod_episode_dialog, viewGroup, attachToParent, obj);
    }
}
