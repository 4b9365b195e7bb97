package com.prinolix.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.views.LayoutBinding;
import com.views.ViewFinder;
import com.b.bk.BKFrameLayout;
import com.b.bk.BKLinearLayout;
import com.b.bk.BKTextView;
import com.c.ui.state.StateLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.widget.player.VodVideoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View references for the detail screen, looked up by id from an already inflated layout. Only
 * bind builds it; it does no inflating itself.
 */
public final class VodDetailBinding implements LayoutBinding {
    /**
     * Field names differ from their ids: reloadButton is btn_reload, coverImage img_cover,
     * stateLayout lyt_state, refreshLayout refresh, scrollView scroll and vodTitleText
     * txt_vod_title. Only argument position in bind ties each field to its id.
     */
    @NonNull
    public final TextView reloadButton;

    @NonNull
    public final BKTextView sourceButton;

    @NonNull
    public final BKFrameLayout topButton;

    @NonNull
    public final BKTextView vodButton;

    @NonNull
    public final ShapeableImageView coverImage;

    @NonNull
    public final RecyclerView commentList;

    @NonNull
    public final RecyclerView viewerList;

    @NonNull
    public final LinearLayout commentLayout;

    @NonNull
    public final LinearLayout failLayout;

    @NonNull
    public final BKFrameLayout favorLayout;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final LinearLayout viewerLayout;

    @NonNull
    public final BKLinearLayout vodLayout;

    @NonNull
    public final VodVideoView player;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView actorText;

    @NonNull
    public final TextView refreshText;

    @NonNull
    public final TextView statusLiveText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView vodTitleText;

    /**
     * Stores references only and does no checks; the non-null contract rests on bind. Several
     * parameters share a type (seven TextViews, two BKTextViews, two RecyclerViews, three
     * LinearLayouts), so a reordered argument still compiles but wires the wrong view.
     */
    public VodDetailBinding(@NonNull TextView reloadButton, @NonNull BKTextView sourceButton, @NonNull BKFrameLayout topButton, @NonNull BKTextView vodButton, @NonNull ShapeableImageView coverImage, @NonNull RecyclerView commentList, @NonNull RecyclerView viewerList, @NonNull LinearLayout commentLayout, @NonNull LinearLayout failLayout, @NonNull BKFrameLayout favorLayout, @NonNull StateLayout stateLayout, @NonNull LinearLayout viewerLayout, @NonNull BKLinearLayout vodLayout, @NonNull VodVideoView player, @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView actorText, @NonNull TextView refreshText, @NonNull TextView statusLiveText, @NonNull TextView totalText, @NonNull TextView vodTitleText) {
        this.reloadButton = reloadButton;
        this.sourceButton = sourceButton;
        this.topButton = topButton;
        this.vodButton = vodButton;
        this.coverImage = coverImage;
        this.commentList = commentList;
        this.viewerList = viewerList;
        this.commentLayout = commentLayout;
        this.failLayout = failLayout;
        this.favorLayout = favorLayout;
        this.stateLayout = stateLayout;
        this.viewerLayout = viewerLayout;
        this.vodLayout = vodLayout;
        this.player = player;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.actorText = actorText;
        this.refreshText = refreshText;
        this.statusLiveText = statusLiveText;
        this.totalText = totalText;
        this.vodTitleText = vodTitleText;
    }

