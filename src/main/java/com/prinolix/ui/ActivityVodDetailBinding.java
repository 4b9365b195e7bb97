/*
 * Wraps a vod detail screen's already-inflated view tree and exposes its child views as typed
 * final fields. The static bind method looks up each required id under the given root and calls
 * the constructor only when every lookup succeeds. Otherwise it throws, naming the id that failed.
 * Callers then use the fields directly and get the root back through getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.b.bk.BKFrameLayout;
import com.b.bk.BKLinearLayout;
import com.b.bk.BKTextView;
import com.c.ui.state.StateLayout;
import androidx.viewbinding.ViewBindings;
import com.solrenix.film.video.R;
import com.zhpan.indicator.IndicatorView;

/**
 * Immutable holder: all fields are assigned once in the constructor and never change afterwards.
 */
public final class ActivityVodDetailBinding implements ViewBinding {
    /**
     * The view passed to bind, returned unchanged by getRoot; it is the tree every other field was
     * found in.
     */
    @NonNull
    private final View rootView;



    /**
     * The view found under btn_top; btnTop points at this same object.
     */
    @NonNull
    public final BKFrameLayout rootLayout;

    /** The back-to-top button (btn_top, the same view as rootLayout), the name the scroll listener reads. */
    @NonNull
    public final BKFrameLayout btnTop;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final IndicatorView indicatorView;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final RecyclerView commentList;

    @NonNull
    public final RecyclerView vodList;

    @NonNull
    public final LinearLayout commentLayout;

    @NonNull
    public final BKLinearLayout postLayout;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView commentCountText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView postText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView vodText;

    /**
     * Stores the given views as they are and performs no lookup or check of its own, so callers
     * other than bind must supply views from the same tree. rootLayout is stored twice, as
     * rootLayout and btnTop.
     */
    public ActivityVodDetailBinding(@NonNull View rootView, @NonNull BKFrameLayout rootLayout,
                                    @NonNull ImageView backButton,
                                    @NonNull ImageView shareButton,
                                    @NonNull IndicatorView indicatorView,
                                    @NonNull ViewPager2 viewPager,
                                    @NonNull RecyclerView commentList,
                                    @NonNull RecyclerView vodList,
                                    @NonNull LinearLayout commentLayout,
                                    @NonNull BKLinearLayout postLayout,
                                    @NonNull StateLayout stateLayout,
                                    @NonNull NestedScrollView scrollView,
                                    @NonNull Toolbar toolbar,
                                    @NonNull TextView toolbarTitle,
                                    @NonNull TextView commentCountText,
                                    @NonNull TextView contentText,
                                    @NonNull TextView postText,
                                    @NonNull TextView titleText,
                                    @NonNull TextView vodText) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.btnTop = rootLayout;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.indicatorView = indicatorView;
        this.viewPager = viewPager;
        this.commentList = commentList;
        this.vodList = vodList;
        this.commentLayout = commentLayout;
        this.postLayout = postLayout;
        this.stateLayout = stateLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.commentCountText = commentCountText;
        this.contentText = contentText;
        this.postText = postText;
        this.titleText = titleText;
        this.vodText = vodText;
    }

    /**
     * Finds each required view under rootView by id in a fixed order, stopping at the first lookup
     * that returns null. The variable id always holds the id of the lookup in progress, so when a
     * lookup fails it still names the missing view when the code falls through to the throw. For
     * example, if img_share is absent, id is R.id.img_share when the exception is built.
     */
    @NonNull
    public static ActivityVodDetailBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.btn_top;
        // ViewBindings.findChildViewById searches the descendants of rootView, and its result is
        // cast to the declared type, so a view of the wrong class fails with a ClassCastException
        // rather than this method's own error.
        BKFrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
        if (rootLayout != null) {
            // Casting here requires rootView to be a FrameLayout; any other root type fails with a
            // ClassCastException before the remaining lookups run.
            FrameLayout rootFrame = (FrameLayout) rootView;
            id = R.id.img_back;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton != null) {
                id = R.id.img_share;
                ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
                if (shareButton != null) {
                    id = R.id.indicator_view;
                    IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
                    if (indicatorView != null) {
                        id = R.id.list;
                        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                        if (viewPager != null) {
                            id = R.id.list_comment;
                            RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
                            if (commentList != null) {
                                id = R.id.list_vod;
                                RecyclerView vodList = ViewBindings.findChildViewById(rootView, id);
                                if (vodList != null) {
                                    id = R.id.lyt_comment;
                                    LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (commentLayout != null) {
                                        id = R.id.lyt_post;
                                        BKLinearLayout postLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (postLayout != null) {
                                            id = R.id.lyt_state;
                                            StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (stateLayout != null) {
                                                id = R.id.scroll;
                                                NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                                if (scrollView != null) {
                                                    id = R.id.toolbar;
                                                    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                    if (toolbar != null) {
                                                        id = R.id.toolbar_title;
                                                        TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
                                                        if (toolbarTitle != null) {
                                                            id = R.id.txt_comment;
                                                            TextView commentCountText = ViewBindings.findChildViewById(rootView, id);
                                                            if (commentCountText != null) {
                                                                id = R.id.txt_content;
                                                                TextView contentText = ViewBindings.findChildViewById(rootView, id);
                                                                if (contentText != null) {
                                                                    id = R.id.txt_input_hit;
                                                                    // txt_input_hit must exist for bind to succeed, in
                                                                    // the same way as every other id in this chain.
                                                                    BKTextView inputHit = ViewBindings.findChildViewById(rootView, id);
                                                                    if (inputHit != null) {
                                                                        id = R.id.txt_post;
                                                                        TextView postText = ViewBindings.findChildViewById(rootView, id);
                                                                        if (postText != null) {
                                                                            id = R.id.txt_title;
                                                                            TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                                                            if (titleText != null) {
                                                                                id = R.id.txt_vod;
                                                                                TextView vodText = ViewBindings.findChildViewById(rootView, id);
                                                                                if (vodText != null) {
                                                                                    // Reached only when all eighteen lookups returned
                                                                                    // non-null, so each @NonNull field receives a real
                                                                                    // view.
                                                                                    return new ActivityVodDetailBinding(rootView, 
                                                                                            rootLayout, backButton, shareButton,
                                                                                            indicatorView, viewPager, commentList,
                                                                                            vodList, commentLayout, postLayout,
                                                                                            stateLayout, scrollView, toolbar,
                                                                                            toolbarTitle, commentCountText, contentText,
                                                                                            postText, titleText, vodText);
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
        // getResourceName turns the failing int id into its full resource name for the message; it
        // throws if the id has no matching resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same root that bind received, which may be a FrameLayout wrapping all the bound
     * children.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
