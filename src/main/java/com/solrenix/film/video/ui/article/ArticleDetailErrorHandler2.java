package com.solrenix.film.video.ui.article;

import com.ZGk.FRP;
import com.app.http.HttpErrorHandler;
import com.app.tips.ToastUtils;
import com.ycs.ZIX;

import org.jetbrains.annotations.NotNull;

public final class ArticleDetailErrorHandler2 extends com.ycs.NoZ implements com.OXK.NoZ {
    final ArticleDetailActivity owner;

    public ArticleDetailErrorHandler2(ArticleDetailActivity owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return FRP.zf3;
    }

    /**
     * A toast appears only when a message can be derived. The line dialog is shown for every error
     * regardless.
     */
    public final void invoke(@NotNull Throwable it) {
        ZIX.goK("it", it);
        String msg = HttpErrorHandler.getErrorMessage(it);
        if (msg != null) {
            ToastUtils.showToast(owner, msg);
        }
        owner.showLineDialog(null);
    }
}
