/*
 * Declares the base binding for the episode item layout. It holds the animation view and a
 * bindable episode field. Its static bind and inflate methods always target the
 * item_vod_detail_episode layout. The overloads without a component argument pass null and
 * delegate to the deprecated overloads, which do the work through ViewDataBinding.bind or
 * inflateInternal. The class is abstract, so the object returned is a subclass built by that
 * machinery, and each cast relies on the layout mapping to this type.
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

import androidx.databinding.DataBindingUtil;
import com.airbnb.lottie.LottieAnimationView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodEpisodeItem;

public abstract class VodEpisodeItemBinding2 extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;

    @Bindable
    public VodEpisodeItem episode;

    public VodEpisodeItemBinding2(Object obj, View view, LottieAnimationView lottieAnimationView) {
        // The third argument, 0, tells ViewDataBinding that this layout tracks no observable
        // fields.
        super(obj, view, 0);
        this.animationView = lottieAnimationView;
    }

    public static VodEpisodeItemBinding2 bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Passes null as the binding component to the two-argument overload.
        return bind(view, null);
    }

    @Deprecated
    public static VodEpisodeItemBinding2 bind(@NonNull View view, @Nullable Object obj) {
        return (VodEpisodeItemBinding2) ViewDataBinding.bind(obj, view, R.layout.item_vod_detail_episode);
    }

    @NonNull
    public static VodEpisodeItemBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @NonNull
    public static VodEpisodeItemBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @NonNull
    @Deprecated
    public static VodEpisodeItemBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and with attachment off, so the new root is not added to any
        // view group.
        return (VodEpisodeItemBinding2) inflateInternal(layoutInflater, R.layout.item_vod_detail_episode, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static VodEpisodeItemBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (VodEpisodeItemBinding2) inflateInternal(layoutInflater, R.layout.item_vod_detail_episode, viewGroup, z, obj);
    }
}
