package com.solrenix.film.video.ui.thread;

import com.ZGk.FRP;
import com.app.http.HttpErrorHandler;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Error callback for ThreadArticleActivity.
 */
public final class ArticleErrorHandler extends com.ycs.NoZ implements com.OXK.NoZ {
    final ThreadArticleActivity owner;

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return FRP.zf3;
    }

    public final void invoke(@NotNull Throwable th) {
        com.ycs.ZIX.goK("it", th);
        String errorMessage = HttpErrorHandler.getErrorMessage(th);
        // The toast appears only when a message can be derived; the line dialog below is shown in
        // every case.
        if (errorMessage != null) {
            ToastUtils.showToast(this.owner, errorMessage);
        }
        this.owner.showLineDialog(null);
    }

    public ArticleErrorHandler(ThreadArticleActivity threadArticleActivity) {
        super(1);
        this.owner = threadArticleActivity;
    }
}
