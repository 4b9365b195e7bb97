/*
 * Declares the data-binding contract for the item_history_vod_select row: a cover image, a title
 * text and one bindable VodCommon variable. The generated subclass implements setVodCommon, and
 * setItem forwards to it so both names drive the same variable. Each inflate and bind overload
 * ends in inflateInternal or ViewDataBinding.bind with the item_history_vod_select layout id.
 */
package com.prinolix.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommon;

/**
 * Abstract holder; the concrete binding for the layout id is created by the data binding library
 * through the static factories.
 */
public abstract class ItemHistoryVodSelectBinding extends ViewDataBinding {

    /**
     * Current row data; written only through setVodCommon in the implementing subclass.
     */
    @Bindable
    public VodCommon vodCommon;

    @NonNull
    public final ShapeableImageView coverImage;

    @NonNull
    public final TextView titleText;

    /**
     * The text view comes before the image in the parameters, and the component is last, unlike
     * the usual ordering, so subclasses must pass arguments in exactly this order.
     */
    public ItemHistoryVodSelectBinding(View view, TextView textView, ShapeableImageView coverImage, Object obj) {
        super(obj, view, 0);
        this.coverImage = coverImage;
        this.titleText = textView;
    }

    /**
     * Implemented by the generated subclass, which records the value and schedules a rebind of the
     * title and cover.
     */
    public abstract void setVodCommon(@Nullable VodCommon vodCommon);

    /** The same variable under the name the history screen sets it by. */
    public void setItem(@Nullable VodCommon item) {
        setVodCommon(item);
    }

    @NonNull
    public static ItemHistoryVodSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, group, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ItemHistoryVodSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
        // Inflates the row into parent if attachToRoot is true; otherwise the caller attaches it,
        // typically as a RecyclerView item.
        return (ItemHistoryVodSelectBinding) inflateInternal(inflater, R.layout.item_history_vod_select, parent, attachToRoot, component);
    }

    @NonNull
    public static ItemHistoryVodSelectBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemHistoryVodSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemHistoryVodSelectBinding) inflateInternal(inflater, R.layout.item_history_vod_select, null, false, component);
    }

    /**
     * Wraps an existing view that must be the root of an already inflated item_history_vod_select
     * layout.
     */
    public static ItemHistoryVodSelectBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemHistoryVodSelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHistoryVodSelectBinding) ViewDataBinding.bind(component, view, R.layout.item_history_vod_select);
    }
}
