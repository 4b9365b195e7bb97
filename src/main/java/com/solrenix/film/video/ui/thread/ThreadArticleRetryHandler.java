/*
 * Handles an item picked in the line dialog that ThreadArticleErrorHandler opens after a failed
 * load. It calls setFullScreen(true) on the activity and does not read the LineItem's contents.
 */
package com.solrenix.film.video.ui.thread;

import com.c.data.LineItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ThreadArticleRetryHandler extends Lambda implements Function1 {

    final ThreadArticleActivity activity;

    @Override
    public Object invoke(Object obj) {
        invoke((LineItem) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull LineItem lineItem) {
        activity.setFullScreen(true);
    }

    public ThreadArticleRetryHandler(ThreadArticleActivity threadArticleActivity) {
        super(1);
        this.activity = threadArticleActivity;
    }
}
