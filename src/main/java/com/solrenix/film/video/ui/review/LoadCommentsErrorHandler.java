/*
 * Error callback for a VideoCommentDialog comment load. A failed refresh increments the shared
 * failure counter that a successful refresh sets back to zero, and shows the error layout. After
 * any failure, refresh or load-more, the dialog's context is used to find the hosting activity. If
 * that activity is a XuArchActivity, its line dialog is shown.
 */
package com.solrenix.film.video.ui.review;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.c.ui.arch.XuArchActivity;
import com.bratania.FileUris;
import com.jalrodor.CdnRetryInterceptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class LoadCommentsErrorHandler extends Lambda implements Function1 {
    final boolean $isRefresh;
    final VideoCommentDialog $this_loadComments;

    public LoadCommentsErrorHandler(boolean z, VideoCommentDialog videoCommentDialog) {
        super(1);
        this.$isRefresh = z;
        this.$this_loadComments = videoCommentDialog;
    }

    @Override
    public Object invoke(Object o) {
        // Bridge for the untyped Function1 signature; it always returns Unit.
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable it) {
        // A failed load-more leaves both the counter and the page state untouched.
        if (this.$isRefresh) {
            CdnRetryInterceptor.logicFailCount++;
            VideoCommentDialog dialog = this.$this_loadComments;
            dialog.getStateLayout().showError();
        }
        Context context = this.$this_loadComments.getContext();
        // The activity is found from the dialog's own context, not from a view.
        AppCompatActivity findActivity = FileUris.findActivity(context);
        if (findActivity instanceof XuArchActivity) {
            XuArchActivity archActivity = (XuArchActivity) findActivity;
            archActivity.showLineDialog(null);
        }
    }
}
