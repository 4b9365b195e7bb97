/*
 * Declares the data-binding class for R.layout.item_vod8, keeping the name and count TextViews and
 * a bindable vod of type Vod8. Callers reach it through bind or inflate, which delegate to
 * deprecated overloads. Those obtain the binding for this layout from the data-binding runtime and
 * cast it.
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
import com.solrenix.film.video.data.Vod8;

public abstract class ItemVod8Binding extends ViewDataBinding {

    /**
     * Declared before nameText but set from the constructor's second TextView; nameText takes the
     * first.
     */
    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView nameText;

    /**
     * Null after construction, since the constructor never sets it.
     */
    @Bindable
    public Vod8 vod;

    /**
     * Passes 0 observed local fields to ViewDataBinding. Whatever constructs this class must
     * supply the TextViews in the order name, then count.
     */
    public ItemVod8Binding(Object obj, View view, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.nameText = textView;
        this.countText = textView2;
    }

    public static ItemVod8Binding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static ItemVod8Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates with a null component; z controls whether the inflated row is attached to
        // viewGroup.
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ItemVod8Binding bind(@NonNull View view, @Nullable Object obj) {
        // The cast holds only for a view inflated from item_vod8, the layout id the runtime looks
        // up.
        return (ItemVod8Binding) ViewDataBinding.bind(obj, view, R.layout.item_vod8);
    }

    @NonNull
    @Deprecated
    public static ItemVod8Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ItemVod8Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_vod8, viewGroup, z, obj);
    }

    @NonNull
    public static ItemVod8Binding inflate(@NonNull LayoutInflater layoutInflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @NonNull
    @Deprecated
    public static ItemVod8Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent, so the returned row is not attached anywhere.
        return (ItemVod8Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_vod8, null, false, obj);
    }
}
