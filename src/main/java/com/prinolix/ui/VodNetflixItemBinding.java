/*
 * Gives typed access to the item_vod_netflix layout, whose one named view is a SimpleVodList. The
 * class also holds the VodNetflix value that the layout binds. Static bind and inflate methods
 * create the concrete binding through ViewDataBinding for that fixed layout. Each overload without
 * a component argument delegates with a null component.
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
import com.c.ui.widget.SimpleVodList;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodNetflix;

public abstract class VodNetflixItemBinding extends ViewDataBinding {
    @Bindable
    public VodNetflix vodNetflix;
    @NonNull
    public final SimpleVodList vodList;

    /**
     * The 0 tells ViewDataBinding that this binding watches no observable fields.
     */
    public VodNetflixItemBinding(Object obj, View view, SimpleVodList simpleVodList) {
        super(obj, view, 0);
        this.vodList = simpleVodList;
    }

    public static VodNetflixItemBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static VodNetflixItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static VodNetflixItemBinding bind(@NonNull View view, @Nullable Object obj) {
        // The view must be the root of an item_vod_netflix layout, since the layout ID is fixed
        // here.
        return (VodNetflixItemBinding) ViewDataBinding.bind(obj, view, R.layout.item_vod_netflix);
    }

    @Deprecated
    @NonNull
    public static VodNetflixItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (VodNetflixItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_vod_netflix, viewGroup, z, obj);
    }

    @NonNull
    public static VodNetflixItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static VodNetflixItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Same as the three-argument form with a null parent and attachToParent false.
        return (VodNetflixItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_vod_netflix, null, false, obj);
    }
}
