/*
 * Handles a click on the article detail screen by calling the activity's setFullScreen(true),
 * whichever view was clicked.
 */
package com.ixleza;

import android.view.View;

import com.solrenix.film.video.ui.article.ArticleDetailActivity;

public final class DetailRefreshClickListener implements View.OnClickListener {
    public final ArticleDetailActivity this$0;

    public DetailRefreshClickListener(ArticleDetailActivity articleDetailActivity) {
        this.this$0 = articleDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        this.this$0.setFullScreen(true);
    }
}
