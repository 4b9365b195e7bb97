/*
 * Gives typed access to the item_vod_sub_rank layout and holds the VodCommon value it binds. The
 * layout exposes no named views here, so the constructor sets no view fields. Static bind and
 * inflate methods create the concrete binding for that fixed layout through ViewDataBinding. Each
 * overload without a component argument delegates with a null component.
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
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommon;

public abstract class VodSubRankItemBinding extends ViewDataBinding {
    @Bindable
    public VodCommon vodCommon;

    /**
     * The 0 tells ViewDataBinding that this binding watches no observable fields.
     */
    public VodSubRankItemBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    public static VodSubRankItemBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static VodSubRankItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static VodSubRankItemBinding bind(@NonNull View view, @Nullable Object obj) {
        // Works only on a root view of the item_vod_sub_rank layout.
        return (VodSubRankItemBinding) ViewDataBinding.bind(obj, view, R.layout.item_vod_sub_rank);
    }

    @Deprecated
    @NonNull
    public static VodSubRankItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (VodSubRankItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_vod_sub_rank, viewGroup, z, obj);
    }

    @NonNull
    public static VodSubRankItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static VodSubRankItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Same as the three-argument form with a null parent and attachToParent false.
        return (VodSubRankItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_vod_sub_rank, null, false, obj);
    }
}
