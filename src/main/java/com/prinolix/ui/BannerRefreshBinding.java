/*
 * Finds and keeps the views of a banner page: a refreshable list under an app bar, with a state
 * layout and a back-to-top frame. bind looks up each expected child by id in a fixed order inside
 * a labeled block. The first lookup that returns null breaks out with that id still set, and the
 * id's resource name goes into a NullPointerException. The banner, the coordinator and the banner
 * frame must exist for bind to succeed, but they are not stored, so only five children and the
 * root can be reached from the binding.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.c.ui.state.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBindings;
import com.youth.banner.Banner;

public final class BannerRefreshBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final BKFrameLayout btnTop;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Holds the view with id lyt_state. getLytState returns this same instance under a second
     * name.
     */
    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final SmartRefreshLayout refresh;

    /**
     * Stores the views exactly as given, with no checks. Only bind verifies that each view exists.
     */
    public BannerRefreshBinding(@NonNull View rootView, @NonNull BKFrameLayout btnTop, @NonNull RecyclerView list,
                                @NonNull AppBarLayout appBar, @NonNull StateLayout stateLayout,
                                @NonNull SmartRefreshLayout refresh) {
        this.rootView = rootView;
        this.btnTop = btnTop;
        this.list = list;
        this.appBar = appBar;
        this.stateLayout = stateLayout;
        this.refresh = refresh;
    }

    /** The state layout under the name the netflix home page reads. */
    @NonNull
    public StateLayout getLytState() {
        return stateLayout;
    }

    @NonNull
    public static BannerRefreshBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress, so the code after the block can name the view
        // that was missing.
        int id;
        missingId: {
            id = R.id.banner;
            // findChildViewById searches below rootView, not the root itself. If the view with
            // this id has a different type, the cast throws ClassCastException.
            Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.btn_top;
            BKFrameLayout btnTop = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnTop == null) {
                break missingId;
            }

            id = R.id.coordinator;
            CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
            if (coordinator == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.lyt_appbar;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.lyt_banner;
            FrameLayout bannerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.lyt_state;
            StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = R.id.refresh;
            SmartRefreshLayout refresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException, even though
            // the constructor keeps it as a plain View.
            FrameLayout rootLayout = (FrameLayout) rootView;
            return new BannerRefreshBinding(rootView, btnTop, list, appBar, stateLayout,
                    refresh);
        }
        // Example: if there is no view with id list, the block exits after that lookup with id
        // still equal to R.id.list. The exception message then ends with that id's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
