/*
 * Declares the data-binding class for R.layout.activity_vod_topic, with typed fields for the app
 * bar, cover, texts, list and toolbar. It also holds a bindable topicHeader, supplied through an
 * abstract setter that a concrete subclass implements. The public bind and inflate entry points
 * funnel into deprecated overloads, which ask the data-binding runtime for this layout's binding
 * and cast the result. Three extra fields alias views already held: btnTop is contentFrame,
 * lytSearch is shareButton, and recyclerView is itemList.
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
import com.google.android.material.appbar.AppBarLayout;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodTopicHeader;

public abstract class ActivityVodTopicBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final BKFrameLayout contentFrame;

    @NonNull
    public final RecyclerView itemList;

    /**
     * Not set by the constructor, so it is null until assigned; setTopicHeader is the declared way
     * to supply it.
     */
    @Bindable
    public VodTopicHeader topicHeader;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CenteredTitleBar toolbar;

    /** btn_top, lyt_search and the list under their ids' names (the names the topic screen and its listeners read). */
    @NonNull
    public final BKFrameLayout btnTop;

    @NonNull
    public final ImageView lytSearch;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * super receives 0 as the count of observed local fields. Arguments arrive in their own order,
     * not field order: the BKFrameLayout is second, the first ImageView is the cover, and the two
     * TextViews are title then summary.
     */
    public ActivityVodTopicBinding(Object obj, View view, AppBarLayout appBarLayout, BKFrameLayout bKFrameLayout, ImageView imageView, RecyclerView recyclerView, ImageView imageView2, CenteredTitleBar centeredTitleBar, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.appBar = appBarLayout;
        this.contentFrame = bKFrameLayout;
        this.coverImage = imageView;
        this.itemList = recyclerView;
        this.shareButton = imageView2;
        this.toolbar = centeredTitleBar;
        this.titleText = textView;
        this.summaryText = textView2;
        this.btnTop = bKFrameLayout;
        this.lytSearch = imageView2;
        this.recyclerView = recyclerView;
    }

    public static ActivityVodTopicBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates to the two-argument overload with a null component.
        return bind(view, null);
    }

    @NonNull
    public static ActivityVodTopicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    public abstract void setTopicHeader(@Nullable VodTopicHeader vodTopicHeader);

    @Deprecated
    public static ActivityVodTopicBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast holds only if the view came from activity_vod_topic, since the runtime chooses
        // the binding class by that layout id.
        return (ActivityVodTopicBinding) ViewDataBinding.bind(obj, view, R.layout.activity_vod_topic);
    }

    @NonNull
    @Deprecated
    public static ActivityVodTopicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z says whether the inflated view is attached to viewGroup; with a null viewGroup there
        // is nothing to attach it to.
        return (ActivityVodTopicBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_vod_topic, viewGroup, z, obj);
    }

    @NonNull
    public static ActivityVodTopicBinding inflate(@NonNull LayoutInflater layoutInflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Resolves to the Object overload, which inflates with no parent and without attaching.
        return inflate(layoutInflater, null);
    }

    @NonNull
    @Deprecated
    public static ActivityVodTopicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ActivityVodTopicBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_vod_topic, null, false, obj);
    }
}
