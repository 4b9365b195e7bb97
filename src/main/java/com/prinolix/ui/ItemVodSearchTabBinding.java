/*
 * Declares the data-binding class for R.layout.item_vod_search_tab, keeping the tab's TextView and
 * a bindable searchTab of type VodSearchTab. The public bind and inflate methods pass a null
 * component to deprecated overloads. Those request this layout's binding from the data-binding
 * runtime and cast the result.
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

import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodSearchTab;

public abstract class ItemVodSearchTabBinding extends ViewDataBinding {

    /**
     * Left null by the constructor until something assigns it.
     */
    @Bindable
    public VodSearchTab searchTab;

    @NonNull
    public final TextView tabText;

    /**
     * Passes 0 observed local fields to ViewDataBinding and stores the one TextView as tabText.
     */
    public ItemVodSearchTabBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.tabText = textView;
    }

    public static ItemVodSearchTabBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static ItemVodSearchTabBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ItemVodSearchTabBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the view came from item_vod_search_tab, since the runtime picks the
        // binding class by that layout id.
        return (ItemVodSearchTabBinding) ViewDataBinding.bind(obj, view, R.layout.item_vod_search_tab);
    }

    @NonNull
    @Deprecated
    public static ItemVodSearchTabBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ItemVodSearchTabBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_vod_search_tab, viewGroup, z, obj);
    }

    @NonNull
    public static ItemVodSearchTabBinding inflate(@NonNull LayoutInflater layoutInflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Goes to the Object overload, which inflates with no parent and attach set to false.
        return inflate(layoutInflater, null);
    }

    @NonNull
    @Deprecated
    public static ItemVodSearchTabBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ItemVodSearchTabBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_vod_search_tab, null, false, obj);
    }
}
