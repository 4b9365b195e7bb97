/*
 * Handles an error thrown while loading the comment dialog's list. On a refresh it increments
 * CdnRetryInterceptor.logicFailCount and shows the error state. On any failure, if the dialog's
 * context resolves to an XuArchActivity, it opens that activity's line dialog, and choosing a line
 * reloads the list from the first page.
 */
package com.solrenix.film.video.ui.thread;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.c.ui.arch.XuArchActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.jalrodor.CdnRetryInterceptor;
import kotlin.jvm.internal.Lambda;
import com.bratania.FileUris;

import org.jetbrains.annotations.NotNull;

public final class ThreadCommentLoadFailure extends Lambda implements Function1 {
    final CommentReplyDialog this$0;
    final boolean isRefresh;

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable th) {

        if (this.isRefresh) {
            // The counter goes up here, while ThreadCommentListCallback sets it back to 0 on the
            // next refreshed response.
            CdnRetryInterceptor.logicFailCount++;
            this.this$0.getStateLayout().showError();
        }

        Context context = this.this$0.getContext();
        AppCompatActivity activity = FileUris.findActivity(context);
        // If the context resolves to any other activity, no line dialog appears. A failed
        // load-more then changes nothing visible.
        if (activity instanceof XuArchActivity) {
            ((XuArchActivity) activity).showLineDialog(new ReloadOnItemClickHandler(this.this$0));
        }
    }

    public ThreadCommentLoadFailure(boolean z, CommentReplyDialog feedbackDialog) {
        super(1);
        this.isRefresh = z;
        this.this$0 = feedbackDialog;
    }
}
