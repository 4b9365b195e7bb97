/*
 * Abstract data-binding base for the item_vod_rank layout, holding one bindable VodRank and the
 * SimpleVodNoSpaceList view. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which returns the concrete binding class registered for that layout. The
 * overloads without a component pass null for it.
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
import com.c.ui.widget.SimpleVodNoSpaceList;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodRank;

public abstract class VodRankItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    public VodRank vodRank;

    // views
    @NonNull
    public final SimpleVodNoSpaceList listView;


    public VodRankItemBinding(Object _bindingComponent, View _root, SimpleVodNoSpaceList listView) {
        // 0 is the count of observable local fields this binding tracks.
        super(_bindingComponent, _root, 0);
        this.listView = listView;
    }

    @NonNull
    public static VodRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Passes a null component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static VodRankItemBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates with a null component; the two-argument overload inflates without a parent and
        // does not attach.
        return inflate(inflater, null);
    }

    public static VodRankItemBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Binds an already inflated item_vod_rank view with a null component.
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static VodRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_vod_rank, creates the binding mapped to that
        // layout, and returns it cast to this type.
        return (VodRankItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_rank, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static VodRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned view is not attached
        // and no parent layout params are applied.
        return (VodRankItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_rank, null, false, component);
    }
    @Deprecated
    public static VodRankItemBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the binding for an existing view of the item_vod_rank
        // layout, and the cast narrows it to this type.
        return (VodRankItemBinding) ViewDataBinding.bind(component, view, R.layout.item_vod_rank);
    }
}
