/*
 * Holds typed references to the views of a video detail screen, so callers reach each view through
 * a field instead of searching for it. The static bind method looks up a fixed series of child IDs
 * under the given root, one after another. If any lookup fails, bind throws instead of returning.
 * The constructor only copies the views it receives into final fields, storing the back-to-top
 * view under two names. getRoot hands back the view that bind was given. Nothing is inflated here
 * and no data is bound to the views.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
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

import androidx.viewbinding.ViewBindings;
import com.b.bk.BKFrameLayout;
import com.b.bk.BKLinearLayout;
import com.b.bk.BKTextView;
import com.c.ui.state.StateLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.widget.player.VodVideoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class VodDetailBinding implements ViewBinding {
    /**
     * This is the view that bind searched. getRoot returns it, and it encloses every child
     * referenced below.
     */
    @NonNull
    private final View rootView;

    /**
     * Found by btn_reload. It is the first ID checked, so a layout without it fails before any
     * other lookup.
     */
    @NonNull
    public final TextView reloadButton;

    @NonNull
    public final BKTextView sourceButton;

    /**
     * Found by btn_top. The constructor also stores it in btnTop, so both fields always refer to
     * the same view object.
     */
    @NonNull
    public final BKFrameLayout topButton;

    /** The back-to-top button under the name the room's scroll listener reads. */
    @NonNull
    public final BKFrameLayout btnTop;

    /**
     * Found by btn_vod.
     */
    @NonNull
    public final BKTextView vodButton;

    /**
     * Found by img_cover.
     */
    @NonNull
    public final ShapeableImageView coverImage;

    /**
     * Found by list_comment. viewerList below comes from list_viewer.
     */
    @NonNull
    public final RecyclerView commentList;

    @NonNull
    public final RecyclerView viewerList;

    /**
     * Found by lyt_comment. failLayout comes from lyt_fail and favorLayout from lyt_favor.
     */
    @NonNull
    public final LinearLayout commentLayout;

    @NonNull
    public final LinearLayout failLayout;

    @NonNull
    public final BKFrameLayout favorLayout;

    /**
     * Found by lyt_state.
     */
    @NonNull
    public final StateLayout stateLayout;

    /**
     * Found by lyt_viewer. vodLayout below comes from lyt_vod.
     */
    @NonNull
    public final LinearLayout viewerLayout;

    @NonNull
    public final BKLinearLayout vodLayout;

    @NonNull
    public final VodVideoView player;

    /**
     * Found by refresh. scrollView below comes from scroll.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Found by toolbar_title.
     */
    @NonNull
    public final TextView toolbarTitle;

    /**
     * Found by txt_actor. The next three fields come from txt_refresh, txt_status_live and
     * txt_total.
     */
    @NonNull
    public final TextView actorText;

    @NonNull
    public final TextView refreshText;

    @NonNull
    public final TextView statusLiveText;

    @NonNull
    public final TextView totalText;

    /**
     * Found by txt_vod_title, the last ID that bind checks.
     */
    @NonNull
    public final TextView vodTitleText;

    public VodDetailBinding(@NonNull View rootView, @NonNull TextView reloadButton, @NonNull BKTextView sourceButton, @NonNull BKFrameLayout topButton, @NonNull BKTextView vodButton, @NonNull ShapeableImageView coverImage, @NonNull RecyclerView commentList, @NonNull RecyclerView viewerList, @NonNull LinearLayout commentLayout, @NonNull LinearLayout failLayout, @NonNull BKFrameLayout favorLayout, @NonNull StateLayout stateLayout, @NonNull LinearLayout viewerLayout, @NonNull BKLinearLayout vodLayout, @NonNull VodVideoView player, @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView actorText, @NonNull TextView refreshText, @NonNull TextView statusLiveText, @NonNull TextView totalText, @NonNull TextView vodTitleText) {
        this.rootView = rootView;
        this.reloadButton = reloadButton;
        this.sourceButton = sourceButton;
        this.topButton = topButton;
        // The same object goes into two fields, so a listener or property set through either one
        // affects the same view.
        this.btnTop = topButton;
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

    @NonNull
    public static VodDetailBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up. When a check fails and control falls
        // through to the end, it therefore names the first view that was not found.
        int id = R.id.btn_reload;
        // findChildViewById searches the root's descendants for the ID. Each view must be found
        // before the next lookup runs, so this order decides which missing view is reported.
        TextView btnReload = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnReload != null) {
            id = R.id.btn_source;
            BKTextView btnSource = (BKTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnSource != null) {
                id = R.id.btn_top;
                BKFrameLayout btnTop = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (btnTop != null) {
                    id = R.id.btn_vod;
                    BKTextView btnVod = (BKTextView) ViewBindings.findChildViewById(rootView, id);
                    if (btnVod != null) {
                        id = R.id.img_cover;
                        ShapeableImageView imgCover = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imgCover != null) {
                            id = R.id.img_favor;
                            ImageView imgFavor = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imgFavor != null) {
                                id = R.id.list_comment;
                                RecyclerView listComment = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                if (listComment != null) {
                                    id = R.id.list_viewer;
                                    RecyclerView listViewer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                    if (listViewer != null) {
                                        id = R.id.lyt_action;
                                        LinearLayout lytAction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (lytAction != null) {
                                            id = R.id.lyt_comment;
                                            LinearLayout lytComment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (lytComment != null) {
                                                id = R.id.lyt_fail;
                                                LinearLayout lytFail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (lytFail != null) {
                                                    id = R.id.lyt_favor;
                                                    // Each cast must match the class in the layout. A
                                                    // view with the right ID but a different class makes
                                                    // the cast throw ClassCastException rather than
                                                    // reaching the missing-view error.
                                                    BKFrameLayout lytFavor = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (lytFavor != null) {
                                                        id = R.id.lyt_state;
                                                        StateLayout lytState = (StateLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (lytState != null) {
                                                            id = R.id.lyt_video;
                                                            FrameLayout lytVideo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (lytVideo != null) {
                                                                id = R.id.lyt_viewer;
                                                                LinearLayout lytViewer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (lytViewer != null) {
                                                                    id = R.id.lyt_vod;
                                                                    BKLinearLayout lytVod = (BKLinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (lytVod != null) {
                                                                        id = R.id.player;
                                                                        // The custom VodVideoView is stored in the field of
                                                                        // the same name.
                                                                        VodVideoView player = (VodVideoView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (player != null) {
                                                                            id = R.id.refresh;
                                                                            SmartRefreshLayout refresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (refresh != null) {
                                                                                id = R.id.scroll;
                                                                                NestedScrollView scroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (scroll != null) {
                                                                                    id = R.id.toolbar;
                                                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (toolbar != null) {
                                                                                        id = R.id.toolbar_title;
                                                                                        TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (toolbarTitle != null) {
                                                                                            id = R.id.txt_actor;
                                                                                            TextView txtActor = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (txtActor != null) {
                                                                                                id = R.id.txt_input_hit;
                                                                                                BKTextView txtInputHit = (BKTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (txtInputHit != null) {
                                                                                                    id = R.id.txt_refresh;
                                                                                                    TextView txtRefresh = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (txtRefresh != null) {
                                                                                                        id = R.id.txt_status_live;
                                                                                                        TextView txtStatusLive = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (txtStatusLive != null) {
                                                                                                            id = R.id.txt_total;
                                                                                                            TextView txtTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (txtTotal != null) {
                                                                                                                id = R.id.txt_vod_title;
                                                                                                                TextView txtVodTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (txtVodTitle != null) {
                                                                                                                    CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;
                                                                                                                    // This point is reached only when every lookup above
                                                                                                                    // has succeeded. The arguments follow the
                                                                                                                    // constructor's parameter order, with btnTop filling
                                                                                                                    // the topButton parameter.
                                                                                                                    return new VodDetailBinding(rootView, btnReload, btnSource, btnTop, btnVod, imgCover, listComment, listViewer, lytComment, lytFail, lytFavor, lytState, lytViewer, lytVod, player, refresh, scroll, toolbar, toolbarTitle, txtActor, txtRefresh, txtStatusLive, txtTotal, txtVodTitle);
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
        // getResourceName returns the package-qualified name, for example package:id/btn_top when
        // btn_top is absent, so the message identifies the view. An ID that the resources do not
        // know would make this call throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a caller never receives an object with some fields unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the exact view passed to bind, not a copy or a child.
        return rootView;
    }
}
