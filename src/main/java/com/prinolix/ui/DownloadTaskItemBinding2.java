/*
 * Abstract data-binding base for the item_download_task row: it holds a thumbnail, a shaped cover,
 * and name, size and status text views that a subclass passes in, plus the bound VodDownloadTask.
 * The static bind and inflate overloads all end in ViewDataBinding.bind or inflateInternal with
 * that layout, and setDownload only forwards to the abstract setDownloadTask.
 */
package com.prinolix.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.c.data.VodDownloadTask;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;

public abstract class DownloadTaskItemBinding2 extends ViewDataBinding {

    /**
     * Receives the constructor's thumbnail argument, while the constructor's cover argument is
     * stored in cover1, so field names and parameter names do not line up.
     */
    @NonNull
    public final ImageView cover;

    @NonNull
    public final ShapeableImageView cover1;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView sizeView;

    @NonNull
    public final TextView statusView;

    @Bindable
    public VodDownloadTask mDownloadTask;
    /**
     * The 0 given to super is the count of observed local fields, so this binding watches no
     * observable fields of its own.
     */
    public DownloadTaskItemBinding2(Object _bindingComponent, View _root, ImageView thumbnail,
                                       ShapeableImageView cover, TextView nameView, TextView sizeView, TextView statusView) {
        super(_bindingComponent, _root, 0);
        this.cover = thumbnail;
        this.cover1 = cover;
        this.nameView = nameView;
        this.sizeView = sizeView;
        this.statusView = statusView;
    }

    public abstract void setDownloadTask(@Nullable VodDownloadTask downloadTask);

    /** setDownloadTask under the name the download task page calls. */
    public final void setDownload(@Nullable VodDownloadTask downloadTask) {
        // Forwards the task unchanged, null included, to the subclass's setter.
        setDownloadTask(downloadTask);
    }
    /**
     * Wraps an existing view through the two-argument bind with a null binding component.
     */
    public static DownloadTaskItemBinding2 bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Uses the four-argument overload with a null component; when attachToParent is false and
     * container is not null, the row only takes container's layout parameters and is not added to
     * it.
     */
    @NonNull
    public static DownloadTaskItemBinding2 inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup container, boolean attachToParent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, container, attachToParent, null);
    }

    @Deprecated
    public static DownloadTaskItemBinding2 bind(@NonNull View view,
                                                @Nullable Object bindingComponent) {
        // ViewDataBinding.bind returns the binding for this layout id, which is cast here, so view
        // must have been inflated from item_download_task.
        return (DownloadTaskItemBinding2)ViewDataBinding.bind(bindingComponent, view, R.layout.item_download_task);
    }

    @Deprecated
    @NonNull
    public static DownloadTaskItemBinding2 inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup container, boolean attachToParent,
                                                   @Nullable Object bindingComponent) {
        return (DownloadTaskItemBinding2)inflateInternal(inflater, R.layout.item_download_task,
                container, attachToParent, bindingComponent);
    }

    /**
     * Parentless form: passes a null container and no attaching through the overload below.
     */
    @NonNull
    public static DownloadTaskItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static DownloadTaskItemBinding2 inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        return (DownloadTaskItemBinding2)inflateInternal(inflater, R.layout.item_download_task, null, false, bindingComponent);
    }
}
