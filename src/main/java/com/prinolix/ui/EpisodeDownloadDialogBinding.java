/*
 * Gives typed access to the item_vod_episode_download_dialog layout, whose only named view is
 * downloadIcon. The class also holds the VodEpisodeItem that the layout binds. The static bind and
 * inflate methods let ViewDataBinding build the concrete binding for that layout. Each overload
 * without a component argument passes a null component to its deprecated counterpart.
 */
package com.prinolix.ui;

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
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodEpisodeItem;

public abstract class EpisodeDownloadDialogBinding extends ViewDataBinding {

    @Bindable
    public VodEpisodeItem episode;

    @NonNull
    public final ImageView downloadIcon;

    /**
     * The 0 tells ViewDataBinding that this binding watches no observable fields.
     */
    public EpisodeDownloadDialogBinding(Object obj, View view, ImageView imageView) {
        super(obj, view, 0);
        this.downloadIcon = imageView;
    }

    public static EpisodeDownloadDialogBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static EpisodeDownloadDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static EpisodeDownloadDialogBinding bind(@NonNull View view, @Nullable Object obj) {
        // Works only on a view whose layout is item_vod_episode_download_dialog, because that
        // resource ID is fixed.
        return (EpisodeDownloadDialogBinding) ViewDataBinding.bind(obj, view, R.layout.item_vod_episode_download_dialog);
    }

    @Deprecated
    @NonNull
    public static EpisodeDownloadDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (EpisodeDownloadDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_vod_episode_download_dialog, viewGroup, z, obj);
    }

    @NonNull
    public static EpisodeDownloadDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static EpisodeDownloadDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Same as the three-argument form with a null parent and attachToParent false.
        return (EpisodeDownloadDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_vod_episode_download_dialog, null, false, obj);
    }
}
