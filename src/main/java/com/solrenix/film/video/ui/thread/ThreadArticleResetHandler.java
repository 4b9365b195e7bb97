/*
 * Clears the article activity's reply state when invoked: isReplying becomes false and replyToId
 * the empty string. Calling it repeatedly gives the same result as calling it once.
 */
package com.solrenix.film.video.ui.thread;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThreadArticleResetHandler extends Lambda implements Function0 {

    final ThreadArticleActivity activity;

    @Override
    public Object invoke() {
        reset();
        return Unit.INSTANCE;
    }

    public final void reset() {
        this.activity.isReplying = false;
        this.activity.replyToId = "";
    }

    public ThreadArticleResetHandler(ThreadArticleActivity threadArticleActivity) {
        super(0);
        this.activity = threadArticleActivity;
    }
}
