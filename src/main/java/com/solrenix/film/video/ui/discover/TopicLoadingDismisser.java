/*
 * Zero-argument Kotlin function object that, when invoked, calls setFullScreen(false) on the
 * VodTopicActivity it was built with and returns Unit; it holds no state besides that activity.
 */
package com.solrenix.film.video.ui.discover;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TopicLoadingDismisser
extends Lambda
implements Function0 {
    final VodTopicActivity activity;

    @Override
    public Object invoke() {
        this.exitFullScreen();
        return Unit.INSTANCE;
    }

    public final void exitFullScreen() {
        this.activity.setFullScreen(false);
    }

    public TopicLoadingDismisser(VodTopicActivity vodTopicActivity) {
        super(0);
        this.activity = vodTopicActivity;
    }
}
