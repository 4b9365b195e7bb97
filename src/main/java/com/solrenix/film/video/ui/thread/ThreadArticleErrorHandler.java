/*
 * Handles a failed article load by showing the activity's error state and opening its line dialog
 * with a ThreadArticleRetryHandler. The throwable itself is ignored, so no error message is shown.
 */
package com.solrenix.film.video.ui.thread;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ThreadArticleErrorHandler extends Lambda implements Function1 {

    final ThreadArticleActivity activity;

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable th) {
        ThreadArticleActivity threadArticleActivity = activity;
        var value = ThreadArticleActivity.delegatedProperties;
        threadArticleActivity.getStateHelper().showError();
        // ThreadArticleRetryHandler ignores the chosen LineItem and calls setFullScreen(true).
        activity.showLineDialog(new ThreadArticleRetryHandler(activity));
    }

    public ThreadArticleErrorHandler(ThreadArticleActivity threadArticleActivity) {
        super(1);
        this.activity = threadArticleActivity;
    }
}
