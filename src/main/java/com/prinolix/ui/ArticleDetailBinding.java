/*
 * Wraps the root LinearLayout of the article detail screen in a ViewBinding that holds a non-null
 * reference to each view the screen uses. bind looks every required child up by ID in a fixed
 * order and stops at the first one that is missing. It then turns that ID into its resource name
 * and throws a NullPointerException naming it. When every lookup succeeds, the views are passed to
 * the constructor and the root is kept for getRoot. The binding holds no data and never changes
 * after construction.
 */
package com.prinolix.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.c.marketing.ui.MarketingBoxView;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ArticleDetailBinding implements ViewBinding {
    /**
     * Every view field is final and non-null because bind either finds all of them or throws
     * before the constructor runs.
     */
    @NonNull
    public final View articleBackground;
    @NonNull
    public final View commentBackground;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final BKFrameLayout topButton;
    @NonNull
    public final RecyclerView articleList;
    @NonNull
    public final RecyclerView commentList;
    @NonNull
    public final RecyclerView vodList;
    @NonNull
    public final LinearLayout commentLayout;
    @NonNull
    public final RelativeLayout descLayout;
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final CenteredTitleBar toolbar;
    @NonNull
    public final TextView articleText;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final TextView contactText;
    @NonNull
    public final TextView datetimeText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView vodText;
    @NonNull
    public final WebView webView;

    /**
     * The argument order must match the field order that bind passes. Two adjacent parameters of
     * the same type, such as articleList and commentList, would compile if swapped but would bind
     * to the wrong views.
     */
    public ArticleDetailBinding(@NonNull LinearLayout rootView, @NonNull View articleBackground,
                                 @NonNull View commentBackground, @NonNull ImageView shareButton, @NonNull BKFrameLayout topButton,
                                 @NonNull RecyclerView articleList, @NonNull RecyclerView commentList,
                                 @NonNull RecyclerView vodList, @NonNull LinearLayout commentLayout,
                                 @NonNull RelativeLayout descLayout, @NonNull StateLayout stateLayout,
                                 @NonNull NestedScrollView scrollView, @NonNull CenteredTitleBar toolbar,
                                 @NonNull TextView articleText, @NonNull TextView commentText,
                                 @NonNull TextView contactText, @NonNull TextView datetimeText,
                                 @NonNull TextView descText, @NonNull TextView titleText, @NonNull TextView vodText,
                                 @NonNull WebView webView) {
        this.rootView = rootView;
        this.articleBackground = articleBackground;
        this.commentBackground = commentBackground;
        this.shareButton = shareButton;
        this.topButton = topButton;
        this.articleList = articleList;
        this.commentList = commentList;
        this.vodList = vodList;
        this.commentLayout = commentLayout;
        this.descLayout = descLayout;
        this.stateLayout = stateLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.articleText = articleText;
        this.commentText = commentText;
        this.contactText = contactText;
        this.datetimeText = datetimeText;
        this.descText = descText;
        this.titleText = titleText;
        this.vodText = vodText;
        this.webView = webView;
    }

    @NonNull
    public static ArticleDetailBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so after a break it names the view that could
        // not be found.
        int id;
        // The labeled block ends at the return. Each failed lookup breaks out of it to the error
        // path below instead of repeating the throw.
        missingId:
        {
        id = R.id.bg_article;
        // findChildViewById searches only the root's descendants, not the root itself. A null
        // result means no descendant has this ID.
        View articleBackground = ViewBindings.findChildViewById(rootView, id);
        if (articleBackground == null) {
            break missingId;
        }

        id = R.id.bg_comment;
        View commentBackground = ViewBindings.findChildViewById(rootView, id);
        if (commentBackground == null) {
            break missingId;
        }

        id = R.id.btn_share;
        // The cast runs before the null check. A view that has the ID but a different type
        // therefore throws ClassCastException, not the missing-view error.
        ImageView shareButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (shareButton == null) {
            break missingId;
        }

        id = R.id.btn_top;
        BKFrameLayout topButton = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (topButton == null) {
            break missingId;
        }

        // The root must itself be a LinearLayout. This cast comes after the first four lookups, so
        // a layout missing one of them reports that ID before a wrong root type can fail here.
        LinearLayout rootLayout = (LinearLayout) rootView;

        id = R.id.da_art;
        // bind fails if the layout has no da_art view, or if the view it has is not a
        // MarketingBoxView.
        MarketingBoxView daArt = (MarketingBoxView) ViewBindings.findChildViewById(rootView, id);
        if (daArt == null) {
            break missingId;
        }

        id = R.id.dot_left;
        ImageView dotLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (dotLeft == null) {
            break missingId;
        }

        id = R.id.dot_right;
        ImageView dotRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (dotRight == null) {
            break missingId;
        }

        id = R.id.list_article;
        // articleList, commentList and vodList are three separate RecyclerViews. Only the IDs
        // list_article, list_comment and list_vod tell them apart.
        RecyclerView articleList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (articleList == null) {
            break missingId;
        }

        id = R.id.list_comment;
        RecyclerView commentList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (commentList == null) {
            break missingId;
        }

        id = R.id.list_vod;
        RecyclerView vodList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (vodList == null) {
            break missingId;
        }

        id = R.id.lyt_comment;
        LinearLayout commentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (commentLayout == null) {
            break missingId;
        }

        id = R.id.lyt_desc;
        RelativeLayout descLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (descLayout == null) {
            break missingId;
        }

        id = R.id.lyt_state;
        // StateLayout and CenteredTitleBar come from libraries outside the platform, so the layout
        // must declare exactly these classes or the casts fail.
        StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, id);
        if (stateLayout == null) {
            break missingId;
        }

        id = R.id.scroll;
        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
            break missingId;
        }

        id = R.id.toolbar;
        CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            break missingId;
        }

        id = R.id.txt_article;
        TextView articleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (articleText == null) {
            break missingId;
        }

        id = R.id.txt_comment;
        TextView commentText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (commentText == null) {
            break missingId;
        }

        id = R.id.txt_contact;
        TextView contactText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (contactText == null) {
            break missingId;
        }

        id = R.id.txt_datetime;
        TextView datetimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (datetimeText == null) {
            break missingId;
        }

        id = R.id.txt_desc;
        TextView descText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (descText == null) {
            break missingId;
        }

        id = R.id.txt_input_hit;
        // txt_input_hit must be a BKTextView, a stricter type than the plain TextView casts around
        // it.
        BKTextView txtInputHit = (BKTextView) ViewBindings.findChildViewById(rootView, id);
        if (txtInputHit == null) {
            break missingId;
        }

        id = R.id.txt_title;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            break missingId;
        }

        id = R.id.txt_vod;
        TextView vodText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (vodText == null) {
            break missingId;
        }

        id = R.id.web;
        // This is the last required view. Reaching the return means every ID above was found.
        WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
        if (webView == null) {
            break missingId;
        }

        // rootLayout is the cast root, not a looked-up child, so getRoot returns the very view
        // passed to bind.
        return new ArticleDetailBinding(rootLayout, articleBackground, commentBackground,
                shareButton, topButton, articleList, commentList, vodList, commentLayout, descLayout,
                stateLayout, scrollView, toolbar, articleText, commentText, contactText, datetimeText,
                descText, titleText, vodText, webView);
        }
        // Only the first missing ID in lookup order is reported. For example, if both bg_comment
        // and web are absent, the message names bg_comment, and web is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers get either a
        // complete binding or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    private final LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The same root instance on every call, typically handed to setContentView or returned
        // from a fragment's onCreateView.
        return rootView;
    }
}
