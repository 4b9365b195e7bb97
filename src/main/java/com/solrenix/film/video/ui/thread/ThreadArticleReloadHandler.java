/*
 * Reacts to an item picked in the article's line dialog, which ThreadArticleDetailResultHandler
 * passes on a failed load, by calling setFullScreen(true) on the activity; the LineItem's contents
 * are not read.
 */
package com.solrenix.film.video.ui.thread;

import com.c.data.LineItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ThreadArticleReloadHandler extends Lambda implements Function1 {

    final ThreadArticleActivity activity;

    @Override
    public Object invoke(Object obj) {
        invoke((LineItem) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull LineItem lineItem) {
        activity.setFullScreen(true);
    }

    public ThreadArticleReloadHandler(ThreadArticleActivity threadArticleActivity) {
        super(1);
        this.activity = threadArticleActivity;
    }
}
