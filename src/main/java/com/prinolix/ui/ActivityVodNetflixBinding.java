/*
 * Declares the data-binding contract for the activity_vod_netflix layout: its typed child views
 * and one bindable VodTopicHeader variable. The concrete subclass, which the data binding library
 * resolves from the layout id, implements setTopicHeader and the view updates. The static inflate
 * and bind overloads all funnel into inflateInternal or ViewDataBinding.bind with that same layout
 * id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.b.widget.CenteredTitleBar;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodTopicHeader;

/**
 * Abstract, so instances come only from the static factories, which ask the library for the
 * generated implementation.
 */
public abstract class ActivityVodNetflixBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final BKFrameLayout contentLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView shareImage;
    /**
     * Last value given to the layout's topicHeader variable; only setTopicHeader, implemented by
     * the subclass, is expected to assign it.
     */
    @Bindable
    public VodTopicHeader topicHeader;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView commentText;

    /**
     * Passes zero as the local field count to ViewDataBinding, so this binding registers no
     * observable-field listeners of its own; the view arguments are stored in the order given.
     */
    public ActivityVodNetflixBinding(Object obj, View view, AppBarLayout appBarLayout, BKFrameLayout bKFrameLayout, ImageView imageView, RecyclerView recyclerView, ImageView imageView2, CenteredTitleBar titleBar, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.appBar = appBarLayout;
        this.contentLayout = bKFrameLayout;
        this.coverImage = imageView;
        this.recyclerView = recyclerView;
        this.shareImage = imageView2;
        this.titleBar = titleBar;
        this.titleText = textView;
        this.commentText = textView2;
    }


    /**
     * The implementation stores the header and schedules a rebind, so the views update on the next
     * binding pass rather than immediately.
     */
    public abstract void setTopicHeader(@Nullable VodTopicHeader vodTopicHeader);


    /**
     * Delegates with a null component, which makes the library fall back to its default
     * DataBindingComponent.
     */
    @NonNull
    public static ActivityVodNetflixBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    /**
     * Inflates activity_vod_netflix and casts the result; the cast only holds if that layout is a
     * data-binding layout mapped to this class.
     */
    @Deprecated
    @NonNull
    public static ActivityVodNetflixBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActivityVodNetflixBinding) inflateInternal(layoutInflater, R.layout.activity_vod_netflix, viewGroup, z, obj);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the root view to a
     * hierarchy itself.
     */
    @NonNull
    public static ActivityVodNetflixBinding inflate(@NonNull LayoutInflater layoutInflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivityVodNetflixBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ActivityVodNetflixBinding) inflateInternal(layoutInflater, R.layout.activity_vod_netflix, null, false, obj);
    }

    /**
     * Binds an existing view that must already be the root of an inflated activity_vod_netflix
     * layout.
     */
    public static ActivityVodNetflixBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityVodNetflixBinding bind(@NonNull View view, @Nullable Object obj) {
        // ViewDataBinding.bind looks up the implementation for the layout id and builds it over
        // the given view.
        return (ActivityVodNetflixBinding) ViewDataBinding.bind(obj, view, R.layout.activity_vod_netflix);
    }
}
