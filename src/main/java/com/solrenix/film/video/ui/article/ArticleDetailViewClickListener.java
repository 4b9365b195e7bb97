package com.solrenix.film.video.ui.article;

import android.view.View;

import com.ZGk.FRP;
import com.ycs.ZIX;

import org.jetbrains.annotations.NotNull;

public final class ArticleDetailViewClickListener extends com.ycs.NoZ implements com.OXK.NoZ {
    final ArticleDetailActivity owner;

    public ArticleDetailViewClickListener(ArticleDetailActivity owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return FRP.zf3;
    }

    /**
     * The clicked view is not used. Any click opens the comment input dialog with its hint.
     */
    public final void invoke(@NotNull View it) {
        ZIX.goK("it", it);
        owner.commentInputDialogLazy.getValue().showWithHint();
    }
}
