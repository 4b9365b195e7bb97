/*
 * Runnable that smoothly scrolls a VodChannelActivity's list to the position given at
 * construction.
 */
package com.ui.listener;

import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.discover.VodChannelActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollToPositionTask implements Runnable {
    public final VodChannelActivity activity;

    public final int position;

    @Override
    public final void run() {
        KProperty<Object>[] delegates = VodChannelActivity.delegatedProperties;
        VodChannelActivity activity = this.activity;
        // Throws if the task was built with a null activity, before any binding is touched.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Animates the list to the position instead of jumping to it.
        activity.getBinding().list.smoothScrollToPosition(this.position);
    }

    public ScrollToPositionTask(VodChannelActivity vodChannelActivity, int i) {
        this.activity = vodChannelActivity;
        this.position = i;
    }
}
