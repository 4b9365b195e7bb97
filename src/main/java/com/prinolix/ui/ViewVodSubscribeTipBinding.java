/*
 * Abstract data binding for the view_vod_subscribe_tip layout. It holds the tip text, icon,
 * avatar, title and subtitle views, plus the bindable HomeSubscribe in subscribe. setSubscribe is
 * left abstract. Static inflate and bind overloads create a binding for a newly inflated view or
 * attach one to an existing view, passing a null component unless one is given.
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

import com.b.bk.BKTextView;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.HomeSubscribe;

public abstract class ViewVodSubscribeTipBinding extends ViewDataBinding {

    @Bindable
    public HomeSubscribe subscribe;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final BKTextView tipText;

    @NonNull
    public final TextView title;

    public ViewVodSubscribeTipBinding(Object _bindingComponent, View _root,
        BKTextView tipText, ImageView icon, ShapeableImageView avatar, TextView title,
        TextView subtitle) {
        // The 0 means no observable local fields, so nothing inside subscribe is observed by this
        // class.
        super(_bindingComponent, _root, 0);
        // Parameters come in the order tipText, icon, avatar, title, subtitle, which is not the
        // field order; title and subtitle share a type, so swapping them still compiles.
        this.tipText = tipText;
        this.icon = icon;
        this.avatar = avatar;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Only declared here; this class does not itself write the subscribe field.
     */
    public abstract void setSubscribe(@Nullable HomeSubscribe subscribe);

    @NonNull
    public static ViewVodSubscribeTipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Reading the shared mapper makes sure it is initialised.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Forwards with a null component, keeping root and attachToRoot as given.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ViewVodSubscribeTipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object lightBindingComponent) {
        // The cast requires the binding mapped for view_vod_subscribe_tip to extend this class.
        return (ViewVodSubscribeTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_vod_subscribe_tip, root, attachToRoot, lightBindingComponent);
    }

    @NonNull
    public static ViewVodSubscribeTipBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // No parent and attachToRoot false, so the inflated view is not attached anywhere.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ViewVodSubscribeTipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object lightBindingComponent) {
        return (ViewVodSubscribeTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_vod_subscribe_tip, null, false, lightBindingComponent);
    }

    public static ViewVodSubscribeTipBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Attaches a binding to a view already inflated from view_vod_subscribe_tip.
        return bind(view, null);
    }

    @Deprecated
    public static ViewVodSubscribeTipBinding bind(@NonNull View view,
        @Nullable Object lightBindingComponent) {
        return (ViewVodSubscribeTipBinding) ViewDataBinding.bind(lightBindingComponent, view, R.layout.view_vod_subscribe_tip);
    }
}
