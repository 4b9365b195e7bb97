/*
 * Handles a click on the article list screen by calling the activity's setFullScreen(true),
 * whichever view was clicked.
 */
package com.ixleza;

import android.view.View;

import com.solrenix.film.video.ui.article.ArticleListActivity;

public final class ListRefreshClickListener implements View.OnClickListener {
    public final ArticleListActivity this$0;

    public ListRefreshClickListener(ArticleListActivity articleListActivity) {
        this.this$0 = articleListActivity;
    }

    @Override
    public final void onClick(View view) {
        this.this$0.setFullScreen(true);
    }
}
