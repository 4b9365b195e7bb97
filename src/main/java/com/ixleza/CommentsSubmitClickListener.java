/*
 * Opens the comment input dialog of the comments screen on click: it takes a CommentDialog from
 * the activity's commentAdapter holder and calls showWithHint.
 */
package com.ixleza;

import android.view.View;

import com.selbenor.CommentDialog;
import com.solrenix.film.video.ui.article.ArticleCommentsActivity;

public final class CommentsSubmitClickListener implements View.OnClickListener {
    public final ArticleCommentsActivity this$0;

    public CommentsSubmitClickListener(ArticleCommentsActivity articleCommentsActivity) {
        this.this$0 = articleCommentsActivity;
    }

    @Override
    public final void onClick(View view) {
        ((CommentDialog) this.this$0.commentAdapter.getValue()).showWithHint();
    }
}