    /**
     * Every id in the chain is required. The first one not found under rootView stops the bind,
     * and later ids are never tried. There is no partial result and no null return.
     */
    @NonNull
    public static VodDetailBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that after a failed check it still holds the id
        // that was missing. The error message at the end depends on this.
        int id = R.id.btn_reload;
        // A null result casts without error and is caught by the check below. A view of another
        // class under this id throws ClassCastException here instead, so the missing-view message
        // never appears for a type mismatch.
        TextView btnReload = (TextView) ViewFinder.findChildViewById(id, rootView);
        if (btnReload != null) {
            id = R.id.btn_source;
            BKTextView btnSource = (BKTextView) ViewFinder.findChildViewById(id, rootView);
            if (btnSource != null) {
                id = R.id.btn_top;
                BKFrameLayout btnTop = (BKFrameLayout) ViewFinder.findChildViewById(id, rootView);
                if (btnTop != null) {
                    id = R.id.btn_vod;
                    BKTextView btnVod = (BKTextView) ViewFinder.findChildViewById(id, rootView);
                    if (btnVod != null) {
                        id = R.id.img_cover;
                        ShapeableImageView imgCover = (ShapeableImageView) ViewFinder.findChildViewById(id, rootView);
                        if (imgCover != null) {
                            id = R.id.img_favor;
                            ImageView imgFavor = (ImageView) ViewFinder.findChildViewById(id, rootView);
                            if (imgFavor != null) {
                                id = R.id.list_comment;
                                RecyclerView listComment = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
                                if (listComment != null) {
                                    id = R.id.list_viewer;
                                    RecyclerView listViewer = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
                                    if (listViewer != null) {
                                        id = R.id.lyt_action;
                                        LinearLayout lytAction = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
                                        if (lytAction != null) {
                                            id = R.id.lyt_comment;
                                            LinearLayout lytComment = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
                                            if (lytComment != null) {
                                                id = R.id.lyt_fail;
                                                LinearLayout lytFail = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
                                                if (lytFail != null) {
                                                    id = R.id.lyt_favor;
                                                    BKFrameLayout lytFavor = (BKFrameLayout) ViewFinder.findChildViewById(id, rootView);
                                                    if (lytFavor != null) {
                                                        id = R.id.lyt_state;
                                                        StateLayout lytState = (StateLayout) ViewFinder.findChildViewById(id, rootView);
                                                        if (lytState != null) {
                                                            id = R.id.lyt_video;
                                                            FrameLayout lytVideo = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
                                                            if (lytVideo != null) {
                                                                id = R.id.lyt_viewer;
                                                                LinearLayout lytViewer = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
                                                                if (lytViewer != null) {
                                                                    id = R.id.lyt_vod;
                                                                    BKLinearLayout lytVod = (BKLinearLayout) ViewFinder.findChildViewById(id, rootView);
                                                                    if (lytVod != null) {
                                                                        id = R.id.player;
                                                                        VodVideoView player = (VodVideoView) ViewFinder.findChildViewById(id, rootView);
                                                                        if (player != null) {
                                                                            id = R.id.refresh;
                                                                            SmartRefreshLayout refresh = (SmartRefreshLayout) ViewFinder.findChildViewById(id, rootView);
                                                                            if (refresh != null) {
                                                                                id = R.id.scroll;
                                                                                NestedScrollView scroll = (NestedScrollView) ViewFinder.findChildViewById(id, rootView);
                                                                                if (scroll != null) {
                                                                                    id = R.id.toolbar;
                                                                                    Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(id, rootView);
                                                                                    if (toolbar != null) {
                                                                                        id = R.id.toolbar_title;
                                                                                        TextView toolbarTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                                                        if (toolbarTitle != null) {
                                                                                            id = R.id.txt_actor;
                                                                                            TextView txtActor = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                                                            if (txtActor != null) {
                                                                                                id = R.id.txt_input_hit;
                                                                                                BKTextView txtInputHit = (BKTextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                if (txtInputHit != null) {
                                                                                                    id = R.id.txt_refresh;
                                                                                                    TextView txtRefresh = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                    if (txtRefresh != null) {
                                                                                                        id = R.id.txt_status_live;
                                                                                                        TextView txtStatusLive = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                        if (txtStatusLive != null) {
                                                                                                            id = R.id.txt_total;
                                                                                                            TextView txtTotal = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                            if (txtTotal != null) {
                                                                                                                id = R.id.txt_vod_title;
                                                                                                                TextView txtVodTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                                if (txtVodTitle != null) {
                                                                                                                    // The root itself must be a CoordinatorLayout; any
                                                                                                                    // other root class throws ClassCastException even
                                                                                                                    // when every child was found.
                                                                                                                    CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;
                                                                                                                    // Argument order must match the constructor
                                                                                                                    // parameter list exactly. Check each position
                                                                                                                    // against the field-to-id pairs rather than trusting
                                                                                                                    // the types.
                                                                                                                    return new VodDetailBinding(btnReload, btnSource, btnTop, btnVod, imgCover, listComment, listViewer, lytComment, lytFail, lytFavor, lytState, lytViewer, lytVod, player, refresh, scroll, toolbar, toolbarTitle, txtActor, txtRefresh, txtStatusLive, txtTotal, txtVodTitle);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the id into a
        // readable name of the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout without btn_reload fails with "Missing required view with ID:
        // <package>:id/btn_reload", using the id of the first gap only.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
