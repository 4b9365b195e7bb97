/*
 * Wraps the paging screen's layout: an ad-time text, a like layout, a state layout, a ViewPager2
 * pager and a refresh layout. bind finds each view by id in a fixed order. The first one that is
 * null makes it throw a NullPointerException carrying that id's resource name. Only when all five
 * exist is the root cast to XuFrameLayout and the binding built; getRoot then returns that same
 * root view.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import com.b.bk.BKTextView;
import com.c.ui.state.StateLayout;
import com.c.ui.widget.LikeLayout;
import com.c.ui.widget.XuFrameLayout;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class VodPagerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final BKTextView adText;

    @NonNull
    public final LikeLayout likeLayout;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public VodPagerBinding(@NonNull View rootView, @NonNull BKTextView adText,
            @NonNull LikeLayout likeLayout, @NonNull StateLayout stateLayout, @NonNull ViewPager2 pager,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.adText = adText;
        this.likeLayout = likeLayout;
        this.stateLayout = stateLayout;
        this.pager = pager;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static VodPagerBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so on a break it identifies the view that was not found.
        int id;
        missingId: {
            id = R.id.ad_time;
            BKTextView adText = ViewBindings.findChildViewById(rootView, id);
            if (adText == null) {
                break missingId;
            }

            id = R.id.lyt_like;
            LikeLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
            if (likeLayout == null) {
                break missingId;
            }

            id = R.id.lyt_state;
            StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.refresh;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // the root view must be a XuFrameLayout
            XuFrameLayout rootLayout = (XuFrameLayout) rootView;

            // By this point a root that is not a XuFrameLayout has already thrown
            // ClassCastException, after every id was found.
            return new VodPagerBinding(rootView, adText, likeLayout, stateLayout, pager,
                    refreshLayout);
        }
        // Example: if the layout has no pager, the break after that lookup leaves id at
        // R.id.pager, so the message names pager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
