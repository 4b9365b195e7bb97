/*
 * Declares the film detail page's views as final fields and the film as a bindable property, and
 * leaves the setter to a concrete binding. The concrete class maps the layout's ids to slots and
 * passes the views to this constructor in its fixed order, which assigns each one to the field in
 * the same position. Callers bind a detail page's root through bind, which goes through the
 * library's mapper for fragment_vod_detail and returns the concrete class as this base type.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKLinearLayout;
import com.b.bk.BKTextView;
import com.c.marketing.ui.MarketingBoxView;
import com.c.ui.widget.SimpleListHorizonViewPage;
import com.solrenix.film.video.data.VodDetail;

/**
 * Base binding of the film detail page's body (fragment_vod_detail): its views, taken in the
 * order of their ids, and the bound film detail. The concrete binding writes the title, score and
 * description from it.
 */
public abstract class VodDetailBindingBase extends ViewDataBinding {
    /**
     * Every field is final and set once by the constructor. A swapped argument of the same type,
     * such as two of the many TextViews, still compiles but shows data in the wrong view.
     */
    @NonNull public final MarketingBoxView adView;
    @NonNull public final BKTextView btnSubscribe;
    @NonNull public final ConstraintLayout detailSource;
    @NonNull public final TextView episodesAll;
    @NonNull public final TextView episodesSort;
    @NonNull public final RecyclerView listBlock;
    @NonNull public final RecyclerView listCommentary;
    @NonNull public final RecyclerView rvEpisodes;
    @NonNull public final SimpleListHorizonViewPage rvSources;
    @NonNull public final LinearLayout lytEpisodes;
    @NonNull public final BKLinearLayout lytSubscribe;
    @NonNull public final FrameLayout lytTv;
    @NonNull public final NestedScrollView contentView;
    @NonNull public final TextView sourceAll;
    @NonNull public final BKTextView tagSubscribe;
    @NonNull public final TextView txtCount;
    @NonNull public final TextView txtDate;
    @NonNull public final TextView descText;
    @NonNull public final TextView txtDown;
    @NonNull public final TextView txtFavor;
    @NonNull public final TextView txtFeedback;
    @NonNull public final TextView scoreText;
    @NonNull public final TextView txtShare;
    @NonNull public final TextView txtTv;
    @NonNull public final TextView titleText;

    @Bindable
    public VodDetail mVodDetail;

    public VodDetailBindingBase(Object bindingComponent, View root, MarketingBoxView adView,
            BKTextView btnSubscribe, ConstraintLayout detailSource, TextView episodesAll,
            TextView episodesSort, RecyclerView listBlock, RecyclerView listCommentary,
            RecyclerView rvEpisodes, SimpleListHorizonViewPage rvSources, LinearLayout lytEpisodes,
            BKLinearLayout lytSubscribe, FrameLayout lytTv, NestedScrollView contentView,
            TextView sourceAll, BKTextView tagSubscribe, TextView txtCount, TextView txtDate,
            TextView descText, TextView txtDown, TextView txtFavor, TextView txtFeedback,
            TextView scoreText, TextView txtShare, TextView txtTv, TextView titleText) {
        // The 0 tells the base class that no observable fields are tracked, so only explicit
        // setters schedule rebinds.
        super(bindingComponent, root, 0);
        this.adView = adView;
        this.btnSubscribe = btnSubscribe;
        this.detailSource = detailSource;
        this.episodesAll = episodesAll;
        this.episodesSort = episodesSort;
        this.listBlock = listBlock;
        this.listCommentary = listCommentary;
        this.rvEpisodes = rvEpisodes;
        this.rvSources = rvSources;
        this.lytEpisodes = lytEpisodes;
        this.lytSubscribe = lytSubscribe;
        this.lytTv = lytTv;
        this.contentView = contentView;
        this.sourceAll = sourceAll;
        this.tagSubscribe = tagSubscribe;
        this.txtCount = txtCount;
        this.txtDate = txtDate;
        this.descText = descText;
        this.txtDown = txtDown;
        this.txtFavor = txtFavor;
        this.txtFeedback = txtFeedback;
        this.scoreText = scoreText;
        this.txtShare = txtShare;
        this.txtTv = txtTv;
        this.titleText = titleText;
    }

    /**
     * Callers set the film through this base type without knowing which concrete class the mapper
     * built.
     */
    public abstract void setVodDetail(@Nullable VodDetail vodDetail);

    public static VodDetailBindingBase bind(@NonNull View view) {
        // The call passes no binding component, and the result is cast to this type, so the view
        // should be inflated from this layout.
        return (VodDetailBindingBase) ViewDataBinding.bind(null, view, com.solrenix.film.video.R.layout.fragment_vod_detail);
    }
}
